/*
 * Checks NoGrief's lists of explosives, fires and items and the listeners that use them. Listed
 * explosives break no blocks, listed fires neither burn their neighbours nor spread, and listed
 * items cannot be picked up. A scheduled clean-up drops entities that are gone and fires that are
 * no longer fire, after which the same events go through.
 */
package me.brinotia.s86powers.powers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import me.brinotia.s86powers.ServerTest;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftPlayer;
import org.bukkit.entity.Explosive;
import org.bukkit.entity.Item;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.junit.Test;

public class NoGriefTest extends ServerTest {

	class Tnt extends CraftEntity implements Explosive {
		Tnt() {
			super(20, at(world, 0, 64, 0));
		}
	}

	class Drop extends CraftEntity implements Item {
		Drop() {
			super(1, at(world, 0, 64, 0));
		}
	}

	// The blocks that an explosion of the entity breaks
	private int broken(CraftEntity explosive) throws Exception {
		// One block beside the explosion, so the result is 0 if a handler emptied the list and 1
		// otherwise.
		EntityExplodeEvent event = new EntityExplodeEvent(explosive, new ArrayList<Block>(Arrays.asList(new Block(world, 1, 64, 0))));
		server.getPluginManager().callEvent(event);
		return event.blockList().size();
	}

	private Block fire(int x, int y, int z) {
		Block fire = new Block(world, x, y, z);
		fire.setType(Material.FIRE);
		return fire;
	}

	@Test
	public void listedExplosivesBreakNoBlocks() throws Exception {
		Tnt listed = new Tnt();
		NoGrief.addExplosive(listed);
		assertEquals(0, broken(listed));
		assertEquals(1, broken(new Tnt()));
	}

	@Test
	public void listedFiresBurnNoNeighbourAndDoNotSpread() throws Exception {
		Block fire = fire(0, 64, 0);
		NoGrief.addFire(fire);
		// Burns of any of the six face neighbours are cancelled, but a block two away still burns.
		for (int[] side : new int[][] { { 1, 0, 0 }, { -1, 0, 0 }, { 0, 1, 0 }, { 0, -1, 0 }, { 0, 0, 1 }, { 0, 0, -1 } })
			assertTrue(cancelled(new BlockBurnEvent(fire.getRelative(side[0], side[1], side[2]))));
		assertFalse(cancelled(new BlockBurnEvent(fire.getRelative(2, 0, 0))));
		assertTrue(cancelled(new BlockSpreadEvent(fire)));
		// Fires on both sides of a block, listed together
		Block west = fire(10, 64, 0), corner = fire(12, 65, 1);
		assertFalse(cancelled(new BlockSpreadEvent(west)));
		// addNearbyFires lists the fires within the radius of a block, here both 10,64,0 and the
		// diagonal 12,65,1 around 11,64,0.
		NoGrief.addNearbyFires(new Block(world, 11, 64, 0), 1);
		assertTrue(cancelled(new BlockSpreadEvent(west)));
		assertTrue(cancelled(new BlockSpreadEvent(corner)));
	}

	@Test
	public void listedItemsCannotBePickedUp() throws Exception {
		CraftPlayer player = new CraftPlayer("picker", at(world, 0, 64, 0));
		Drop listed = new Drop();
		NoGrief.addItem(listed);
		assertTrue(cancelled(new PlayerPickupItemEvent(player, listed)));
		assertFalse(cancelled(new PlayerPickupItemEvent(player, new Drop())));
	}

	@Test
	public void cleanUpDropsGoneEntitiesAndSpentFires() throws Exception {
		CraftPlayer player = new CraftPlayer("picker", at(world, 0, 64, 0));
		Tnt tnt = new Tnt();
		Drop drop = new Drop();
		Block fire = fire(0, 64, 0);
		NoGrief.addExplosive(tnt);
		NoGrief.addItem(drop);
		NoGrief.addFire(fire);
		tnt.remove();
		drop.remove();
		fire.setType(Material.AIR);
		// Until the clean-up runs, the removed TNT stays listed. One tick later it is dropped, and
		// the gone item and the fire turned to air no longer cancel events.
		assertEquals(0, broken(tnt));
		server.getScheduler().runTicks(1);
		assertEquals(1, broken(tnt));
		assertFalse(cancelled(new PlayerPickupItemEvent(player, drop)));
		assertFalse(cancelled(new BlockSpreadEvent(fire)));
	}
}
