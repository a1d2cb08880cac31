// Stand-in for Bukkit, which no registry serves.
package org.bukkit.plugin;

public interface PluginManager {
	Plugin getPlugin(String name);
}
