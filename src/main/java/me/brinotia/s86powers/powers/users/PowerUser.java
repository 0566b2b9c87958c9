package me.brinotia.s86powers.powers.users;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * A player known by name, whether online or not.
 */
public class PowerUser {

	private String name;

	public PowerUser(String name) {
		this.name = name;
	}

	// The player when online, else null
	public Player getPlayer() {
		for (Player player : Bukkit.getServer().getOnlinePlayers())
			if (player.getName().equals(name)) return player;
		return null;
	}

	public boolean isValid() {
		return getPlayer() != null;
	}
}
