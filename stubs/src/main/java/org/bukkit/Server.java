// Stand-in for the Bukkit server: loads the plugin in plugin.yml, then reads lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this class runs the test itself: main reads plugin.yml,
 * enables its main class, then acts out lines such as "join a perm", "a /report b" or "a click 2".
 */
public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {

		return pluginManager;
	}

	/**
	 * Exact name, case ignored; Bukkit also accepts a name prefix.
	 */
	public Player getPlayer(String name) {

		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {

		Server server = Bukkit.server = new Server();
		String main = null, section = "";
		Set<String> commands = new HashSet<>();
		BufferedReader yml = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		for (String l; (l = yml.readLine()) != null;) {
			if (!l.startsWith(" ")) section = l;
			if (l.startsWith("main:")) main = l.substring(5).trim();
			if (section.equals("commands:") && l.matches("  \\w+:.*")) commands.add(l.trim().split(":")[0]);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			try {
				if (w[0].equals("join")) {
					server.players.put(w[1].toLowerCase(), new Player(w[1], Arrays.asList(w).subList(2, w.length)));
					continue;
				}
				Player player = server.getPlayer(w[0]);
				String command = w[1].substring(1);
				if (w[1].equals("click")) {
					Inventory open = w[2].equals("outside") ? null : player.getOpenInventory();
					server.pluginManager.callEvent(new InventoryClickEvent(player, open, open == null ? null : open.getItem(Integer.parseInt(w[2]))));
				} else if (w[1].startsWith("/") && commands.contains(command)) {
					plugin.onCommand(player, new Command(command), command, Arrays.copyOfRange(w, 2, w.length));
				} else {
					player.sendMessage("Unknown command.");
				}
			} catch (Exception e) {
				System.out.println("error on '" + line + "': " + e);
			}
		}
	}
}
