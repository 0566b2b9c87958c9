// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a player is teleported.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerEvent {

	public PlayerTeleportEvent(Player player) {
		super(player);
	}
}
