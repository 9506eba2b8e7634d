// Stand-in for Bukkit's plugin base.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public String getName() { return (String) Bukkit.description().get("name"); }
	/**
	 * Abstract here; Bukkit gives empty default bodies.
	 */
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
