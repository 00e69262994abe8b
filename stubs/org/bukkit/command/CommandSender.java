// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	default boolean isOp() {
		return true;
	}

	/**
	 * Prints to standard output instead of sending a chat message.
	 */
	default void sendMessage(String message) {
		System.out.println(message);
	}
}
