/*
 * Plugin entry point: when the server enables it, binds the clearchat and chatmute command
 * executors and registers the chat listener.
 */
package me.evdatra.vchat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    @Override
    public void onEnable() {
        registerCommands();
        registerListeners();
    }

    public void registerCommands() {
        // Bukkit's getCommand only finds commands declared in the plugin's plugin.yml.
        getCommand("clearchat").setExecutor(new chatclear_CMD());
        getCommand("chatmute").setExecutor(new chatmute_CMD());
    }
    public void registerListeners() {
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerChatEvent(), this);
    }
}
