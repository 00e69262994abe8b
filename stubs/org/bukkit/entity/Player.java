// Bukkit API stand-in.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;
import org.bukkit.command.CommandSender;

/**
 * isOp is fixed at creation here, whereas Bukkit players can be opped or deopped while running.
 */
public record Player(String getName, InetSocketAddress getAddress, UUID getUniqueId, boolean isOp) implements CommandSender {
}
