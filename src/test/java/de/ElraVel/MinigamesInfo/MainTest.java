/*
 * Runs the plug-in end to end: each test starts a server on an empty temporary folder, sends typed
 * lines through it, and compares what was printed and what was written to config.yml. Messages
 * reach System.out, so the captured buffer is the record of every reply. restart() builds a fresh
 * server on the same folder. That re-reads config.yml and drops the player's op flag and position,
 * so tests type "op" again after each restart.
 */
package de.ElraVel.MinigamesInfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in in the stand-in server, loaded from target/classes through its plugin.yml, and
 * types commands as the player ('/...') or at the console.
 */
class MainTest {

	/**
	 * The default permission message after its '&' codes become '§', behind the plug-in's prefix.
	 */
	private static final String NO_PERMISSION = "§4[§1MGM§4]: §4You don´t have the §lPermissions§r§4 to do that!\n";

	/**
	 * JUnit supplies a new empty directory for each test, so every test begins with no config.yml
	 * and the plug-in writes its defaults.
	 */
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Must come before restart() so the enable messages land in the buffer that
		// startWritesTheConfigAndStopDisables reads without a reset.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		restart();
	}

	private void restart() throws Exception {
		// The new player is not op and stands at world 0 64 0.
		server = new Server(folder, new File("target/classes"));
	}

	@AfterEach
	void restoreOut() {
		System.setOut(systemOut);
	}

	private String type(String... lines) {
		// Clearing first makes the result hold only the output of these lines.
		out.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private Path config() {
		// The data folder is plugins/<name from plugin.yml>/ under the temporary folder.
		return folder.toPath().resolve("plugins/MinigamesManager/config.yml");
	}

	/** Edits config.yml by hand, as an admin would, and starts the server again. */
	private void editAndRestart(String from, String to) throws Exception {
		String text = Files.readString(config());
		// Without this check, a key that changed its wording would make replace do nothing and the
		// test would pass for the wrong reason.
		assertTrue(text.contains(from), from);
		Files.writeString(config(), text.replace(from, to));
		restart();
	}

	private Location location() {
		return server.getOnlinePlayers().iterator().next().getLocation();
	}

	@Test
	void startWritesTheConfigAndStopDisables() throws Exception {
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[MinigamesManager]: Plugin started!"));
		String config = Files.readString(config());
		assertTrue(config.startsWith("# Config of MinigamesManger! Plugin made by Blockwright :)\n"));
		for (String key : new String[] {"Paintball", "Paintball War Edition", "BlockHunt", "Quicksand", "TNTRun", "PaintWar",
				"HeavySpleef", "Splegg", "SurvivalGames", "Hungargames", "Hot Potato", "Minigamesspawn activated", "Infopoint activated"}) {
			// A four-space indent in block YAML puts the key two sections below the top level.
			assertTrue(config.contains("    " + key + ": true\n"), key);
		}
		for (String key : new String[] {"No Permissions", "Plugin deactivated", "Infopoint deactivated", "Minigamesspawn deactivated",
				"Teleport to the Infopoint", "Teleport to the Minigames", "X", "Y", "Z", "world", "yaw", "pitch"}) {
			assertTrue(config.contains(" " + key + ": "), key);
		}
		out.reset();
		// dispatch returns false once "stop" has run onDisable.
		assertFalse(server.dispatch("stop"));
		assertEquals("[MinigamesManager]: Stopping Plugin...\n[MinigamesManager]: Plugin stopped! Thank you for using my Plugin!\n",
				out.toString(StandardCharsets.UTF_8));
	}

	@Test
	void settelStoresThePointsAtOnce() throws Exception {
		assertEquals("§4[§1MGM§4]: §eThe Minigamesspawn has been set to: §l10§r§e | §l65§r§e | §l-4 §r§e. (World: world_nether)\n",
				type("op", "tp world_nether 10.5 65 -3.7 90 45", "/mgm settel MgS"));
		// The point name is matched regardless of case: "infp" here, "Infp" elsewhere.
		assertEquals("§4[§1MGM§4]: §eThe Infopoint has been set to: §l-1§r§e | §l70§r§e | §l2 §r§e. (World: world_the_end)\n",
				type("tp world_the_end -0.5 70 2 10 20", "/mgm settel infp"));
		String config = Files.readString(config());
		// tp parses doubles and floats, so 65 and the yaw 90 are stored as 65.0 and 90.0.
		assertTrue(config.contains("    X: 10.5\n    Y: 65.0\n    Z: -3.7\n    world: world_nether\n    yaw: 90.0\n    pitch: 45.0\n"), config);
		assertTrue(config.contains("    X: -0.5\n    Y: 70.0\n    Z: 2.0\n    world: world_the_end\n    yaw: 10.0\n    pitch: 20.0\n"), config);
	}

	@Test
	void teleportsGoToTheStoredPointsAfterARestart() throws Exception {
		assertEquals("§4[§1MGM§4]: §eThe §lMinigamesspawn§r§e is not set!\n", type("op", "/Minigames"));
		assertEquals("§4[§1MGM§4]: §eThe §lInfopoint§r§e is not set!\n", type("/Infp"));
		type("op", "tp world_nether 10.5 65 -3.7 90 45", "/mgm settel MgS", "tp world_the_end -0.5 70 2 10 20", "/mgm settel Infp");
		// After a restart the points can only come from config.yml.
		restart();
		assertEquals("§4[§1MGM§4]: §2You have been teleported to the Minigamesspawn!\n", type("op", "/Minigames"));
		assertEquals("world_nether 10.5 65.0 -3.7 90.0 45.0", describe(location()));
		assertEquals("§4[§1MGM§4]: §2You have been teleported to the Infopoint!\n", type("/Infp"));
		assertEquals("world_the_end -0.5 70.0 2.0 10.0 20.0", describe(location()));
		// Moving away first shows that the second command name really teleports.
		type("tp world 0 64 0", "/Infopoint");
		assertEquals("world_the_end -0.5 70.0 2.0 10.0 20.0", describe(location()));
	}

	private static String describe(Location location) {
		return location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ() + " "
				+ location.getYaw() + " " + location.getPitch();
	}

	@Test
	void teleportsCheckTheSwitchBeforeThePermission() throws Exception {
		assertEquals(NO_PERMISSION, type("/Minigames"));
		assertEquals(NO_PERMISSION, type("/Infp"));
		editAndRestart("Minigamesspawn activated: true", "Minigamesspawn activated: false");
		// The player is no longer op after the restart, so this reply proves the switch is checked
		// before the permission.
		assertEquals("§4[§1MGM§4]: §eDer §lMinigamesspawn§r§e is deactivated!\n", type("/Minigames"));
		editAndRestart("Infopoint activated: true", "Infopoint activated: false");
		assertEquals("§4[§1MGM§4]: §eThe §lInfopoint§r§e is deactivated!\n", type("op", "tp world 5 64 5", "/Infopoint"));
		// A deactivated point leaves the player where tp put them.
		assertEquals(5.0, location().getX());
	}

	@Test
	void mgmShowsTheInfoWithTheVersion() {
		assertTrue(type("op", "/mgm").contains("§2Autor: §aBlockwright\n§2Plugin Art: §aInformation, Teleportation\n§2Version: §a1.0\n"));
		assertEquals(NO_PERMISSION, type("deop", "/mgm"));
	}

	@Test
	void pluginListPagesPointToEachOther() {
		String page1 = type("op", "/mgm plugin");
		assertTrue(page1.contains("§2Paintball: §a/inf Pb\n"));
		assertTrue(page1.endsWith("§6More.../mgm plugin 2\n"));
		String page2 = type("/mgm plugin 2");
		assertTrue(page2.contains("§2Splegg: §a/inf SP\n"));
		assertTrue(page2.endsWith("§6More.../mgm plugin 3\n"));
		assertTrue(type("/mgm plugin 3").endsWith("§2HungarGames: §a/inf HG\n"));
		// Empty output means onCommand returned true; a false would have made the server print the
		// usage line.
		assertEquals("", type("/mgm plugin 4", "/mgm plugin 2 3", "/mgm settel Spawn"));
		assertEquals(NO_PERMISSION, type("deop", "/mgm plugin 2"));
	}

	@Test
	void helpListsTheCommands() {
		String help = type("op", "/mgm help");
		assertTrue(help.startsWith("§6-*-§9[Help]§6-*-\n"));
		assertTrue(help.contains("§2/Infp or /Infopoint: §aTeleport you to the infopoint.\n"));
		// The help text must not list a tel subcommand.
		assertFalse(help.contains("/mgm tel "));
		assertEquals(NO_PERMISSION, type("deop", "/mgm help"));
	}

	@Test
	void infShowsTheLegendAndEveryCard() {
		assertTrue(type("op", "/inf").startsWith("§6-*-§9[information]§6-*-\n"));
		String[][] cards = {{"Pb", "Paintball"}, {"PWE", "Paintball War Edition"}, {"BH", "Block Hunt"}, {"Qs", "Quicksand"},
				{"TR", "TNTRun"}, {"Pw", "Paint War"}, {"HS", "HeavySpleef"}, {"SP", "Splegg"}, {"SG", "Survival Games"},
				{"HG", "Hungar Games"}, {"HP", "Hot Potato"}};
		for (String[] card : cards) {
			assertTrue(type("/inf " + card[0]).startsWith("§6-*-§9[" + card[1] + "]§6-*-\n"), card[0]);
		}
		// Card codes are case-sensitive, and an extra argument also prints nothing.
		assertEquals("", type("/inf pb", "/inf XX", "/inf Pb Pw"));
		assertEquals(NO_PERMISSION, type("deop", "/inf Pb"));
		// The player is still deopped from the line above.
		assertEquals(NO_PERMISSION, type("/inf"));
	}

	@Test
	void aCardSwitchedOffAnswersDeactivatedToEveryone() throws Exception {
		editAndRestart("Splegg: true", "Splegg: false");
		// The player is not op after the restart, yet gets the deactivated reply, not the
		// permission message.
		assertEquals("§4[§1MGM§4]: §eThis Pluginn is deactivated!\n", type("/inf SP"));
		assertTrue(type("op", "/inf HP").startsWith("§6-*-§9[Hot Potato]§6-*-\n"));
	}

	@Test
	void editedMessagesAreUsedAfterARestart() throws Exception {
		// The message is single-quoted YAML and keeps '&' codes, which are turned into '§' when
		// sent.
		editAndRestart("'&4You don´t have the &lPermissions&r&4 to do that!'", "'&cNope, &lnot&r you'");
		assertEquals("§4[§1MGM§4]: §cNope, §lnot§r you\n", type("/mgm"));
	}

	@Test
	void theConsoleIsRefusedWithTheUsage() {
		// The console is not a player, so the command is refused and onCommand returns false. The
		// server then prints the usage with <command> replaced by the typed label.
		assertEquals("§4You must be an player to use the plugin!\n/MGM [plugin [2|3] | help | settel <MgS|Infp>]\n", type("MGM help"));
		assertEquals("§4You must be an player to use the plugin!\n/Infopoint\n", type("Infopoint"));
	}
}
