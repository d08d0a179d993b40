// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.block;

public class Block {

	private final Object state;

	public Block(Object state) {
		this.state = state;
	}

	public Object getState() {
		return state;
	}
}
