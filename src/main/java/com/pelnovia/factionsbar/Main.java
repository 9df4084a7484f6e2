/*
 * Bukkit plugin entry point that wires the faction event listener and the factionsbar command to
 * this plugin. At startup it seeds the configuration with default templates for every notice, plus
 * permission and reload messages. It then writes them to disk so server owners can edit the texts.
 */
package com.pelnovia.factionsbar;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Captured when the plugin object is built; the addDefault calls in onEnable register their
     * defaults on this object.
     */
    FileConfiguration config = getConfig();

    public void onEnable() {
        // Passing this gives the listener its plugin reference, which every handler needs to read
        // templates.
        Bukkit.getPluginManager().registerEvents(new Events(this), this);
        getCommand("factionsbar").setExecutor(new Commands(this));
        config.addDefault("faction-create", "&6&l%player%&b&l has created the faction: &6&l%faction%");
        config.addDefault("faction-description-change", "&6&l%player%&b&l has changed your faction decription!");
        config.addDefault("faction-disband", "&4&l%player%&c&l has disbanded the faction: &4&l%faction%");
        config.addDefault("faction-home-change", "&6&l%player%&b&l has set a new faction home! &6&lX: &b&l%loc_x% &6&lY: &b&l%loc_y% &6&lZ: &b&l%loc_z%");
        config.addDefault("faction-home-teleport", "&b&lYou have been teleported to the faction home!");
        config.addDefault("faction-motd-change", "&6&l%player%&b&l has changed the faction MOTD!");
        config.addDefault("faction-name-change", "&6&l%player%&b&l has changed the faction name: &6&l%new-name%");
        config.addDefault("faction-relation-change", "&b&lYou are now &6&l%relation%&b&l to &6&l%faction%");
        config.addDefault("no-permission", "&4&lYou do not have permission to do this!");
        config.addDefault("reload-message", "&b&lThe FactionBar config file has been reloaded!");
        // With copyDefaults on, saveConfig writes any missing keys to the file while keeping
        // values already set there.
        config.options().copyDefaults(true);
        saveConfig();
    }

    public void onDisable() {
        // Writes the bundled config.yml only when no config file exists yet.
        saveDefaultConfig();
    }
}
