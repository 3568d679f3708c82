/*
 * Toggles one server-wide chat mute flag for senders holding the vakoschat.chatmute permission,
 * and tells every online player the new state and who changed it. A sender without the permission
 * gets an error, and the flag stays as it was.
 */
package me.evdatra.vchat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chatmute_CMD implements CommandExecutor {

    /**
     * It is static, so it starts false (chat on) and is shared by every instance for the life of
     * the JVM.
     */
    public static boolean muted;

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
        if (!(s.hasPermission("vakoschat.chatmute"))) {
            s.sendMessage("§cYou dont have permission to perform this command!");
            return true;
        }
        muted = !muted;
        for (Player online : Bukkit.getOnlinePlayers()) {
            online.sendMessage("§7Chat has been turned §3" + (muted ? "off" : "on") + "§7 by §3" + s.getName());
        }
        return true;
    }
}
