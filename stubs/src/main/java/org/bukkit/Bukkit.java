// Stand-in for Bukkit and its server: runs the plugin for one player from typed lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Listener listener;

	public static Bukkit getPluginManager() { return new Bukkit(); }
	/**
	 * Only the most recently registered listener is kept here, unlike Bukkit, which dispatches
	 * events to every registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { Bukkit.listener = listener; }
	public static Map<String, Object> description() { return new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml")); }

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = description();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		Player player = new Player(Arrays.asList(args));
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			String name = words[0].replaceFirst("^/", "");
			if (words[0].startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(name)) {
				// The returned boolean is ignored, unlike Bukkit, which sends the usage text on
				// false.
				plugin.onCommand(player, () -> name, name, Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("give")) {
				player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
			} else if (words[0].equals("fish")) {
				Item caught = new Item(new ItemStack(Material.RAW_FISH, 1));
				PlayerFishEvent event = () -> caught;
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
				System.out.println("Caught " + caught.getItemStack());
				player.getInventory().setItemInMainHand(caught.getItemStack());
			}
		}
		plugin.onDisable();
	}
}
