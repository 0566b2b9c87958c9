// Stand-in for CraftBukkit 1.5.1's creature: keeps its target.
package org.bukkit.craftbukkit.v1_5_R1.entity;

import net.minecraft.server.v1_5_R1.EntityCreature;

import org.bukkit.Location;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftCreature extends CraftLivingEntity implements Creature {

	/**
	 * Held only here in this stub, whereas CraftBukkit keeps the target on the server entity
	 * behind the creature.
	 */
	private LivingEntity target;

	public CraftCreature(EntityType type, Location location) {
		super(new EntityCreature(handle(location), type.getTypeId()), location);
	}

	public EntityCreature getHandle() {
		return (EntityCreature) entity;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
