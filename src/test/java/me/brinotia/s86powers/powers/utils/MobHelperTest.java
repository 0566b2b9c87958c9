/*
 * Checks MobHelper's pet registry and the repeating task that walks idle pets back to their owner.
 * It also checks the listeners that make pets defend their owner, keep them from targeting the
 * owner or choosing targets on their own, and forget pets that die. PlayerConfig keeps one
 * PowerUser per name across tests, so the setup removes any pets left over from an earlier test.
 */
package me.brinotia.s86powers.powers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import me.brinotia.s86powers.ServerTest;
import me.brinotia.s86powers.configs.PlayerConfig;
import me.brinotia.s86powers.powers.users.PowerUser;

import net.minecraft.server.v1_5_R1.PathEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftCreature;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftPlayer;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.EntityTargetEvent.TargetReason;
import org.junit.Before;
import org.junit.Test;

public class MobHelperTest extends ServerTest {

	private CraftPlayer owner;
	private PowerUser user;

	@Before
	public void owner() {
		owner = new CraftPlayer("owner", at(world, 0.5, 64, 0.5));
		user = PlayerConfig.getUser("owner");
		for (Creature pet : MobHelper.getPets(user)) MobHelper.removePet(pet);
	}

	private CraftCreature pet(EntityType type, Location location) {
		CraftCreature pet = new CraftCreature(type, location);
		MobHelper.addPet(pet, user);
		return pet;
	}

	// The block where the pet's walk ends
	private String path(CraftCreature pet) {
		PathEntity path = pet.getHandle().getNavigation().path;
		// The check requires the navigation and the creature's pathEntity to hold one and the same
		// path object.
		assertSame(path, pet.getHandle().pathEntity);
		return path == null ? null : path.x + "," + path.y + "," + path.z;
	}

	@Test
	public void petRegistry() {
		CraftCreature wolf = pet(EntityType.WOLF, at(world, 5, 64, 5));
		CraftCreature zombie = pet(EntityType.ZOMBIE, at(world, 6, 64, 5));
		assertSame(user, MobHelper.getOwner(wolf));
		assertNull(MobHelper.getOwner(new CraftCreature(EntityType.WOLF, at(world, 7, 64, 5))));
		// Counts and sets can be taken over all of a user's pets or for one entity type only.
		assertEquals(2, MobHelper.getPetCount(user));
		assertEquals(1, MobHelper.getPetCount(user, EntityType.WOLF));
		assertEquals(new HashSet<Creature>(Arrays.asList(wolf, zombie)), MobHelper.getPets(user));
		assertEquals(new HashSet<Creature>(Arrays.asList(zombie)), MobHelper.getPets(user, EntityType.ZOMBIE));
		// A pet that is gone still counts without a type, not with one
		zombie.remove();
		assertEquals(2, MobHelper.getPetCount(user));
		assertEquals(0, MobHelper.getPetCount(user, EntityType.ZOMBIE));
		// removePet unregisters the wolf, while the removed zombie stays listed.
		MobHelper.removePet(wolf);
		assertEquals(new HashSet<Creature>(Arrays.asList(zombie)), MobHelper.getPets(user));
	}

	@Test
	public void idlePetsFollowTheirOwner() {
		CraftCreature near = pet(EntityType.WOLF, at(world, 10, 64, 10));
		CraftCreature far = pet(EntityType.WOLF, at(world, 200, 64, 0));
		CraftCreature away = pet(EntityType.WOLF, at(nether, 0, 64, 0));
		CraftCreature busy = pet(EntityType.WOLF, at(world, 20, 64, 0));
		CraftCreature zombie = new CraftCreature(EntityType.ZOMBIE, at(world, 30, 64, 0));
		busy.setTarget(zombie);
		// The follow task first runs on the tenth tick, so after nine ticks no pet has a path.
		server.getScheduler().runTicks(9);
		assertNull(path(near));
		server.getScheduler().runTicks(1);
		// A nearby idle pet gets a path to the owner's block, 0,64,0 for an owner standing at
		// 0.5,64,0.5, and is not moved.
		assertEquals("0,64,0", path(near));
		assertEquals(10, near.getLocation().getX(), 0);
		// The pet 200 blocks away and the pet in the nether are teleported to the owner's spot and
		// also given the path. The pet that already has a target keeps it and gets no path.
		assertEquals("0,64,0", path(far));
		assertEquals(0.5, far.getLocation().getX(), 0);
		assertEquals("0,64,0", path(away));
		assertSame(world, away.getWorld());
		assertNull(path(busy));
		assertSame(zombie, busy.getTarget());
	}

	@Test
	public void petsGoAfterWhoeverHurtsTheirOwner() throws Exception {
		CraftCreature wolf = pet(EntityType.WOLF, at(world, 5, 64, 5));
		CraftCreature pig = pet(EntityType.PIG, at(world, 6, 64, 5));
		CraftCreature zombie = new CraftCreature(EntityType.ZOMBIE, at(world, 7, 64, 3));
		// Hurting the owner sets every pet's target to the damager and walks the pets to the
		// damager's block.
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(zombie, owner));
		assertSame(zombie, wolf.getTarget());
		assertSame(zombie, pig.getTarget());
		assertEquals("7,64,3", path(wolf));
		// An arrow's shooter is the one to go after
		final CraftCreature skeleton = new CraftCreature(EntityType.SKELETON, at(world, -4, 64, 2));
		class Arrow extends CraftEntity implements Projectile {
			Arrow() {
				super(10, at(world, 1, 64, 1));
			}

			public LivingEntity getShooter() {
				return skeleton;
			}
		}
		// Damage from a projectile is charged to its shooter, so the wolf turns on the skeleton
		// and walks to it.
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(new Arrow(), owner));
		assertSame(skeleton, wolf.getTarget());
		assertEquals("-4,64,2", path(wolf));
		// Not when the owner or one of the pets dealt the damage
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(owner, owner));
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(pig, owner));
		assertSame(skeleton, wolf.getTarget());
		assertSame(skeleton, pig.getTarget());
	}

	@Test
	public void petsMayNotTargetTheirOwnerAndLeaveWhenDead() throws Exception {
		CraftCreature wolf = pet(EntityType.WOLF, at(world, 5, 64, 5));
		CraftCreature zombie = new CraftCreature(EntityType.ZOMBIE, at(world, 7, 64, 3));
		// A pet may not target its owner, even one that attacked it. It also may not choose a
		// target for the closest player, pig zombie or random reasons. Targeting an entity that
		// attacked it is allowed.
		assertTrue(cancelled(new EntityTargetEvent(wolf, owner, TargetReason.TARGET_ATTACKED_ENTITY)));
		assertTrue(cancelled(new EntityTargetEvent(wolf, zombie, TargetReason.CLOSEST_PLAYER)));
		assertTrue(cancelled(new EntityTargetEvent(wolf, zombie, TargetReason.PIG_ZOMBIE_TARGET)));
		assertTrue(cancelled(new EntityTargetEvent(wolf, zombie, TargetReason.RANDOM_TARGET)));
		assertFalse(cancelled(new EntityTargetEvent(wolf, zombie, TargetReason.TARGET_ATTACKED_ENTITY)));
		// Only pets are held back
		assertFalse(cancelled(new EntityTargetEvent(zombie, owner, TargetReason.CLOSEST_PLAYER)));
		// A death event unregisters the pet.
		server.getPluginManager().callEvent(new EntityDeathEvent(wolf));
		assertNull(MobHelper.getOwner(wolf));
	}
}
