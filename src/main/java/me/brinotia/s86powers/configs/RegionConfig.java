package me.brinotia.s86powers.configs;

import java.util.ArrayList;
import java.util.List;

import me.brinotia.s86powers.powers.regions.NeutralRegion;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Static registry of neutral regions kept in memory and persisted under "regions" in rConfig;
 * every instance shares the same list.
 */
public class RegionConfig extends Config {

	private static List<NeutralRegion> rList = new ArrayList<NeutralRegion>();

	public RegionConfig() {
		super(plugin);
	}

	public static boolean addRegion(NeutralRegion region) {
		// Rejects a region the list already holds by equals, returning false instead of storing it
		// twice.
		if (!rList.contains(region)) return rList.add(region);
		else return false;
	}

	public static NeutralRegion getByChunk(Chunk chunk) {
		for (NeutralRegion region : rList) {
			// First match wins, so a chunk claimed by several regions resolves to the one added
			// earliest; null when no region holds it.
			if (region.getChunks().contains(chunk)) return region;
		}
		return null;
	}

	public static NeutralRegion getById(String id) {
		for (NeutralRegion region : rList) {
			// Ids match case-insensitively; null when none matches.
			if (region.getId().equalsIgnoreCase(id)) return region;
		}
		return null;
	}

	public static List<NeutralRegion> getRegionList() {
		// Returns the live list, so changes made through it change the registry.
		return rList;
	}

	/**
	 * Appends every configured region straight to rList, without clearing it first and without
	 * addRegion's duplicate check.
	 */
	public static void load() {
		// Are there any regions?
		if (rConfig.contains("regions")) {
			if (!rConfig.getConfigurationSection("regions").getKeys(false).isEmpty()) {
				// Cycle through each region
				for  (String id : rConfig.getConfigurationSection("regions").getKeys(false)) {
					// getStringList yields an empty list when no owners are stored.
					rList.add(new NeutralRegion(id,listToChunk(id), rConfig.getStringList("regions."+id+".owners")));
				}
			}
		}
	}

	/**
	 * Reads "regions.<id>.chunks.<world>" as a list of "x,z" chunk coordinates, e.g. "3,-7" gives
	 * chunk (3,-7). Worlds that are not loaded are skipped silently.
	 */
	private static List<Chunk> listToChunk(String id) {
		List<Chunk> tmp = new ArrayList<Chunk>();
		// Cycle through each world in region
		if (rConfig.getConfigurationSection("regions."+id+".chunks").getKeys(false) != null) {
			if (!rConfig.getConfigurationSection("regions."+id+".chunks").getKeys(false).isEmpty()) {
				for (String wName : rConfig.getConfigurationSection("regions."+id+".chunks").getKeys(false)) {
					World world = Bukkit.getWorld(wName);
					// Make sure the world exists
					if (world != null) {
						// Make sure there are chunks
						if (!rConfig.getStringList("regions."+id+".chunks."+wName).isEmpty()) {
							// Cycle through coordinates, add all chunks
							for (String coord : rConfig.getStringList("regions."+id+".chunks."+wName)) {
								String[] coords = coord.split(",");
								// A non-numeric or single-part entry throws here and aborts the
								// whole load.
								int x = Integer.parseInt(coords[0]);
								int z = Integer.parseInt(coords[1]);
								tmp.add(world.getChunkAt(x, z));
							}
						}
					}
				}
				return tmp;
			}
		}
		return tmp;
	}

	public static boolean removeRegion(NeutralRegion region) {
		return rList.remove(region);
	}

	/**
	 * Merges into the existing file: regions no longer in rList are dropped, but coordinates are
	 * only ever added, so entries already present are kept even if the region no longer holds them.
	 */
	public static boolean save() {
		// Are there any regions?
		if (!rConfig.contains("regions")) rConfig.createSection("regions");
		// Drop regions that have been removed
		for (String id : rConfig.getConfigurationSection("regions").getKeys(false)) {
			if (getById(id) == null) rConfig.set("regions."+id, null);
		}
		// Check every region to be saved
		for (NeutralRegion region : rList) {
			// Is there a chunk section for the region?
			if (!rConfig.contains("regions."+region.getId()+".chunks")) rConfig.createSection("regions."+region.getId()+".chunks");
			// Check every chunk to be saved
			for (Chunk chunk : region.getChunks()) {
				// Is there a world subsection?
				if (!rConfig.contains("regions."+region.getId()+".chunks."+chunk.getWorld().getName())) {
					rConfig.createSection("regions."+region.getId()+".chunks."+chunk.getWorld().getName());
				}
				// Is there a world section, even?
				if (rConfig.getStringList("regions."+region.getId()+".chunks."+chunk.getWorld().getName()) == null) {
					rConfig.set("regions."+region.getId()+".chunks."+chunk.getWorld().getName(), new ArrayList<String>());
				}
				// Get current list
				List<String> tmp = rConfig.getStringList("regions."+region.getId()+".chunks."+chunk.getWorld().getName());
				// If not already in list, add it
				String coords = chunk.getX()+","+chunk.getZ();
				if (!tmp.contains(coords)) {
					tmp.add(coords);
					// Save list to file
					rConfig.set("regions."+region.getId()+".chunks."+chunk.getWorld().getName(), tmp);
				}
			}
			// Is there an owners subsection?
			if (!rConfig.contains("regions."+region.getId()+".owners")) {
				// No, create it
				rConfig.createSection("regions."+region.getId()+".owners");
			}
			// Save owners to file
			rConfig.set("regions."+region.getId()+".owners", region.getOwners());
		}
		// Now really save the file
		try {
			rConfig.save(rFile);
			// Reloads so rConfig matches exactly what was written. On any failure the trace is
			// printed and false is returned; rList is untouched.
			rConfig = YamlConfiguration.loadConfiguration(rFile);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
