// Bukkit API stand-in.
package org.bukkit;

/**
 * Plain strings here, unlike Bukkit's enum, whose constants print the same codes.
 */
public interface ChatColor {
	String DARK_AQUA = "\u00a73", RED = "\u00a7c", GOLD = "\u00a76", STRIKETHROUGH = "\u00a7m", RESET = "\u00a7r";
}
