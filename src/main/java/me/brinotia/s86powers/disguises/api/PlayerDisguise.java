package me.brinotia.s86powers.disguises.api;

import net.minecraft.server.v1_5_R1.EntityPlayer;
import net.minecraft.server.v1_5_R1.World;

import org.bukkit.Location;

/**
 * Shows an entity as a player with the given name.
 */
public class PlayerDisguise implements Disguise {

	private String name;

	public PlayerDisguise(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	// A player that is never added to the world; it only carries the disguised entity's id and position
	public EntityPlayer getPlayer(World world, Location loc, int id) {
		EntityPlayer player = new EntityPlayer(world, name);
		player.setLocation(loc.getX(), loc.getY(), loc.getZ());
		player.id = id;
		return player;
	}
}
