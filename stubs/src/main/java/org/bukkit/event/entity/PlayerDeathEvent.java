// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {

	public Player getEntity() {
		return getPlayer();
	}

	public void setDeathMessage(String message) {
		this.message = message;
	}
}
