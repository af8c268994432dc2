// Stands in for Bukkit's ItemStack; SnakeYAML saves it as a bean.
package org.bukkit.inventory;

public class ItemStack {
	public String type;

	public String toString() { return type; }
}
