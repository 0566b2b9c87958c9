// Stand-in for the Bukkit API of CraftBukkit 1.5.1: the one running server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
