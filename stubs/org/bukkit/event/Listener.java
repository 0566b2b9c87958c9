// Stand-in for the Bukkit API of CraftBukkit 1.5.1: a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
