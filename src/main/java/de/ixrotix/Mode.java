/*
 * Lets a player swap between survival and creative with the mode command while keeping a separate
 * inventory for each mode. Each inventory is stored in a YAML file named after the player and a
 * mode tag, SURV or CREA. onEnable writes the default messages into the config, and onCommand
 * reads them by key. A switch saves the current inventory under the current tag, loads the other
 * tag's inventory, and only then changes the game mode.
 */
package de.ixrotix;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Mode extends JavaPlugin{
	void updateconfig() {
		this.reloadConfig();
		this.getConfig().options().header("########################## Configuration of Mode ##########################");
		this.getConfig().addDefault(this.getName()+".Messages.noPerm", "You do not Permittion to execute this Command");
		this.getConfig().addDefault(this.getName()+".Messages.ModeChanged", "Your mode was Changed");
		this.getConfig().addDefault(this.getName()+".Messages.FileCreationError","The file could not been created");
		this.getConfig().addDefault(this.getName()+".Messages.NoPlayer", "You cant get into mode because you are no Player");
		// copyDefaults writes only the keys that are missing, so messages already edited in the
		// file are kept when saveConfig persists it.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		System.out.println("Config sucsessfully loaded");
	}
@Override
public void onEnable(){
	updateconfig();
	System.out.println(this.getName());
	
}

@Override
public void onDisable(){


}

public boolean onCommand ( CommandSender sender, Command command, String label, String[]args){
	Player p = null;
	if(sender instanceof Player) {
		p = (Player) sender;
	}
	// Non-player senders go straight to the NoPlayer message, because the inventory steps need a
	// Player.
	if(p != null) {
	if ( command.getName().equalsIgnoreCase( "mode" ) ) {
		if(args.length==1) {
			if(args[0].equalsIgnoreCase("help")) {
				p.sendMessage(this.getName()+" erfolgreich geladen!");
				
			}
				
		}
		
		
		if(p.hasPermission("Mode.set")) {
			GameMode gm = p.getGameMode();
			
			if(gm==GameMode.SURVIVAL){
				// The load runs only if the save succeeded, and the mode changes only after both,
				// so a failed write leaves the player in the old mode. loadInventory always
				// returns true.
				if(saveInventory(p, "SURV")) {
					if(loadInventory(p, "CREA")) {
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(this.getConfig().getString(this.getName()+".Messages.ModeChanged"));
						
					}
					
					
				}
				
			}else if(gm==GameMode.CREATIVE) {
				if(saveInventory(p, "CREA")) {
					if(loadInventory(p, "SURV")) {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(this.getConfig().getString(this.getName()+".Messages.ModeChanged"));
					}
					
				}
			}
			
		}else {
			p.sendMessage(this.getConfig().getString(this.getName()+".Messages.noPerm"));
		}
		
		return true;
	}
	}else {
		sender.sendMessage(this.getConfig().getString(this.getName()+".Messages.NoPlayer"));
		
	}
	// Returning false also covers non-player senders, and Bukkit then shows the command's usage
	// text.
	return false;
}
boolean loadInventory(Player p,String mode) {
	this.checkFolder();
	String playername = p.getName();

	File file = new File("plugins//"+this.getName()+"//Inventories//"+playername+"_"+mode+".yml");
	// The first load for a tag creates the file with an empty list, so the loop below copies
	// nothing and the inventory stays cleared.
	if(!file.exists()) {
		try {
			List<ItemStack> list = new ArrayList<ItemStack>();
			file.createNewFile();
			YamlConfiguration inv = YamlConfiguration.loadConfiguration(file);
			inv.set("Inventory", list);
			inv.save(file);
			p.getInventory().clear();
		}
		catch (IOException e) {
			p.sendMessage(this.getConfig().getString(this.getName()+".Messages.FileCreationError"));
			
		}
		
	}
	YamlConfiguration inv = YamlConfiguration.loadConfiguration(file);
	ItemStack[] contents = p.getInventory().getContents();
	p.getInventory().clear();
	List<?> list = inv.getList("Inventory");
	// Items go into slots 0 to n-1 in list order. Items saved from slots 5 and 20 come back in
	// slots 0 and 1.
	for (int i = 0; i < list.size(); i++) {
		
		contents[i] = (ItemStack) list.get(i);
	}
	p.getInventory().setContents(contents);
	return true;
}
boolean saveInventory(Player p,String mode) {
	this.checkFolder();
	List<ItemStack> list = new ArrayList<ItemStack>();
	String playername = p.getName();
	File file = new File("plugins//"+this.getName()+"//Inventories//"+playername+"_"+mode+".yml");
	try {

		if(!file.exists()) {
			file.createNewFile();
		}
		ItemStack[] contents = p.getInventory().getContents();
		YamlConfiguration inv = YamlConfiguration.loadConfiguration(file);
		// only occupied slots are stored
		for (int i = 0; i < contents.length; i++) {
			ItemStack item = contents[i];
			if(item != null) {
				list.add(contents[i]);
			}

		}
		inv.set("Inventory", list);
		inv.save(file);
		p.getInventory().clear();
		return true;
	}
	catch (IOException e) {
		p.sendMessage(this.getConfig().getString(this.getName()+".Messages.FileCreationError"));
		return false;
	}
	
	
}
void checkFolder() {
	
	File file = new File("plugins//"+this.getName()+"//Inventories");
	if(!file.exists()) {
		// mkdir creates only the last directory, so this relies on the plugin folder already
		// existing.
		file.mkdir();
	}
	
}
}
