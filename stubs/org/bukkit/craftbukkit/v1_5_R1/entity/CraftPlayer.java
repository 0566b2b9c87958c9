// Stand-in for CraftBukkit 1.5.1's player: online while it stands in a world.
package org.bukkit.craftbukkit.v1_5_R1.entity;

import net.minecraft.server.v1_5_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftLivingEntity implements Player {

	private String displayName;

	/**
	 * Unlike CraftBukkit, making one puts a new player in its world.
	 */
	public CraftPlayer(String name, Location location) {
		super(new EntityPlayer(handle(location), name), location);
		displayName = name;
	}

	public EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}

	public String getName() {
		return getHandle().name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
