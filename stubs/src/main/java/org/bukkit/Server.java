/*
 * Stand-in for a Bukkit server, there because no registry here serves one. A short console
 * program: it loads one plug-in jar and reads lines from standard input. '/<command> args' is
 * typed by the one online player; a line without the slash is typed at the server console, which
 * also takes 'tp <world> <x> <y> <z> [yaw pitch]', 'op', 'deop' and 'stop'.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console = new CommandSender();
	private final Player player;
	private final JavaPlugin plugin;

	/** Loads the plug-in that the jar's plugin.yml names, with its data in folder/plugins/<name>/, and enables it. */
	public Server(File folder, File jar) throws Exception {
		for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
			worlds.put(name, new World(name));
		}
		player = new Player(new Location(worlds.get("world"), 0, 64, 0));
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			commands.put(command.getKey().toLowerCase(), new Command(command.getKey(), (String) command.getValue().get("usage")));
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.singletonList(player);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/** Runs one typed line, and returns false once the server has stopped. */
	public boolean dispatch(String line) {
		boolean typedByPlayer = line.startsWith("/");
		CommandSender sender = typedByPlayer ? player : console;
		String[] words = line.substring(typedByPlayer ? 1 : 0).trim().split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		switch (typedByPlayer ? "" : words[0]) {
		case "stop":
			plugin.onDisable();
			return false;
		case "op":
		case "deop":
			player.setOp(words[0].equals("op"));
			break;
		case "tp":
			Location location = new Location(getWorld(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
			if (args.length > 5) {
				location.setYaw(Float.parseFloat(args[4]));
				location.setPitch(Float.parseFloat(args[5]));
			}
			player.teleport(location);
			break;
		default:
			Command command = commands.get(words[0].toLowerCase());
			try {
				if (command == null) {
					sender.sendMessage("Unknown command: " + words[0]);
				} else if (!plugin.onCommand(sender, command, words[0], args)) {
					sender.sendMessage(command.getUsage().replace("<command>", words[0]));
				}
			} catch (RuntimeException e) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
				e.printStackTrace();
			}
		}
		return true;
	}

	/** Takes the plug-in jar's path; the end of input stops the server as 'stop' does. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do {
			line = in.readLine();
		} while (server.dispatch(line == null ? "stop" : line));
	}
}
