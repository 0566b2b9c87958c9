/*
 * Changes how a living entity looks to other players by sending packets straight to their
 * connections. It first sends a destroy packet for the entity's id, then a spawn packet for an
 * entity that the disguise builds with that same id. Only viewers in the entity's world receive
 * them. disguiseList holds each entity's current disguise, and the listener registered in the
 * constructor replays it through these methods. undisguise respawns the player's real entity, and
 * killEntity only hides it.
 */
package me.brinotia.s86powers.disguises;

import java.util.Map;
import java.util.WeakHashMap;

import me.brinotia.s86powers.S86Powers;
import me.brinotia.s86powers.disguises.api.Disguise;
import me.brinotia.s86powers.disguises.api.MobDisguise;
import me.brinotia.s86powers.disguises.api.PlayerDisguise;

import net.minecraft.server.v1_5_R1.EntityHuman;
import net.minecraft.server.v1_5_R1.EntityLiving;
import net.minecraft.server.v1_5_R1.EntityPlayer;
import net.minecraft.server.v1_5_R1.Packet20NamedEntitySpawn;
import net.minecraft.server.v1_5_R1.Packet24MobSpawn;
import net.minecraft.server.v1_5_R1.Packet29DestroyEntity;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class DisguiseMaker {

	/**
	 * As a WeakHashMap, an entry can drop out once its entity object is no longer referenced
	 * anywhere else.
	 */
	public static Map<LivingEntity,Disguise> disguiseList = new WeakHashMap<LivingEntity,Disguise>();

	public DisguiseMaker(S86Powers plugin) {
		// Creating an instance is what registers DisguiseListener; without it, nothing replays
		// disguises after a teleport, respawn or world change.
		Bukkit.getServer().getPluginManager().registerEvents(new DisguiseListener(plugin), plugin);
	}

	/**
	 * Sends only the destroy packet, so viewers stop seeing the entity and get no replacement; the
	 * entity itself is left out.
	 */
	public static synchronized void killEntity(LivingEntity entity) {
		// Create packet
		Packet29DestroyEntity p29 = new Packet29DestroyEntity(new int[] { entity.getEntityId() });
		for (Player viewer : Bukkit.getServer().getOnlinePlayers()) {
			// Only send to those in same world
			if (viewer.getWorld() == entity.getWorld()) {
				// Dont send to entity
				if (viewer != entity) {
					((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p29);
				}
			}
		}
	}

	public static synchronized void disguise(LivingEntity entity, MobDisguise dis) {
		// Entity handle
		EntityLiving el = dis.getEntity(((CraftLivingEntity) entity).getHandle().world, entity.getLocation(), entity.getEntityId());
		// Packets
		Packet24MobSpawn p24 = new Packet24MobSpawn(el);
		// p29 must reach the viewer before p24: the new entity reuses the old id, so the reverse
		// order would destroy the freshly spawned disguise.
		Packet29DestroyEntity p29 = new Packet29DestroyEntity(new int[] { entity.getEntityId() });
		for (Player viewer : Bukkit.getServer().getOnlinePlayers()) {
			// Only send to those in same world
			if (viewer.getWorld() == entity.getWorld()) {
				// Dont send to entity
				if (viewer != entity) {
					((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p29);
					((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p24);
				}
			}
		}
	}

	/**
	 * The player is skipped as a viewer, so they never see their own disguise; only the display
	 * name change applies to them.
	 */
	public static synchronized void disguise(Player player, PlayerDisguise dis) {
		// Change display name
		player.setDisplayName(dis.getName());
		// Entity handle carrying the disguise's name
		EntityHuman eh = dis.getPlayer(((CraftPlayer) player).getHandle().world, player.getLocation(), player.getEntityId());
		// Packets
		Packet20NamedEntitySpawn p20 = new Packet20NamedEntitySpawn(eh);
		Packet29DestroyEntity p29 = new Packet29DestroyEntity(new int[] { player.getEntityId() });
		for (Player viewer : Bukkit.getServer().getOnlinePlayers()) {
			// Only send to those in same world
			if (viewer.getWorld() == player.getWorld()) {
				// Dont send to entity
				if (viewer != player) {
					((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p29);
					((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p20);
				}
			}
		}
	}

	/**
	 * For non-player entities there is no display name to change, and every viewer in the world
	 * gets the packets.
	 */
	public static synchronized void disguise(LivingEntity entity, PlayerDisguise dis) {
		// Entity handle
		EntityPlayer ep = dis.getPlayer(((CraftLivingEntity) entity).getHandle().world, entity.getLocation(), entity.getEntityId());
		// Packets
		Packet20NamedEntitySpawn p20 = new Packet20NamedEntitySpawn(ep);
		Packet29DestroyEntity p29 = new Packet29DestroyEntity(new int[] { entity.getEntityId() });
		for (Player viewer : Bukkit.getServer().getOnlinePlayers()) {
			// Only send to those in same world
			if (viewer.getWorld() == entity.getWorld()) {
				((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p29);
				((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p20);
			}
		}
	}

	/**
	 * The spawn packet is built from the player's real server handle, so viewers see the true
	 * entity again. Nothing here removes the disguiseList entry, and while it remains the
	 * listener's next resend reapplies the disguise.
	 */
	public static synchronized void undisguise(Player player) {
		// Reset display name
		player.setDisplayName(player.getName());
		// Packets
		Packet29DestroyEntity p29 = new Packet29DestroyEntity(new int[] { player.getEntityId() });
		Packet20NamedEntitySpawn p20 = new Packet20NamedEntitySpawn(((CraftPlayer) player).getHandle());
		for (Player viewer : Bukkit.getServer().getOnlinePlayers()) {
			// Only send to those in same world
			if (viewer.getWorld() == player.getWorld() && viewer != player) {
				((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p29);
				((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p20);
			}
		}
	}
}
