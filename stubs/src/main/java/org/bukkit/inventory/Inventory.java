// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {

		items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int slot, ItemStack item) {

		items[slot] = item;
	}

	/** An empty slot holds air. */
	public ItemStack getItem(int slot) {

		// Bukkit's getItem gives null for an empty slot instead.
		return items[slot] == null ? new ItemStack(Material.AIR) : items[slot];
	}

	@Override
	public String toString() {

		String shown = title;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) shown += "\n  " + i + ": " + items[i].getItemMeta().getDisplayName();
		}
		return shown;
	}
}
