/*
 * Clears chat for every online player by flooding them with blank lines, then announces who
 * cleared it. With no arguments it sends 150 blanks; with arguments it sends 210 and adds the
 * joined arguments as a reason.
 */
package me.evdatra.vchat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class chatclear_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
        // Only the clearchat command is handled; any other name falls through and still returns
        // true, so Bukkit never prints usage.
        if (cmd.getName().equalsIgnoreCase("clearchat")) {
            if (args.length == 0) {
                if (!(s.hasPermission("vakoschat.clearchat"))) {
                    s.sendMessage("§cYou dont have permission to perform this command!");
                    return true;
                }
                for(Player online : Bukkit.getOnlinePlayers()) {
                    // Blank lines push older messages out of view
                    for (int x = 0; x < 150; x++) {
                        online.sendMessage(" ");
                    }
                    online.sendMessage("§7Chat has been cleared by §3" + s.getName());
                    }
                return true;
            }
            // Any non-empty args: each word is joined with a trailing space, so "spam bots"
            // becomes the reason "spam bots ".
            if (args.length > 0) {
                if (!(s.hasPermission("vakoschat.clearchat"))) {
                    s.sendMessage("§cYou dont have permission to perform this command!");
                    return true;
                }
                // Only the console gets this confirmation; a player sender sees the announcement
                // like everyone else.
                if (s instanceof ConsoleCommandSender) {
                    s.sendMessage("§7Chat sucessfully cleared!");
                }
                for (Player online : Bukkit.getOnlinePlayers()) {
                    for (int x = 0; x < 150; x++) {
                        online.sendMessage(" ");
                    }
                    // The reason is rebuilt for each online player from the same args.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < args.length; i++) {
                        sb.append(args[i]).append(" ");
                    }
                    for(int x = 0; x < 60; x++) {
                        online.sendMessage(" ");
                    }
                    online.sendMessage("§7Chat has been cleared by §3" + s.getName());
                    online.sendMessage("§7Reason: §3" + sb);
                }
                return true;
            }
        }
        return true;
    }
}
