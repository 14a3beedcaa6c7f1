// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private String displayName;

	public ItemStack(Material type) {

		this.type = type;
	}

	public Material getType() {

		return type;
	}

	/** A fresh copy at each call, as Bukkit gives. */
	public ItemMeta getItemMeta() {

		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {

		displayName = meta.getDisplayName();
	}
}
