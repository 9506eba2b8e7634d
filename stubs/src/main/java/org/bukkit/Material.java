// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	RAW_BEEF, ARROW, RAW_FISH, AIR, DIAMOND
}
