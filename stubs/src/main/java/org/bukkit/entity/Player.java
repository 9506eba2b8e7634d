// Stand-in for Bukkit's player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(List<String> permissions) { this.permissions = permissions; }
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * Only listed names count; Bukkit also grants through op status and permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public PlayerInventory getInventory() { return inventory; }
}
