// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a projectile and whoever shot it.
package org.bukkit.entity;

public interface Projectile extends Entity {

	public LivingEntity getShooter();
}
