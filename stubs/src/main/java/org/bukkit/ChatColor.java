// Stand-in for the Bukkit API, not the real thing.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(alt + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
