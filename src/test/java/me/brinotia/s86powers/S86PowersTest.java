/*
 * Enabling the plugin should register three listeners in the order onEnable creates their owners:
 * disguises, then mobs, then grief. It should also leave two tasks pending, and regions.yml should
 * be written only when the plugin is disabled.
 */
package me.brinotia.s86powers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import me.brinotia.s86powers.disguises.DisguiseListener;
import me.brinotia.s86powers.powers.utils.MobHelper;
import me.brinotia.s86powers.powers.utils.NoGrief;

import org.bukkit.event.Listener;
import org.junit.Test;

public class S86PowersTest extends ServerTest {

	@Test
	public void enableRegistersListenersAndTasksAndDisableSavesRegions() throws Exception {
		assertTrue(plugin instanceof S86Powers);
		List<Listener> listeners = server.getPluginManager().getListeners();
		assertEquals(3, listeners.size());
		assertTrue(listeners.get(0) instanceof DisguiseListener);
		assertTrue(listeners.get(1) instanceof MobHelper);
		assertTrue(listeners.get(2) instanceof NoGrief);
		// MobHelper's follow task and NoGrief's clean-up
		assertEquals(2, server.getScheduler().getPendingTasks());
		File regions = new File(plugins.getRoot(), "S86Powers/regions.yml");
		// Enabling only reads regions.yml, so the file appears on disk only after onDisable runs
		// RegionConfig.save.
		assertFalse(regions.exists());
		server.disablePlugin(plugin);
		assertTrue(regions.isFile());
	}
}
