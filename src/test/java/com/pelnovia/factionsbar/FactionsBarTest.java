/*
 * Tests the plugin end to end against the stubs: a hand-written config.yml is put in place before
 * enabling, stdout is captured, and the assertions compare the exact chat and action-bar lines the
 * stubs print. Both tests share the one enabled plugin, the config file and the captured stream,
 * so each resets the stream right before the output it checks.
 */
package com.pelnovia.factionsbar;

import static org.junit.Assert.*;

import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.event.*;
import com.massivecraft.massivecore.ps.PS;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class FactionsBarTest {

    /**
     * The YAML map is left unclosed so callers can append more entries before the closing brace;
     * reload-message is deliberately absent so enabling has to supply its default.
     */
    static final String TEMPLATES = "{faction-create: '&aC %player% %faction%', faction-disband: D %player% %faction%, faction-description-change: S,"
            + " faction-motd-change: M %player%, faction-name-change: N %new-name%, faction-home-change: H %loc_x% %loc_y% %loc_z%,"
            + " faction-relation-change: R %relation% %faction%, faction-home-teleport: T, no-permission: N";
    static final Path config = Path.of("plugins/FactionsBar/config.yml");
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final Player ann = new Player("Ann", true), bob = new Player("Bob", false);
    static Main plugin;

    @BeforeClass
    public static void enable() throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, TEMPLATES + "}");
        Bukkit.getOnlinePlayers().addAll(List.of(ann, bob));
        // The stubs print chat and bar messages with println, so capturing stdout makes them
        // comparable.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        plugin = new Main();
        plugin.onEnable();
    }

    @Test
    public void enablingFillsDefaultsDisablingKeepsTheFileAndTheCommandReloads() throws Exception {
        // Enabling must have saved the file back in block style, with the missing reload-message
        // default added after the given keys.
        assertTrue(Files.readString(config).endsWith("no-permission: N\nreload-message: '&b&lThe FactionBar config file has been reloaded!'\n"));
        String edited = TEMPLATES + ", reload-message: '&bR'}";
        Files.writeString(config, edited);
        plugin.onDisable();
        assertEquals(edited, Files.readString(config));
        out.reset();
        // Bob is not op, so the stub Player denies the permission and he gets the no-permission
        // text N; Ann's reload reads the edited file, turning '&bR' into '§bR'.
        plugin.getCommand("factionsbar").execute(bob, "factionsbar");
        plugin.getCommand("factionsbar").execute(ann, "factionsbar", "reload");
        assertEquals("Bob [chat] N\nAnn [chat] \u00a7bR\n", out.toString("UTF-8"));
    }

    @Test
    public void eventsReachTheirPlayers() throws Exception {
        // A sender that is not a Player; its home teleport must produce no line at all.
        CommandSender console = new CommandSender() {
            public String getName() { return "Console"; }
            public void sendMessage(String message) {}
            public boolean hasPermission(String name) { return true; }
        };
        // The '&d' in the name checks that names are inserted untranslated: 'R&d' stays as is
        // while the template's '&a' becomes '§a'.
        Faction red = new Faction("R&d", List.of(ann));
        out.reset();
        for (Object event : List.of(new EventFactionsCreate(ann, "R&d"), new EventFactionsDisband(bob, red), new EventFactionsDescriptionChange(ann, red),
                new EventFactionsMotdChange(ann, red), new EventFactionsNameChange(ann, red, "Blu"), new EventFactionsHomeChange(ann, red, new PS(-12.7, 64.2, 3.9)),
                new EventFactionsRelationChange(ann, red, new Faction("Blu", List.of(bob)), Rel.ALLY), new EventFactionsHomeTeleport(ann),
                new EventFactionsHomeTeleport(console))) {
            Bukkit.getPluginManager().callEvent(event);
        }
        // Create and disband reach both online players; the rest reach only Ann, the sender and
        // red's only member, so Bob in Blu gets no relation line. Home coordinates -12.7, 64.2,
        // 3.9 print as -12 64 3, which is truncation toward zero, since rounding or flooring would
        // give -13.
        assertEquals("Ann [bar] \u00a7aC Ann R&d\nBob [bar] \u00a7aC Ann R&d\nAnn [bar] D Bob R&d\nBob [bar] D Bob R&d\nAnn [bar] S\n"
                + "Ann [bar] M Ann\nAnn [bar] N Blu\nAnn [bar] H -12 64 3\nAnn [bar] R ALLY Blu\nAnn [bar] T\n", out.toString("UTF-8"));
    }
}
