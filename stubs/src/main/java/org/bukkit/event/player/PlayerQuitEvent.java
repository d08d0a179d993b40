// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {

	public void setQuitMessage(String message) {
		this.message = message;
	}
}
