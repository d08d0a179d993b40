// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	public boolean op, online;
	public final Set<String> permissions = new HashSet<>();
	public GameMode mode = GameMode.SURVIVAL;
	public double health = 20;
	public int food = 20, position;
	public final Inventory inventory = new Inventory(36, "inventory");
	public Inventory open;

	public Player(String name, int position) {
		super(name);
		this.position = position;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
	}

	/**
	 * No range check here; Bukkit rejects health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void teleport(Player target) {
		position = target.position;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		/**
		 * Only restores health; Bukkit's respawn also moves the player to spawn.
		 */
		public void respawn() {
			health = 20;
		}
	}
}
