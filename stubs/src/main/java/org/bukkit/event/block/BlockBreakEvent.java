// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
}
