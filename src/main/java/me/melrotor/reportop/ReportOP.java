/*
 * Runs a player report menu on a Bukkit server. The /report command stores the named player
 * against the reporter in the static map in ReportRequest and opens a nine-slot menu. The click
 * listener then reads that entry when a sword is clicked, removes it, and has a ReportRequest
 * message staff with the matching category. onEnable must create the map before any command runs.
 */
package me.melrotor.reportop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ReportOP extends JavaPlugin implements Listener {

	/**
	 * Field initializers run before this body even though they are written below it, so inv
	 * already exists here. The menu is filled once per plugin instance: the category swords go in
	 * slots 2, 3, 5 and 6, and the close item goes in slot 4.
	 */
	public ReportOP() {

		ItemStack opzione1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta opzione1meta = opzione1.getItemMeta();
		ItemStack opzione2 = new ItemStack(Material.IRON_SWORD);
		ItemMeta opzione2meta = opzione1.getItemMeta();
		ItemStack opzione3 = new ItemStack(Material.STONE_SWORD);
		ItemMeta opzione3meta = opzione1.getItemMeta();
		ItemStack opzione4 = new ItemStack(Material.WOOD_SWORD);
		ItemMeta opzione4meta = opzione1.getItemMeta();
		ItemStack opzione5 = new ItemStack(Material.DOUBLE_PLANT);
		ItemMeta opzione5meta = opzione1.getItemMeta();
		// The § codes are chat colour codes. onClick matches items by material, not by these
		// names.
		opzione1meta.setDisplayName("§6|§c PvP Hack §6|");
		opzione1.setItemMeta(opzione1meta);
		opzione2meta.setDisplayName("§6|§c Griefing §6|");
		opzione2.setItemMeta(opzione2meta);
		opzione3meta.setDisplayName("§6|§c Bad lenguage §6|");
		opzione3.setItemMeta(opzione3meta);
		opzione4meta.setDisplayName("§6|§c Fly §6|");
		opzione4.setItemMeta(opzione4meta);
		opzione5meta.setDisplayName("§6|§c Close §6|");
		opzione5.setItemMeta(opzione5meta);
		inv.setItem(2, opzione1);
		inv.setItem(3, opzione2);
		inv.setItem(5, opzione3);
		inv.setItem(6, opzione4);
		inv.setItem(4, opzione5);
	}

	ArrayList<Player> staff = new ArrayList<Player>();
	Map<Player, Player> targets = new HashMap<Player, Player>();
	/**
	 * onClick recognises the menu by equals against this one object, which every reporter is
	 * shown.
	 */
	Inventory inv = Bukkit.createInventory(null, 9, "§cChoose an option:");


	@Override
	public void onEnable() {

		// Creating the map here means it exists only once the plugin is enabled.
		ReportRequest.reportsMap = new HashMap<>();
		System.out.println("PLUGIN ENABLED");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Non-player senders are ignored, and returning true stops Bukkit from printing a usage
		// message.
		if (!(sender instanceof Player)) return true;
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("report")) {

			if (args.length == 0) {
				p.sendMessage("§cPlease, you /report <player>");
				return true;
			}

			// getPlayer looks up online players, so an offline name gives null.
			Player target = getServer().getPlayer(args[0]);

			if (target == null) {
				p.sendMessage("§cError, target was not found!");
			} else {
				// A second /report before clicking overwrites the earlier target: /report Steve
				// followed by /report Alex leaves Alex as the target.
				ReportRequest.reportsMap.put(p, target);
				p.openInventory(inv);
			}
		}

		// This check runs for every command this method receives, not only report.
		if (p.hasPermission("reportop.staff.use")) {
			staff.add(p);
		}

		return true;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		targets.get(p);
		// clicks outside any inventory have no clicked inventory
		if (e.getClickedInventory() == null) return;
		// Every click is cancelled while the menu is the top inventory, including clicks in the
		// player's own inventory, so nothing moves in or out.
		if (e.getInventory().equals(inv)) e.setCancelled(true);
		if (e.getCurrentItem() == null) return;
		if (e.getClickedInventory().equals(inv) && e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
			p.sendMessage("§bYou reported with success for §c'PvP Hack'§b!");
			e.setCancelled(true);
			// The target is read before the entry is removed, so a later click needs a new
			// /report.
			ReportRequest request = new ReportRequest(p, ReportRequest.reportsMap.get(p), TypeReport.PVP_HACK);
			ReportRequest.reportsMap.remove(p);
			request.sendRequest();
			p.closeInventory();

		}

		// Example: after /report Alex, clicking the iron sword in slot 3 sends GRIEFING against
		// Alex.
		if (e.getClickedInventory().equals(inv) && e.getCurrentItem().getType() == Material.IRON_SWORD) {
			p.sendMessage("§bYou reported with success for §c'Griefing'§b!");
			e.setCancelled(true);
			ReportRequest request = new ReportRequest(p, ReportRequest.reportsMap.get(p), TypeReport.GRIEFING);
			ReportRequest.reportsMap.remove(p);
			request.sendRequest();
			p.closeInventory();

		}

		if (e.getClickedInventory().equals(inv) && e.getCurrentItem().getType() == Material.STONE_SWORD) {
			p.sendMessage("§bYou reported with success for §c'Bad lenguage'§b!");
			e.setCancelled(true);
			ReportRequest request = new ReportRequest(p, ReportRequest.reportsMap.get(p), TypeReport.BAD_LANGUAGE);
			ReportRequest.reportsMap.remove(p);
			request.sendRequest();
			p.closeInventory();

		}

		if (e.getClickedInventory().equals(inv) && e.getCurrentItem().getType() == Material.WOOD_SWORD) {
			p.sendMessage("§bYou reported with success for §c'Fly'!§b");
			e.setCancelled(true);
			ReportRequest request = new ReportRequest(p, ReportRequest.reportsMap.get(p), TypeReport.FLY);
			ReportRequest.reportsMap.remove(p);
			request.sendRequest();
			p.closeInventory();

		}
		// The close item only shuts the menu and leaves the reporter's map entry in place.
		if (e.getClickedInventory().equals(inv) && e.getCurrentItem().getType() == Material.DOUBLE_PLANT) {
			e.setCancelled(true);
			p.closeInventory();
		}

	}
}
