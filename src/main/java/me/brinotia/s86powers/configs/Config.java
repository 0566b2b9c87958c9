package me.brinotia.s86powers.configs;

import java.io.File;

import me.brinotia.s86powers.S86Powers;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds the plugin and the regions file that every config shares.
 */
public class Config {

	protected static S86Powers plugin;
	protected static File rFile;
	protected static YamlConfiguration rConfig;

	public Config(S86Powers plugin) {
		Config.plugin = plugin;
		// Regions are kept in the plugin's data folder
		rFile = new File(plugin.getDataFolder(), "regions.yml");
		rConfig = YamlConfiguration.loadConfiguration(rFile);
	}
}
