// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

	public Player player;
	public String message;
	public boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
