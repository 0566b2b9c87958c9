// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a living entity.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
}
