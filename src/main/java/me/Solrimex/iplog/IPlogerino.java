/*
 * Records each joining player's IP address and UUID in config.yml under the player's name, unless
 * that name is in the "whitelist" list, and lets operators read them back with /ip <player>.
 * onEnable registers this class as the join listener and writes config.yml through FC. The join
 * handler and the /ip lookup both go through getConfig(), which JavaPlugin also backs with
 * config.yml in the data folder.
 */
package me.Solrimex.iplog;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class IPlogerino extends JavaPlugin implements Listener {
	File Config;
	FileConfiguration FC;

	/**
	 * Save failures are printed and swallowed, so enabling goes on even if config.yml cannot be
	 * written.
	 */
	public void saveNewConfig() {
		try {
			FC.save(this.Config);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("IP Loggerino: Loggerino is not ripperino (ENABLED)");

		Config = new File(this.getDataFolder(), "config.yml");

		FC = YamlConfiguration.loadConfiguration(Config);

		// Writing straight back after loading leaves a config.yml on disk from the first enable
		// on.
		saveNewConfig();
	}

	public void onDisable() {
		System.out.println("IP Loggerino: Loggerino is ripperino (DISABLED)");
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("iplog")) {
			// With any arguments, /iplog sends nothing but still returns true.
			if (args.length == 0) {
				
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "============================\n" + ChatColor.RESET + " ");
				sender.sendMessage(ChatColor.DARK_AQUA + "Hey dear " + sender.getName() + ", thanks for using IP Loggerino!\n" +
				"This plugin will track players connected ip, UUID, and username!\n" +
						"If you do not want your name to get tracked you can\n" +
				"whitelist it in config! Thank you best regards ''Dorvane''!");
				sender.sendMessage("\n" + ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "============================");
			}
			return true;
		} else if (label.equalsIgnoreCase("ip")) {
			// Non-operators get only the usage line, so they cannot read stored data.
			if (!sender.isOp() || args.length < 1) {
				sender.sendMessage(ChatColor.RED + "/ip <player>");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player " + args[0]);
			} else {
				sender.sendMessage(ChatColor.GOLD + "Tracking data from: " + ChatColor.DARK_AQUA + target.getName());
				// Data is keyed by the player's current name, so a player who was never logged,
				// such as a whitelisted one, shows "null" here because the lookup returns null.
				sender.sendMessage(ChatColor.DARK_AQUA + "IP: " + ChatColor.GOLD + getConfig().get(target.getName()+ ".ip") + ChatColor.DARK_AQUA + "!");
				sender.sendMessage(ChatColor.DARK_AQUA + "UUID: " + ChatColor.GOLD + getConfig().getString(target.getName() + ".uuid") + ChatColor.DARK_AQUA + "!");
			}
			return true;
		}
		// Returning false tells Bukkit this command was not handled.
		return false;
	}

	@EventHandler
	public void join(PlayerJoinEvent evt) {
		if (getConfig().getStringList("whitelist").contains(evt.getPlayer().getName())) {
			// The join message stays on unless whitelistedJoinMSG is explicitly set to false.
			if (getConfig().getBoolean("whitelistedJoinMSG", true)) {
				evt.getPlayer().sendMessage(
						ChatColor.GOLD + "Today is your lucky day " + ChatColor.DARK_AQUA + evt.getPlayer().getName()
								+ ChatColor.GOLD + "! Your account is whitelisted!");
			}
			return;
		}
		Player p = evt.getPlayer();
		String ip = p.getAddress().getAddress().getHostAddress();
		String uuid = p.getUniqueId().toString();
		
		// Store the player's address and UUID under their name
		getConfig().set(p.getName(), 1);
		getConfig().set(p.getName() + ".ip", ip);
		getConfig().set(p.getName() + ".uuid", uuid);
		saveConfig();
		// Reloading reads config.yml back, so later lookups see the data just written.
		reloadConfig();

	}

}
