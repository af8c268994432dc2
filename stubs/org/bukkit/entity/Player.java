// Stands in for Bukkit's Player; an operator has every permission.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	String name;
	boolean op;
	GameMode gameMode = GameMode.SURVIVAL;
	PlayerInventory inventory = new PlayerInventory();

	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	/**
	 * Only the operator flag counts, unlike Bukkit, which also honours granted and default
	 * permissions.
	 */
	public boolean hasPermission(String permission) { return op; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public PlayerInventory getInventory() { return inventory; }
}
