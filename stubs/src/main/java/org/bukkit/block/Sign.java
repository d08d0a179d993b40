// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.block;

public class Sign {

	public final String[] lines;

	public Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
