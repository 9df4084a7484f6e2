// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private final File configFile;
    private FileConfiguration config;

    /**
     * Reads plugin.yml from the classpath itself and creates one command per key under commands;
     * Bukkit supplies the description through its plugin loader.
     */
    public JavaPlugin() {
        Map<String, ?> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        configFile = new File("plugins/" + description.get("name"), "config.yml");
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
    }

    public Command getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Builds the configuration from the file alone; Bukkit also sets the config.yml bundled in the
     * jar as defaults and logs read failures instead of throwing.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        if (configFile.exists()) {
            try { config.load(configFile); } catch (IOException e) { throw new UncheckedIOException(e); }
        }
    }

    public void saveConfig() {
        // An IOException is rethrown unchecked; Bukkit logs a failed save instead.
        try { getConfig().save(configFile); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Writes the in-memory configuration when the file is absent; Bukkit copies the config.yml
     * bundled in the jar instead.
     */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            saveConfig();
        }
    }
}
