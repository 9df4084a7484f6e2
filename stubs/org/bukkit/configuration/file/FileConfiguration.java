// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    /**
     * Paths are flat top-level keys here; Bukkit splits them on '.' into nested sections.
     */
    public String getString(String path) { return Objects.toString(values.getOrDefault(path, defaults.get(path)), null); }

    /**
     * Returns the configuration itself; Bukkit returns a separate options object whose
     * copyDefaults call can be chained.
     */
    public FileConfiguration options() { return this; }

    /**
     * Copies the defaults present now into the values, once; in Bukkit the call only sets a flag
     * that makes later saves include the defaults, including any added afterwards.
     */
    public void copyDefaults(boolean value) {
        if (value) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public void load(File file) throws IOException {
        Map<String, Object> read = new Yaml().load(Files.readString(file.toPath()));
        if (read != null) {
            values.putAll(read);
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }
}
