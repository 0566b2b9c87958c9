// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a creature that can target another entity.
package org.bukkit.entity;

public interface Creature extends LivingEntity {

	public LivingEntity getTarget();

	public void setTarget(LivingEntity target);
}
