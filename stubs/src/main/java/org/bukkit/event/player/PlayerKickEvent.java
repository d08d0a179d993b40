// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerKickEvent extends Event {

	public void setLeaveMessage(String message) {
		this.message = message;
	}
}
