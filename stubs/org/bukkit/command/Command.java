// Stand-in for Bukkit, which no registry serves.
package org.bukkit.command;

public interface Command {
	String getName();
}
