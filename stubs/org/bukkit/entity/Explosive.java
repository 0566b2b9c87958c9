// Stand-in for the Bukkit API of CraftBukkit 1.5.1: an entity that explodes.
package org.bukkit.entity;

public interface Explosive extends Entity {
}
