// Stand-in for the Bukkit API of CraftBukkit 1.5.1: the server with its worlds, online players, plugin
// manager and scheduler; it loads, enables and disables a plugin the way CraftBukkit does.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_5_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<World> worlds = new ArrayList<World>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	// Makes the worlds and becomes the server that Bukkit hands out
	public Server(String... worldNames) {
		for (String name : worldNames) worlds.add(new CraftWorld(name));
		Bukkit.setServer(this);
	}

	// A player is online while it stands in a world
	public Player[] getOnlinePlayers() {
		List<Player> players = new ArrayList<Player>();
		for (World world : worlds)
			for (Entity entity : world.getEntities())
				if (entity instanceof Player) players.add((Player) entity);
		return players.toArray(new Player[0]);
	}

	public List<World> getWorlds() {
		return new ArrayList<World>(worlds);
	}

	public World getWorld(String name) {
		for (World world : worlds)
			if (world.getName().equals(name)) return world;
		return null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	// Finds plugin.yml on the class path and makes its main class, with <plugins folder>/<name> as data folder
	public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		System.out.println("[Server] Loading " + description.get("name") + " v" + description.get("version"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
		return plugin;
	}

	public void enablePlugin(JavaPlugin plugin) {
		System.out.println("[Server] Enabling " + plugin.getDataFolder().getName());
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		System.out.println("[Server] Disabling " + plugin.getDataFolder().getName());
		plugin.onDisable();
	}
}
