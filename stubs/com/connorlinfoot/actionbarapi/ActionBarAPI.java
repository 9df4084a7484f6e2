// Stand-in for the ActionBarAPI plug-in: prints the bar.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
    public static void sendActionBar(Player player, String message) { System.out.println(player.getName() + " [bar] " + message); }
}
