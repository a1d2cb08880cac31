// Stand-in for Bukkit, which no registry serves: a console server that loads the Jars in plugins/.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Loads plugins, then sends each console line to the plugin owning its first word; plugin.yml is
 * read as Properties, unlike Bukkit, which parses YAML.
 */
public final class Bukkit {
	private static final HashMap<String, Plugin> plugins = new HashMap<>(), commands = new HashMap<>();

	public static PluginManager getPluginManager() {
		return plugins::get;
	}

	public static Logger getLogger() {
		return Logger.getGlobal();
	}

	public static void main(String[] args) throws Exception {
		for(File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			// One loader per Jar; the commands in plugin.yml are its keys with no value
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
			Properties yml = new Properties();
			yml.load(loader.getResourceAsStream("plugin.yml"));
			Plugin plugin = (Plugin)loader.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
			plugins.put(yml.getProperty("name"), plugin);
			yml.forEach((key, value) -> {
				if(value.equals("") && !key.equals("commands")) commands.put((String)key, plugin);
			});
		}
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			Plugin plugin = commands.get(words[0]);
			if(plugin != null) plugin.onCommand(new CommandSender(), () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
