// Stands in for Bukkit's YamlConfiguration, with flat dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions.FlowStyle;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	String header = "";

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			config.values.putAll(new Yaml().load(reader));
		} catch (Exception e) {
		}
		return config;
	}
	public YamlConfiguration options() { return this; }
	public void header(String header) { this.header = "# " + header + "\n"; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	public void set(String path, Object value) { values.put(path, value); }
	/**
	 * Reads only values that were set or copied, and casts them. Bukkit's getString also falls
	 * back to defaults and converts non-strings with toString.
	 */
	public String getString(String path) { return (String) values.get(path); }
	public List<?> getList(String path) { return (List<?>) values.get(path); }
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), (header + new Yaml().dumpAs(values, null, FlowStyle.BLOCK)).getBytes());
	}
}
