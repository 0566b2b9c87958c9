// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a dropped item.
package org.bukkit.entity;

public interface Item extends Entity {
}
