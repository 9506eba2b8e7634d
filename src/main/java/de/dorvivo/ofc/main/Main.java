/*
 * Replaces any item a player fishes up with a random stack from a catch list kept in catches.yml
 * in the plugin's folder. onEnable loads that list, seeding it with two sample stacks when the
 * file holds none, and onDisable writes the in-memory list back, so changes made through /ofc
 * reach the file at that shutdown save. The ofc command adds the sender's main-hand item, removes
 * an equal one, or prints the list, and onFish draws from that same list.
 */
package de.dorvivo.ofc.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	private File file;
	private FileConfiguration cfg;
	private ArrayList<ItemStack> items;
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// The path is built from the plugin name, giving plugins/<name>/catches.yml relative to
		// the server's working directory.
		this.file = new File("plugins/" + this.getName(), "catches.yml");
		this.cfg = YamlConfiguration.loadConfiguration(this.file);
		this.items = new ArrayList<ItemStack>();
		
		saveCfg();
		
		ArrayList<ItemStack> loadItems = new ArrayList<ItemStack>();
		loadItems.add(getIt(Material.RAW_BEEF, 2));
		loadItems.add(getItWith(Material.ARROW, 3, "&5This is an exampleitem", Enchantment.DURABILITY, 2, "&2This item;&3is just an;&6EXAMPLE"));
		
		// With copyDefaults on, the sample list is written only when the file has no Catch.items
		// of its own; an existing list is kept.
		cfg.options().copyDefaults(true);
		cfg.addDefault("Catch.items", loadItems);
		saveCfg();
		
		// From here on onFish, onCommand and onDisable all work on this list.
		this.items = (ArrayList<ItemStack>) cfg.getList("Catch.items");
	}
	
	@Override
	public void onDisable() {
		this.cfg.set("Catch.items", this.items); //saving items into the file
		saveCfg();
	}
	
	@EventHandler
	public void onFish(PlayerFishEvent e) {
		// The size check matters: with an empty list getRND(0, -1) would call nextInt(0), which
		// throws.
		if(e.getCaught() instanceof Item && items.size() >= 1) {
			Item caught = (Item) e.getCaught();
			caught.setItemStack(this.items.get(getRND(0, items.size()-1)));
		}
	}
	
	// random number between min and max, both inclusive
	public int getRND(int min, int max) {
		// For min 0 and max 2, nextInt(3) yields 0 to 2 and adding 0 keeps that range, so every
		// list index can be picked.
		Random r = new Random();
		return r.nextInt((max-min) + 1) + min;
	}
	
	public void saveCfg() {
		try {
			this.cfg.save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public ItemStack getIt(Material mat, int amount) {
		return new ItemStack(mat, amount);
	}
	public ItemStack getItWith(Material mat, int amount, String display, Enchantment ench, int enchlvl, String lore) {
		ItemStack it = new ItemStack(mat, amount);
		ItemMeta m = it.getItemMeta();
		// & becomes the section sign Minecraft reads as a colour code, and each ; in lore starts a
		// new lore line, so the sample lore becomes three lines.
		m.setDisplayName(display.replace("&", "§"));
		m.setLore(Arrays.asList(lore.replace("&", "§").split(";")));
		// The true flag lets the level go past the enchantment's usual maximum.
		m.addEnchant(ench, enchlvl, true);
		it.setItemMeta(m);
		return it;
	}
	
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		if(c.getName().equalsIgnoreCase("ofc")) {
			// Any one of the three permissions passes this gate; each subcommand checks its own
			// permission again below.
			if (!(s.hasPermission("ofc.add") || s.hasPermission("ofc.remove") || s.hasPermission("ofc.list"))) {
				 	s.sendMessage("§cYou are not allowed to use this command"); return true;}
			
				if(args.length == 0) {s.sendMessage("§aUsage: /ofc add §8-Adds the item in your (main)hand to the catchlist");
										s.sendMessage("§aUsage: /ofc remove §8-Remove the item in your hand from the catchlist");
										s.sendMessage("§aUsage: /ofc list §8-Shows the catchlist");
										return true;}
				
				if(args[0].equalsIgnoreCase("add")) {
					if(s.hasPermission("ofc.add") && s instanceof Player) {
						Player p = (Player) s;
						// A clone is stored so later changes to the stack in the player's hand do
						// not alter the catch entry.
						ItemStack hand = p.getInventory().getItemInMainHand().clone();
						if(hand.getType() == Material.AIR) {p.sendMessage("§cYour hand is empty"); return true;}
						this.items.add(hand);
						p.sendMessage("§eThe item in your hand was successfully added to the catchlist"); 
					} else {s.sendMessage("§cYou are not allowed to use this command");}
				} else if(args[0].equalsIgnoreCase("remove")) {
					if(s.hasPermission("ofc.remove") && s instanceof Player) {
						Player p = (Player) s;
						// Matching uses ItemStack equality, so type, amount and meta must all
						// agree, and remove drops only the first equal entry.
						if(items.contains(p.getInventory().getItemInMainHand())) {
							this.items.remove(p.getInventory().getItemInMainHand());
							p.sendMessage("§eThe item in your hand was successfully removed from the catchlist");
						} else {
							p.sendMessage("§cThe catchlist contains not the item in your hand");
						}
					} else {s.sendMessage("§cYou are not allowed to use this command");}
				} else {
					// Any first argument other than add or remove, not only list, ends up here.
					if(s.hasPermission("ofc.list")) {
						String allItems = "§a";
						for(ItemStack it : this.items) {
							allItems += getNameFromItem(it) + "§a" + "[§7" + it.getAmount() + "§a],";
						}
						// Strips the trailing comma; with an empty list the message is just the
						// colour code.
						if(allItems.endsWith(",")) {
							allItems = allItems.substring(0, allItems.length()-1);
						}
						s.sendMessage(allItems);
					} else {s.sendMessage("§cYou are not allowed to use this command"); return false;}
				}
						
				
			return true;
		} else {
			return false;
		}
	}
	
	private String getNameFromItem(ItemStack it) {
		if(it.hasItemMeta() && it.getItemMeta().hasDisplayName()) {
			return it.getItemMeta().getDisplayName();
		} else {
			// Without a custom name the material's enum name, such as RAW_BEEF, is shown.
			return it.getType().toString();
		}
	}

}
