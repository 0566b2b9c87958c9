package me.brinotia.s86powers;

import me.brinotia.s86powers.configs.Config;
import me.brinotia.s86powers.configs.RegionConfig;
import me.brinotia.s86powers.disguises.DisguiseMaker;
import me.brinotia.s86powers.powers.utils.MobHelper;
import me.brinotia.s86powers.powers.utils.NoGrief;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class, made and enabled by the server.
 */
public class S86Powers extends JavaPlugin {

	@Override
	public void onEnable() {
		// Open regions.yml in the data folder and load the neutral regions from it
		new Config(this);
		RegionConfig.load();
		// Each registers its listener and schedules its tasks
		new DisguiseMaker(this);
		new MobHelper(this);
		new NoGrief(this);
	}

	@Override
	public void onDisable() {
		RegionConfig.save();
	}
}
