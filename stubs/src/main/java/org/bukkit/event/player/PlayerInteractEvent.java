// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {

	private final Action action;
	private final Block block;

	/**
	 * Takes no player, unlike Bukkit; Server.call fills the inherited field.
	 */
	public PlayerInteractEvent(Action action, Block block) {
		this.action = action;
		this.block = block;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return block;
	}
}
