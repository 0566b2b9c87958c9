package me.brinotia.s86powers.disguises.api;

import net.minecraft.server.v1_5_R1.EntityLiving;
import net.minecraft.server.v1_5_R1.World;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

/**
 * Shows an entity as a mob of the given type.
 */
public class MobDisguise implements Disguise {

	private EntityType type;

	public MobDisguise(EntityType type) {
		this.type = type;
	}

	// A mob that is never added to the world; it only carries the disguised entity's id and position
	public EntityLiving getEntity(World world, Location loc, int id) {
		EntityLiving entity = new EntityLiving(world, type.getTypeId());
		entity.setLocation(loc.getX(), loc.getY(), loc.getZ());
		entity.id = id;
		return entity;
	}
}
