// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.values.putAll(YAML.load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
		} catch (IOException e) {
			// a missing file loads as empty
		}
		return cfg;
	}
}
