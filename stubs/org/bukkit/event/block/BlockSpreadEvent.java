// Stand-in for the Bukkit API of CraftBukkit 1.5.1: fire, or another block, spreads from its source.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockSpreadEvent extends Event {

	private final Block source;

	public BlockSpreadEvent(Block source) {
		this.source = source;
	}

	public Block getSource() {
		return source;
	}
}
