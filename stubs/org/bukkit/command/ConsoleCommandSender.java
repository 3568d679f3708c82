// Bukkit API stand-in.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {

    /**
     * Grants every permission; in Bukkit, the server's implementation decides instead.
     */
    default boolean hasPermission(String permission) { return true; }
}
