// Stand-in for CraftBukkit 1.5.1's living entity.
package org.bukkit.craftbukkit.v1_5_R1.entity;

import net.minecraft.server.v1_5_R1.EntityLiving;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {

	/**
	 * Unlike CraftBukkit, new ones join their world.
	 */
	public CraftLivingEntity(EntityLiving entity, Location location) {
		super(entity, location);
	}

	public EntityLiving getHandle() {
		return (EntityLiving) entity;
	}
}
