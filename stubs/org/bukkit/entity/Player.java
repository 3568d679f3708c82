// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String getName, List<String> permissions) implements CommandSender {

    /**
     * This stub grants only the permissions listed at join, whereas Bukkit also counts op status
     * and permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
