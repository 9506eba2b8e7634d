// Stand-in for Bukkit's configuration, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class FileConfiguration {
	static final Yaml YAML = new Yaml();
	static { YAML.setBeanAccess(BeanAccess.FIELD); }
	final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	/**
	 * Paths are stored as flat keys here, unlike Bukkit, which splits dotted paths into nested
	 * sections.
	 */
	public void set(String path, Object value) { values.put(path, value); }
	public List<?> getList(String path) { return (List<?>) values.getOrDefault(path, defaults.get(path)); }

	public void save(File file) throws IOException {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), YAML.dump(values).getBytes("UTF-8"));
	}
}
