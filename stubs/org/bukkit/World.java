// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a world, made by CraftWorld.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;

public interface World {

	public String getName();

	public Chunk getChunkAt(int x, int z);

	public List<Entity> getEntities();
}
