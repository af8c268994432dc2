// Stands in for the Minecraft server: loads the plug-in, runs typed commands.
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	public static void main(String[] operators) throws Exception {
		Map<?, ?> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", new CommandSender());
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" +");
			if (words.length < 2) continue;
			CommandSender sender = senders.computeIfAbsent(words[0], name -> new Player(name, Arrays.asList(operators).contains(name)));
			// The result of onCommand is ignored. Bukkit sends the command's usage text to the
			// sender when onCommand returns false.
			plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			if (sender instanceof Player) {
				Player player = (Player) sender;
				System.out.println(player.getName() + " " + player.getGameMode() + " " + Arrays.toString(Arrays.stream(player.getInventory().getContents()).filter(item -> item != null).toArray()));
			}
		}
		plugin.onDisable();
	}
}
