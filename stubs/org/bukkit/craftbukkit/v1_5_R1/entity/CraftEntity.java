// Stand-in for CraftBukkit 1.5.1's entity: a Bukkit entity over the server's own, placed in its world when made.
package org.bukkit.craftbukkit.v1_5_R1.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_5_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity implements Entity {

	protected final net.minecraft.server.v1_5_R1.Entity entity;

	public CraftEntity(net.minecraft.server.v1_5_R1.Entity entity, Location location) {
		this.entity = entity;
		entity.setLocation(location.getX(), location.getY(), location.getZ());
		getWorld().entities.add(this);
	}

	// A plain entity of the given type id, such as a dropped item or a primed TNT
	public CraftEntity(int typeId, Location location) {
		this(new net.minecraft.server.v1_5_R1.Entity(handle(location), typeId), location);
	}

	protected static net.minecraft.server.v1_5_R1.World handle(Location location) {
		return ((CraftWorld) location.getWorld()).getHandle();
	}

	public int getEntityId() {
		return entity.id;
	}

	public CraftWorld getWorld() {
		return entity.world.getWorld();
	}

	public Location getLocation() {
		return new Location(getWorld(), entity.locX, entity.locY, entity.locZ);
	}

	public boolean isValid() {
		return !entity.dead;
	}

	public boolean teleport(Location location) {
		getWorld().entities.remove(this);
		entity.world = handle(location);
		entity.setLocation(location.getX(), location.getY(), location.getZ());
		getWorld().entities.add(this);
		return true;
	}

	public EntityType getType() {
		return EntityType.fromId(entity.typeId);
	}

	public void remove() {
		entity.dead = true;
		getWorld().entities.remove(this);
	}
}
