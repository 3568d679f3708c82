// Stand-in for the Bukkit API and the server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    public static Map<String, Command> commands = new HashMap<>();
    static Map<String, Player> players;
    static List<Listener> listeners;

    /**
     * Bukkit has no such entry point. Here each stdin line is run as a join, as a command (from
     * the console when there is no "name:" prefix), or as chat that is broadcast to all players
     * unless cancelled.
     */
    public static void main(String[] args) throws Exception {
        players = new LinkedHashMap<>();
        listeners = new ArrayList<>();
        String yml = new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes());
        for (String name : yml.split("commands:")[1].trim().split(":\\s*")) commands.put(name, new Command(name));
        ((JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1")).getConstructor().newInstance()).onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] w = in.nextLine().split(" ");
            Player p = players.get(w[0].replace(":", ""));
            if (w[0].equals("join")) {
                players.put(w[1], new Player(w[1], List.of(w).subList(2, w.length)));
            } else if (p == null || w[1].startsWith("/")) {
                int i = p == null ? 0 : 1;
                Command c = commands.get(w[i].replace("/", ""));
                c.executor.onCommand(p == null ? (ConsoleCommandSender) () -> "CONSOLE" : p, c, c.getName(),
                        Arrays.copyOfRange(w, i + 1, w.length));
            } else {
                var e = new AsyncPlayerChatEvent(p, String.join(" ", List.of(w).subList(1, w.length)));
                for (Listener l : listeners)
                    for (var m : l.getClass().getMethods())
                        if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, e);
                if (!e.isCancelled())
                    for (Player o : players.values()) o.sendMessage("<" + p.getName() + "> " + e.getMessage());
            }
        }
    }

    public static Bukkit getServer() { return new Bukkit(); }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }
}
