// Stands in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory {
	ItemStack[] contents = new ItemStack[36];

	public ItemStack[] getContents() { return contents.clone(); }
	/**
	 * Accepts arrays of any length, unlike Bukkit.
	 */
	public void setContents(ItemStack[] items) { contents = items.clone(); }
	public void clear() { contents = new ItemStack[contents.length]; }
}
