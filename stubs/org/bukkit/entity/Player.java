// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean op) implements CommandSender {
    public void sendMessage(String message) { System.out.println(getName + " [chat] " + message); }

    /**
     * The permission name is ignored and every check returns the op flag, unlike Bukkit, which
     * checks each permission separately.
     */
    public boolean hasPermission(String name) { return op; }
}
