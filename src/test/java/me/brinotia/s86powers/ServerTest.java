package me.brinotia.s86powers;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_5_R1.CraftWorld;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server with two worlds and enables the plugin in it, the way the host does.
 */
public abstract class ServerTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	protected Server server;
	protected CraftWorld world, nether;
	protected JavaPlugin plugin;

	@Before
	public void start() throws Exception {
		start("world", "world_nether");
	}

	protected void start(String... worlds) throws Exception {
		server = new Server(worlds);
		world = (CraftWorld) server.getWorld("world");
		nether = (CraftWorld) server.getWorld("world_nether");
		plugin = server.loadPlugin(plugins.getRoot());
		server.enablePlugin(plugin);
	}

	protected Location at(CraftWorld world, double x, double y, double z) {
		return new Location(world, x, y, z);
	}

	// Calls the event through the server and tells whether a handler cancelled it
	protected boolean cancelled(Event event) throws Exception {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}
}
