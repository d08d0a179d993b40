// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event.block;

import org.bukkit.block.Sign;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {

	private final Sign sign;

	public SignChangeEvent(Sign sign) {
		this.sign = sign;
	}

	public String getLine(int index) {
		return sign.lines[index];
	}

	public void setLine(int index, String line) {
		sign.lines[index] = line;
	}
}
