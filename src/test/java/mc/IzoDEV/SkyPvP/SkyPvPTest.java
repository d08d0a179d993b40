/*
 * Black-box tests for the plug-in. Each input line has the form "<name> <action> [args]": a slash
 * action runs a command, and words such as join, op, perm, die, sign, click and show act on the
 * named player. The tests check exact message fragments, including § colour codes, prefixes and
 * the order of adjacent lines, and a few also read the YAML files written under plugins/SkyPvP.
 * Any change to a plug-in message text must be mirrored here.
 */
package mc.IzoDEV.SkyPvP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Each test runs the stand-in server's console on fresh data files and reads what it shows.
class SkyPvPTest {

	/**
	 * Prefix in front of most plug-in messages; author, join, quit and kick lines are checked
	 * without it.
	 */
	static final String P = "§7[§cSkyPvP§7] ";
	/**
	 * Both paths are relative to the working directory, as are Config's path and the plugin data
	 * folder, so the tests and the plug-in resolve the same files.
	 */
	static final File PLAYERS = new File("plugins/SkyPvP/players.yml"), CONFIG = new File("plugins/SkyPvP/config.yml");

	static String run(String... lines) throws Exception {
		// Deleting first gives every run default settings and no player records; delete just
		// returns false when the file is absent.
		PLAYERS.delete();
		CONFIG.delete();
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The server reads until end of input, so the last line needs no trailing newline.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		// Server.main wraps whatever System.out is in a UTF-8 autoflushing stream, so its output
		// still lands in buf as UTF-8 and decodes back with § intact.
		System.setOut(new PrintStream(buf));
		try {
			Server.main(new String[0]);
		} finally {
			// Restoring in finally also drops the wrapper Server.main installed, so later tests do
			// not keep writing into this buffer after a failure.
			System.setOut(out);
			System.setIn(in);
		}
		return buf.toString("UTF-8");
	}

