// Stand-in for the Bukkit API of CraftBukkit 1.5.1: an entity, made by CraftEntity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	public int getEntityId();

	public World getWorld();

	public Location getLocation();

	public boolean isValid();

	public boolean teleport(Location location);

	public EntityType getType();
}
