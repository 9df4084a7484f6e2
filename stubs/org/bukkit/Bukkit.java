// Stand-in for Bukkit's Bukkit class.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * A mutable list shared by all callers, who fill it themselves; Bukkit returns an unmodifiable
     * collection of the server's online players.
     */
    public static List<Player> getOnlinePlayers() { return onlinePlayers; }
}
