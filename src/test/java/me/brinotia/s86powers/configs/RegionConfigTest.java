/*
 * Exercises RegionConfig's static region registry: adding regions, finding them by chunk or id,
 * removing them, and their round trip through regions.yml across a plugin restart. The registry is
 * static and outlives a restart of the server, so each test clears it first. restart also clears
 * it between disable and enable, so whatever the second start holds can only have come from the
 * file.
 */
package me.brinotia.s86powers.configs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.brinotia.s86powers.ServerTest;
import me.brinotia.s86powers.powers.regions.NeutralRegion;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

public class RegionConfigTest extends ServerTest {

	// A new server starts with no regions in memory
	@Before
	public void noRegions() {
		RegionConfig.getRegionList().clear();
	}

	/**
	 * Disabling saves the regions and clearing forgets them in memory. Starting again with only
	 * the named worlds present then loads them back from the same folder's file.
	 */
	private void restart(String... worlds) throws Exception {
		server.disablePlugin(plugin);
		noRegions();
		start(worlds);
	}

	@Test
	public void registry() {
		NeutralRegion spawn = new NeutralRegion("Spawn", Arrays.asList(world.getChunkAt(0, 0)), Arrays.asList("alice"));
		NeutralRegion market = new NeutralRegion("market", Arrays.asList(world.getChunkAt(0, 0), world.getChunkAt(1, 0)), Arrays.asList("bob"));
		assertTrue(RegionConfig.addRegion(spawn));
		// Adding the same region a second time is refused.
		assertFalse(RegionConfig.addRegion(spawn));
		assertTrue(RegionConfig.addRegion(market));
		assertEquals(Arrays.asList(spawn, market), RegionConfig.getRegionList());
		// Chunk 0,0 is in both regions, and the first one added answers for it; once spawn is
		// removed, market does.
		assertSame(spawn, RegionConfig.getByChunk(world.getChunkAt(0, 0)));
		assertSame(market, RegionConfig.getByChunk(world.getChunkAt(1, 0)));
		assertNull(RegionConfig.getByChunk(nether.getChunkAt(0, 0)));
		// Ids match without regard to case.
		assertSame(spawn, RegionConfig.getById("SPAWN"));
		assertNull(RegionConfig.getById("nowhere"));
		assertTrue(RegionConfig.removeRegion(spawn));
		assertSame(market, RegionConfig.getByChunk(world.getChunkAt(0, 0)));
	}

	@Test
	public void regionsComeBackAfterARestart() throws Exception {
		RegionConfig.addRegion(new NeutralRegion("7", new ArrayList<>(Arrays.asList(world.getChunkAt(3, -7), nether.getChunkAt(0, 1))), Arrays.asList("alice", "bob")));
		server.disablePlugin(plugin);
		YamlConfiguration file = YamlConfiguration.loadConfiguration(new File(plugins.getRoot(), "S86Powers/regions.yml"));
		// Chunks are saved under their world's name as "x,z" strings, so chunk 3,-7 in world
		// becomes "3,-7" and the nether chunk goes under world_nether.
		assertEquals(Arrays.asList("3,-7"), file.getStringList("regions.7.chunks.world"));
		assertEquals(Arrays.asList("0,1"), file.getStringList("regions.7.chunks.world_nether"));
		assertEquals(Arrays.asList("alice", "bob"), file.getStringList("regions.7.owners"));
		restart("world", "world_nether");
		NeutralRegion region = RegionConfig.getById("7");
		assertEquals(Arrays.asList(world.getChunkAt(3, -7), nether.getChunkAt(0, 1)), region.getChunks());
		assertEquals(Arrays.asList("alice", "bob"), region.getOwners());
		assertSame(region, RegionConfig.getByChunk(world.getChunkAt(3, -7)));
		// A removed region stays gone
		RegionConfig.removeRegion(region);
		restart("world", "world_nether");
		assertNull(RegionConfig.getById("7"));
	}

	@Test
	public void chunksOfAWorldThatIsNotLoadedAreSkipped() throws Exception {
		RegionConfig.addRegion(new NeutralRegion("farm", Arrays.asList(world.getChunkAt(2, 2), nether.getChunkAt(5, 5)), Arrays.asList("carol")));
		// With world_nether not loaded, its chunk is dropped, while the rest of the region still
		// loads.
		restart("world");
		assertEquals(Arrays.asList(world.getChunkAt(2, 2)), RegionConfig.getById("farm").getChunks());
	}
}
