/*
 * Stand-in for the Bukkit API, there because no registry here serves it: whoever types a
 * command. As it is, the server console; each message is printed on its own line.
 */
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
