// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	String name = (String) new Yaml().<Map<?, ?>>load(getClass().getResourceAsStream("/plugin.yml")).get("name");
	File configFile = new File("plugins/" + name + "/config.yml");
	YamlConfiguration config;

	public String getName() { return name; }
	/**
	 * Returns null until reloadConfig runs, whereas Bukkit's getConfig loads the file on its first
	 * call.
	 */
	public YamlConfiguration getConfig() { return config; }
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }
	public void saveConfig() {
		try { config.save(configFile); } catch (IOException e) { e.printStackTrace(); }
	}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
