// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {

	public void setJoinMessage(String message) {
		this.message = message;
	}
}
