/*
 * Stand-in for the Bukkit API, there because no registry here serves it: the static way to the
 * running stand-in server.
 */
package org.bukkit;

public final class Bukkit {

	static Server server;

	public static World getWorld(String name) {
		return server.getWorld(name);
	}
}
