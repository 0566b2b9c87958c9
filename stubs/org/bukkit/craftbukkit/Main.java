// Stand-in for CraftBukkit 1.5.1's launcher: starts a server with two worlds, then loads, enables, ticks and
// disables the plugin found on the class path, saying each step.
package org.bukkit.craftbukkit;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

	public static void main(String[] args) throws Exception {
		System.out.println("[Server] Starting the stand-in server with worlds world and world_nether");
		Server server = new Server("world", "world_nether");
		JavaPlugin plugin = server.loadPlugin(new File("plugins"));
		server.enablePlugin(plugin);
		System.out.println("[Server] " + server.getPluginManager().getListeners().size() + " listeners registered, "
				+ server.getScheduler().getPendingTasks() + " tasks scheduled; running 100 ticks");
		server.getScheduler().runTicks(100);
		server.disablePlugin(plugin);
		System.out.println("[Server] Stopped");
	}
}
