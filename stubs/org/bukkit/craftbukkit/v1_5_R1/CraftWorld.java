// Stand-in for CraftBukkit 1.5.1's world: its chunks, blocks and entities, and the server's own world behind it.
package org.bukkit.craftbukkit.v1_5_R1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class CraftWorld implements World {

	private final String name;
	private final net.minecraft.server.v1_5_R1.World world = new net.minecraft.server.v1_5_R1.World(this);
	private final Map<List<Integer>, Chunk> chunks = new HashMap<List<Integer>, Chunk>();
	// The type of each block that was set; any other block is air
	public final Map<Block, Material> blocks = new HashMap<Block, Material>();
	// An entity is added when made or teleported here, and leaves when removed or teleported away
	public final List<Entity> entities = new ArrayList<Entity>();

	public CraftWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public net.minecraft.server.v1_5_R1.World getHandle() {
		return world;
	}

	public Chunk getChunkAt(int x, int z) {
		List<Integer> key = Arrays.asList(x, z);
		if (!chunks.containsKey(key)) chunks.put(key, new Chunk(this, x, z));
		return chunks.get(key);
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}
}