	/**
	 * Stops at the first missing fragment and prints the whole output; a fragment containing \n
	 * also proves two messages were adjacent.
	 */
	static void has(String text, String... parts) {
		for(String part : parts) assertTrue(text.contains(part), part + " not in:\n" + text);
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	void enableWritesConfigAndDisable() throws Exception {
		// An empty input still enables the plug-in, hits end of input at once and disables it, so
		// both messages appear.
		has(run(), "[console] " + P + "§2The plugin has been activated\n[console] " + P + "Coded by: [PluginDev]\n[console] " + P + "Version: 1.0.3",
				"[console] " + P + "§4Plugin was deactivated!");
		// The saved file keeps & codes as written; only messages sent to players carry §.
		has(read(CONFIG), "gamemodeone: '&7[&cSkyPvP&7] &a[Player] is now in Creative mode'", "KicknullPlayer:");
	}

	@Test
	void kitStarter() throws Exception {
		// Bob has no permission here, so the starter kit is unrestricted; slots are listed in
		// index order.
		has(run("Bob join", "Bob /kit Starter", "Bob show"), "[Bob] " + P + "§aThe starter kit was set in your inventory", "{0=WOOD_SWORD x1, 1=IRON_HELMET x1", "8=COOKED_BEEF x1}");
	}

	@Test
	void kitVip() throws Exception {
		has(run("Bob join", "Bob perm SkyPvP.Kits.VIP", "Bob /kit VIP", "Bob show"), "[Bob] " + P + "§aThe vip kit was set in your inventory",
				"{0=IRON_SWORD x1", "5=GOLDEN_APPLE x1, 6=GOLDEN_APPLE x1, 7=COOKED_BEEF x1, 8=COOKED_BEEF x1, 9=SHIELD x1}");
	}

	@Test
	void broadcast() throws Exception {
		// The console needs no permission because a plain CommandSender grants everything. The
		// broadcast goes to online players in join order and then to the console, and only the
		// sender gets "Message Posted" afterwards.
		has(run("Alice join", "Bob join", "Alice perm SkyPvP.broadcast", "Alice /broadcast Hello all", "console /broadcast Hi"),
				"[Alice] " + P + "Hello all", "[Bob] " + P + "Hello all", "[console] " + P + "Hello all", "[Alice] " + P + "§aMessage Posted",
				"[Bob] " + P + "Hi\n[console] " + P + "Hi\n[console] " + P + "§aMessage Posted");
	}

	@Test
	void gameModes() throws Exception {
		// /gamemode 1, 2, 3 and 0 map to Creative, Adventure, Spectator and Survival; the first
		// check also pins health and food at 20.
		has(run("Alice join", "Alice perm SkyPvP.GameMode", "Alice /gamemode 1", "Alice show", "Alice /gamemode 2", "Alice show",
				"Alice /gamemode 3", "Alice show", "Alice /gamemode 0", "Alice show"),
				"[Alice] " + P + "§aAlice is now in Creative mode\nAlice: CREATIVE, health 20.0, food 20",
				"[Alice] " + P + "§aAlice is now in Adventure mode\nAlice: ADVENTURE",
				"[Alice] " + P + "§aAlice is now in Spectator mode\nAlice: SPECTATOR",
				"[Alice] " + P + "§aAlice is now in Survival mode\nAlice: SURVIVAL");
	}

	@Test
	void author() throws Exception {
		has(run("Alice join", "Alice /author"), "[Alice] §e====§bAuthor§e====\n[Alice] §9Coded by: PluginDev\n[Alice] §9Version: 1.0.3");
	}

	@Test
	void teleport() throws Exception {
		// Positions follow join order, Alice 0 and Bob 1, so "at 1" after /tp Bob proves Alice
		// moved; op supplies the permission.
		has(run("Alice join", "Bob join", "Alice op", "Alice /tp Bob", "Alice show"), "[Alice] " + P + "§aYou Teleport yourself to §cBob", "Alice: SURVIVAL, health 20.0, food 20, at 1,");
	}

	@Test
	void refusals() throws Exception {
		String out = run("Alice join", "Bob join", "Bob /kit VIP", "Bob /broadcast Hi", "Bob /gamemode 1", "Bob /tp Alice", "Bob show", "Alice op", "Alice /tp Carol", "console /kit VIP");
		// A split with limit -1 gives one more piece than there are matches, so 5 pieces mean
		// exactly four refusals for Bob: kit VIP, broadcast, gamemode and tp.
		assertEquals(5, out.split("\\[Bob\\] .*No Permission", -1).length);
		// Bob's unchanged state shows the refusals had no effect; Carol never joined, so /tp finds
		// nobody, and the console is turned away from kits.
		has(out, "Bob: SURVIVAL, health 20.0, food 20, at 1, inventory {}", "[Alice] " + P + "§cThis player does not exists", "[console] " + P + "§cOnly for players");
	}

	@Test
	void joinAndQuit() throws Exception {
		// Bob is marked offline before the quit message is broadcast, so only Alice sees his minus
		// line.
		has(run("Alice join", "Bob join", "Bob quit"), "[Alice] §aBob §7[§6+§7]", "[Alice] §aBob §7[§6-§7]");
		has(read(PLAYERS), "Alice:\n  Online: true", "Bob:\n  Online: false");
	}

	@Test
	void kickTexts() throws Exception {
		has(run("Alice join", "Alice op", "Bob join", "Bob kick", "Alice kick"), "[Alice] §aBob §cwas kicked from the server", "[Bob] " + P + "§cBob, you were kicked from the server",
				"[console] §aAlice §cwas kicked from the server\n[Alice] " + P + "§cAlice, you were kicked, even as an operator\n[console] §aAlice §cwas kicked from the server");
		// A kick leaves the same Online: false record as a quit.
		has(read(PLAYERS), "Alice:\n  Online: false", "Bob:\n  Online: false");
	}

	@Test
	void deathAndRespawn() throws Exception {
		// The custom death text replaces the default "died", and health back at 20 after die set
		// it to 0 shows the automatic respawn ran.
		has(run("Alice join", "Bob join", "Bob die", "Bob show"), "[Alice] §aBob §claid down his skill at home", "Bob: SURVIVAL, health 20.0");
	}

	@Test
	void blockProtection() throws Exception {
		// Each handler message is printed before the server reports the cancelled flag, and \n
		// pins that order; ops may build, while everyone else is cancelled.
		has(run("Alice join", "Alice op", "Bob join", "Alice break", "Alice place", "Bob break", "Bob place"),
				"[Alice] " + P + "§cYou can destroy blocks because you are the operator\nAlice break cancelled: false",
				"[Alice] " + P + "§cYou can place blocks because you are the operator\nAlice place cancelled: false",
				"[Bob] " + P + "§cYou can't destroy blocks because you are not the operator\nBob break cancelled: true",
				"[Bob] " + P + "§cYou can't place blocks because you are not the operator\nBob place cancelled: true");
	}

	@Test
	void freeSign() throws Exception {
		// Sign lines are separated by |. "[Free]" becomes the header "§9Free", and clicking opens
		// an inventory filled with 64 of item 35:14 up to slot 44.
		has(run("Alice join", "Alice sign [Free]|35:14", "Alice click", "Alice show"), "Alice sign: §9Free|35:14||", "open §9Free {0=35:14 x64", "44=35:14 x64}");
	}

	@Test
	void otherSigns() throws Exception {
		// A sign without the header opens nothing. Lowercase "[free]" is still accepted, and an
		// item given as "1" with no data part becomes 1:0.
		has(run("Alice join", "Alice sign Hello|1", "Alice click", "Alice show", "Alice sign [Free]|35:14", "Alice click", "Alice sign [free]|1", "Alice click", "Alice show"),
				"Alice sign: Hello|1||", "open null", "open §9Free {0=1:0 x64");
	}
}
