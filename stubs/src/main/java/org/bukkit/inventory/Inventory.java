// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

/**
 * Bukkit's Inventory is an interface; this stub is a class whose toString prints the title and its
 * filled slots in index order.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public String toString() {
		Map<Integer, ItemStack> held = new TreeMap<>();
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) held.put(i, items[i]);
		}
		return title + " " + held;
	}
}
