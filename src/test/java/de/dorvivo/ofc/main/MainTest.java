/*
 * Runs the plugin end to end: run feeds typed lines to Bukkit.main, grants the given permissions
 * to its one player and returns all printed text; each test deletes catches.yml first so no saved
 * catchlist carries over.
 */
package de.dorvivo.ofc.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	/**
	 * System.in and System.out are left replaced after the call returns.
	 */
	static String run(String typed, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(permissions);
		return out.toString("UTF-8");
	}

	@Test
	public void usageAddAndListAfterARestart() throws Exception {
		new File("plugins/OFC/catches.yml").delete();
		assertEquals("§aUsage: /ofc add §8-Adds the item in your (main)hand to the catchlist\n§aUsage: /ofc remove §8-Remove the item in "
				+ "your hand from the catchlist\n§aUsage: /ofc list §8-Shows the catchlist\n§eThe item in your hand was successfully added "
				+ "to the catchlist\n", run("/ofc\ngive DIAMOND 5\n/ofc add", "ofc.add"));
		// This second call builds a new plugin instance, yet DIAMOND 5 from the first call is
		// expected in the list; only ofc.list is granted, so /ofc add is refused.
		assertEquals("§aRAW_BEEF§a[§72§a],§5This is an exampleitem§a[§73§a],DIAMOND§a[§75§a]\n§cYou are not allowed to use this command\n",
				run("/ofc list\n/ofc add", "ofc.list"));
	}

	@Test
	public void removeAndFish() throws Exception {
		new File("plugins/OFC/catches.yml").delete();
		String removed = "§eThe item in your hand was successfully removed from the catchlist\n";
		// The second remove fails because RAW_BEEF is already gone; the first fish yields the
		// example arrows, which are then removed, so the last fish stays RAW_FISH.
		assertEquals(removed + "§cThe catchlist contains not the item in your hand\nCaught 3 ARROW {DURABILITY=2, lore=[§2This item, §3is just "
				+ "an, §6EXAMPLE], name=§5This is an exampleitem}\n" + removed + "Caught 1 RAW_FISH\n",
				run("give RAW_BEEF 2\n/ofc remove\n/ofc remove\nfish\n/ofc remove\nfish", "ofc.remove"));
	}
}
