// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a block, equal to any other at the same world and coordinates.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_5_R1.CraftWorld;

public class Block {

	private final CraftWorld world;
	private final int x, y, z;

	public Block(CraftWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		Material type = world.blocks.get(this);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type) {
		world.blocks.put(this, type);
	}

	public Block getRelative(int x, int y, int z) {
		return new Block(world, this.x + x, this.y + y, this.z + z);
	}

	public boolean equals(Object other) {
		if (!(other instanceof Block)) return false;
		Block block = (Block) other;
		return block.world == world && block.x == x && block.y == y && block.z == z;
	}

	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}
}
