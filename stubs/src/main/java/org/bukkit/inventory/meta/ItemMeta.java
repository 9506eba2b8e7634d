// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta extends HashMap<String, Object> {
	public boolean hasDisplayName() { return containsKey("name"); }
	public String getDisplayName() { return (String) get("name"); }
	public void setDisplayName(String name) { put("name", name); }
	public void setLore(List<String> lore) { put("lore", lore); }
	/**
	 * The last flag is ignored, and Bukkit's version returns a boolean.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { put(enchantment.name(), level); }
}
