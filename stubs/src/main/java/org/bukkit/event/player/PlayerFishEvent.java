// Stand-in for Bukkit's fishing event.
package org.bukkit.event.player;

public interface PlayerFishEvent {
	Object getCaught();
}
