/*
 * Filters each chat message: translates & color codes for permitted senders, then blocks players
 * without the bypass permission while chatmute_CMD.muted is set.
 */
package me.evdatra.vchat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatEvent implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("vakos.chat.color")) {
            e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
        }
        // Color translation runs before the mute check, so it still applies to messages that
        // bypass the mute.
        if (!chatmute_CMD.muted) return;
        if (!p.hasPermission("vakoschat.bypass")) {
            p.sendMessage("§7Chat is already §3off§7!");
            e.setCancelled(true);
        }
    }
}
