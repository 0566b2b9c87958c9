// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a plugin.
package org.bukkit.plugin;

public interface Plugin {
}
