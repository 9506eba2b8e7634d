// Stand-in for Bukkit's dropped item.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * A class here; Bukkit's Item is an interface.
 */
public class Item {
	private ItemStack stack;

	public Item(ItemStack stack) { this.stack = stack; }
	public ItemStack getItemStack() { return stack; }
	public void setItemStack(ItemStack stack) { this.stack = stack; }
}
