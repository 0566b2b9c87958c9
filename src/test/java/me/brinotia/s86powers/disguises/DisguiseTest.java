/*
 * Checks what DisguiseMaker sends to clients, read back from the packets each player's connection
 * records. A disguise goes out as a destroy of the entity's id followed by a spawn packet that
 * reuses that id. It reaches every other player in the entity's world, but not the disguised
 * player or players in other worlds. Disguises kept in disguiseList are sent again on the eighth
 * tick after the disguised player changes world, respawns or teleports, and a quit leads to a
 * destroy on the fifth tick.
 */
package me.brinotia.s86powers.disguises;

import static org.junit.Assert.assertEquals;

import me.brinotia.s86powers.ServerTest;
import me.brinotia.s86powers.disguises.api.MobDisguise;
import me.brinotia.s86powers.disguises.api.PlayerDisguise;

import org.bukkit.craftbukkit.v1_5_R1.entity.CraftCreature;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.junit.Before;
import org.junit.Test;

public class DisguiseTest extends ServerTest {

	// Alice and Bob share a world; Carol is in the nether
	private CraftPlayer alice, bob, carol;
	/**
	 * Alice's entity id; every packet about her or her disguise carries it.
	 */
	private int id;

	@Before
	public void players() {
		alice = new CraftPlayer("alice", at(world, 1, 64, 2));
		bob = new CraftPlayer("bob", at(world, 5, 64, 5));
		carol = new CraftPlayer("carol", at(nether, 0, 64, 0));
		id = alice.getEntityId();
	}

	// The packets that the player's client got since the last look
	private String sent(CraftPlayer player) {
		String packets = player.getHandle().playerConnection.packets.toString();
		player.getHandle().playerConnection.packets.clear();
		return packets;
	}

	@Test
	public void mobDisguiseReachesTheOthersInTheWorld() {
		DisguiseMaker.disguise((LivingEntity) alice, new MobDisguise(EntityType.CREEPER));
		// The 50 is EntityType.CREEPER's type id, which MobDisguise gives the mob and the spawn
		// packet prints.
		assertEquals("[destroy [" + id + "], mob 50 #" + id + " at 1.0,64.0,2.0]", sent(bob));
		assertEquals("[]", sent(alice));
		assertEquals("[]", sent(carol));
	}

	@Test
	public void playerDisguiseRenamesThePlayerAndShowsAnEntityAsThatPlayer() {
		DisguiseMaker.disguise(alice, new PlayerDisguise("Notch"));
		// A player disguise also changes the disguised player's display name.
		assertEquals("Notch", alice.getDisplayName());
		assertEquals("[destroy [" + id + "], named Notch #" + id + " at 1.0,64.0,2.0]", sent(bob));
		assertEquals("[][]", sent(alice) + sent(carol));
		// A disguised non-player is shown to every player in its world, alice included.
		CraftCreature zombie = new CraftCreature(EntityType.ZOMBIE, at(world, 3, 64, 4));
		DisguiseMaker.disguise((LivingEntity) zombie, new PlayerDisguise("Notch"));
		String shown = "[destroy [" + zombie.getEntityId() + "], named Notch #" + zombie.getEntityId() + " at 3.0,64.0,4.0]";
		assertEquals(shown, sent(alice));
		assertEquals(shown, sent(bob));
		assertEquals("[]", sent(carol));
	}

	@Test
	public void undisguiseResendsThePlayerAndKillEntityHidesIt() {
		// undisguise restores the player's own name even when only the display name was changed,
		// and sends the real player again.
		alice.setDisplayName("Notch");
		DisguiseMaker.undisguise(alice);
		assertEquals("alice", alice.getDisplayName());
		String shown = "[destroy [" + id + "], named alice #" + id + " at 1.0,64.0,2.0]";
		assertEquals(shown, sent(bob));
		assertEquals("[][]", sent(alice) + sent(carol));
		// killEntity only destroys the id on other clients and spawns nothing.
		DisguiseMaker.killEntity(alice);
		assertEquals("[destroy [" + id + "]]", sent(bob));
		assertEquals("[][]", sent(alice) + sent(carol));
	}

	@Test
	public void listedDisguisesAreSentAgainAfterWorldChangeRespawnTeleportAndQuit() throws Exception {
		CraftCreature zombie = new CraftCreature(EntityType.ZOMBIE, at(world, 3, 64, 4));
		// Putting entries into disguiseList sends nothing by itself; only the events below make
		// the listener send.
		DisguiseMaker.disguiseList.put(alice, new PlayerDisguise("Notch"));
		DisguiseMaker.disguiseList.put(zombie, new MobDisguise(EntityType.PIG));
		// Bob is not listed: his teleport causes nothing
		server.getPluginManager().callEvent(new PlayerTeleportEvent(bob));
		server.getScheduler().runTicks(8);
		assertEquals("[]", sent(bob));
		// Each listed disguise is sent once, and never to the disguised player
		String pig = "destroy [" + zombie.getEntityId() + "], mob 90 #" + zombie.getEntityId() + " at 3.0,64.0,4.0";
		// For each event, nothing arrives in the first seven ticks. On the eighth, bob gets both
		// disguises and alice gets only the pig, since her own disguise is never sent to her.
		for (Event event : new Event[] { new PlayerChangedWorldEvent(alice), new PlayerRespawnEvent(alice), new PlayerTeleportEvent(alice) }) {
			server.getPluginManager().callEvent(event);
			server.getScheduler().runTicks(7);
			assertEquals("[]", sent(bob));
			server.getScheduler().runTicks(1);
			assertEquals("[destroy [" + id + "], named Notch #" + id + " at 1.0,64.0,2.0, " + pig + "]", sent(bob));
			assertEquals("[" + pig + "]", sent(alice));
		}
		// After alice quits and is removed, bob sees her id destroyed on the fifth tick, not
		// before.
		server.getPluginManager().callEvent(new PlayerQuitEvent(alice));
		alice.remove();
		server.getScheduler().runTicks(4);
		assertEquals("[]", sent(bob));
		server.getScheduler().runTicks(1);
		assertEquals("[destroy [" + id + "]]", sent(bob));
		assertEquals("[]", sent(carol));
	}
}
