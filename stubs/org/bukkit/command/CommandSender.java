// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	boolean isOp();

	default void sendMessage(String message) {
		System.out.println(message);
	}
}
