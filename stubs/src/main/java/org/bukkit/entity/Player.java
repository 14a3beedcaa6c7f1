// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final Collection<String> permissions;
	private Inventory open;

	public Player(String name, Collection<String> permissions) {

		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {

		return name;
	}

	public void sendMessage(String message) {

		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {

		return permissions.contains(permission);
	}

	/**
	 * Gives the Inventory itself or null, unlike Bukkit, which returns an InventoryView.
	 */
	public Inventory getOpenInventory() {

		return open;
	}

	public void openInventory(Inventory inventory) {

		open = inventory;
		sendMessage("opened " + inventory);
	}

	public void closeInventory() {

		open = null;
		sendMessage("closed the inventory");
	}
}
