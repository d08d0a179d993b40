// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final String type;
	private final int amount;

	public ItemStack(Material type) {
		this.type = type.name();
		this.amount = 1;
	}

	public ItemStack(int id, int amount, short data) {
		this.type = id + ":" + data;
		this.amount = amount;
	}

	public String toString() {
		return type + " x" + amount;
	}
}
