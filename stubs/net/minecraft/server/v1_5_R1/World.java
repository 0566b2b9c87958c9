// Stand-in for the server's own world (CraftBukkit 1.5.1): the handle behind a CraftWorld.
package net.minecraft.server.v1_5_R1;

import org.bukkit.craftbukkit.v1_5_R1.CraftWorld;

public class World {

	private final CraftWorld world;

	public World(CraftWorld world) {
		this.world = world;
	}

	public CraftWorld getWorld() {
		return world;
	}

	// A path for the entity that ends at the given block; the stand-in does no path finding
	public PathEntity a(Entity entity, int x, int y, int z, float range, boolean doors, boolean wood, boolean water, boolean swim) {
		return new PathEntity(x, y, z);
	}
}
