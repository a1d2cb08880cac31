// Stand-in for Bukkit, which no registry serves.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
