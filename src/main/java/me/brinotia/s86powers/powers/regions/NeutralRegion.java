package me.brinotia.s86powers.powers.regions;

import java.util.List;

import org.bukkit.Chunk;

/**
 * A named set of chunks with the players who own them.
 */
public class NeutralRegion {

	private String id;
	private List<Chunk> chunks;
	private List<String> owners;

	public NeutralRegion(String id, List<Chunk> chunks, List<String> owners) {
		this.id = id;
		this.chunks = chunks;
		this.owners = owners;
	}

	public String getId() {
		return id;
	}

	public List<Chunk> getChunks() {
		return chunks;
	}

	public List<String> getOwners() {
		return owners;
	}
}
