/*
 * Holds one report and broadcasts it to online staff. reportsMap is the shared store of pending
 * reports, keyed by reporter and created by the plugin on enable.
 */
package me.melrotor.reportop;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ReportRequest {

	static HashMap<Player, Player> reportsMap;

	private TypeReport type;
	private Player sender;
	private Player target;

	public ReportRequest(Player sender, Player target, TypeReport type) {

		this.type = type;
		this.sender = sender;
		this.target = target;

	}

	public void sendRequest() {

		// Only players with the staff permission get the message.
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.hasPermission("reportop.staff.use")) {
				player.sendMessage("§b" + this.target.getName() + " §awas reported by §b" + this.sender.getName()
						+ " §bfor §b" + this.type.toString());
			}

		}

	}
}
