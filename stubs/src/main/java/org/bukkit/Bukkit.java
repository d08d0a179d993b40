// Stand-in for the Bukkit API, not the real thing.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	static Server server;

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static void broadcastMessage(String message) {
		if(message == null) return;
		for(Player p : server.players.values()) {
			if(p.online) p.sendMessage(message);
		}
		server.console.sendMessage(message);
	}

	public static Player getPlayer(String name) {
		Player p = server.players.get(name);
		return p != null && p.online ? p : null;
	}

	/**
	 * Ignores the holder and skips Bukkit's multiple-of-nine size check.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
