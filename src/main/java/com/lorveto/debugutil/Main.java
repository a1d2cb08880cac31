/*
 * Handles two commands that look up a plugin by the name in the first argument and close the class
 * loader that loaded its classes; the rmplugin command then also deletes the Jar file those
 * classes came from. Each failed check messages the sender and ends the command early, and the
 * plugin stays loaded afterward.
 */
package com.lorveto.debugutil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Any command name other than rmplugin, in any case, is handled as unlock-only and checked
		// against the unlplugin permission.
		boolean rm = command.getName().equalsIgnoreCase("rmplugin");
		if(!sender.hasPermission(rm ? "debugutil.rmplugin" : "debugutil.unlplugin")) {
			sender.sendMessage(ChatColor.RED + "You are not permitted to execute this command!");
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Please specify a plugin name!");
			return true;
		}
		// Only args[0] is used; extra arguments are ignored.
		Plugin plugin = Bukkit.getPluginManager().getPlugin(args[0]);
		if(plugin == null) {
			sender.sendMessage(ChatColor.RED + "Cannot find the plugin with the specified name!");
			return true;
		}
		try {
			// Closing the plugin's class loader releases its handle on the Jar file
			((URLClassLoader)plugin.getClass().getClassLoader()).close();
		} catch (IOException e) {
			sender.sendMessage(ChatColor.RED + "An error occured while attempting to unlock the plugin Jar.");
			Bukkit.getLogger().log(Level.SEVERE, "An error occured while attempting to unlock the plugin Jar.", e);
			return true;
		}
		sender.sendMessage(ChatColor.GREEN + "Successfully unlocked the plugin Jar!" + (rm ? " Now deleting it." : ""));
		// The unlock-only command stops here, after reporting success.
		if(!rm) return true;
		try {
			// The path comes from the plugin class's code source URL; a malformed URI and a failed
			// delete are reported together below.
			Files.delete(Paths.get(plugin.getClass().getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (IOException | URISyntaxException e) {
			sender.sendMessage(ChatColor.RED + "An error occurred while attempting to obtain the plugin Jar location.");
			Bukkit.getLogger().log(Level.SEVERE, "An error occurred while attempting to obtain the plugin Jar location.", e);
			return true;
		}
		sender.sendMessage(ChatColor.GREEN + "Successfully deleted the plugin Jar! Note that it is still loaded.");
		// Every branch returns true, so Bukkit never shows the command's usage text.
		return true;
	}
}
