/*
 * Handles the plugin's command, ignoring its arguments: a sender holding factionsbar.reload gets
 * the config reloaded and then the reload-message text, any other sender gets the no-permission
 * text, both with '&' colour codes translated.
 */
package com.pelnovia.factionsbar;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

    Main plugin;

    public Commands(Main instance) {
        this.plugin = instance;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String key = "no-permission";
        if (sender.hasPermission("factionsbar.reload")) {
            plugin.reloadConfig();
            key = "reload-message";
        }
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(key)));
        // Returning true tells Bukkit the command was used correctly, so no usage text is shown.
        return true;
    }
}
