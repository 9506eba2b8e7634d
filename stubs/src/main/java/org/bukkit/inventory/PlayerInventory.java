// Stand-in for Bukkit's player inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack mainHand = new ItemStack(Material.AIR, 0);

	public ItemStack getItemInMainHand() { return mainHand; }
	/**
	 * Stores null as given, so the getter then returns null, unlike Bukkit, which returns an air
	 * stack.
	 */
	public void setItemInMainHand(ItemStack item) { mainHand = item; }
}
