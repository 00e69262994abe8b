// Minecraft server stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();
	private static Listener listener;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the last listener, whereas Bukkit keeps every registered one.
		Bukkit.listener = listener;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(args[0]);
		plugin.reloadConfig();
		plugin.onEnable();
		for (int i = 1; i < args.length; i++) {
			String[] words = args[i].split(" ");
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], new InetSocketAddress(words[2], 0), UUID.nameUUIDFromBytes(words[1].getBytes()), words.length > 3));
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						// Calls every @EventHandler method with a join event, unlike Bukkit, which
						// picks handlers by their event parameter type.
						method.invoke(listener, new PlayerJoinEvent(players.get(words[1])));
					}
				}
			} else {
				plugin.onCommand(words[0].equals("CONSOLE") ? () -> "CONSOLE" : players.get(words[0]), new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
