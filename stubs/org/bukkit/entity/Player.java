// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a player.
package org.bukkit.entity;

public interface Player extends LivingEntity {

	public String getName();

	public String getDisplayName();

	public void setDisplayName(String name);
}
