/*
 * Turns faction activity into action-bar notices. Each handler reads a message template from the
 * plugin configuration and converts '&' colour codes. It fills in placeholders from the event,
 * then sends the text to online players. Creation and disband notices go to everyone on the
 * server. Home teleports notify only the player who teleported. The other handlers reach only the
 * online members of the faction the event concerns.
 */
package com.pelnovia.factionsbar;

import com.connorlinfoot.actionbarapi.ActionBarAPI;
import com.massivecraft.factions.event.EventFactionsCreate;
import com.massivecraft.factions.event.EventFactionsDescriptionChange;
import com.massivecraft.factions.event.EventFactionsDisband;
import com.massivecraft.factions.event.EventFactionsHomeChange;
import com.massivecraft.factions.event.EventFactionsHomeTeleport;
import com.massivecraft.factions.event.EventFactionsMotdChange;
import com.massivecraft.factions.event.EventFactionsNameChange;
import com.massivecraft.factions.event.EventFactionsRelationChange;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Events implements Listener {

    /**
     * Every handler reads its template through this field, and only the Main-taking constructor
     * assigns it.
     */
    Main plugin;
    Commands commands;

    public Events(Main instance) {
        this.plugin = instance;
    }
    /**
     * Stores only the Commands reference, so an instance built this way has no plugin to read
     * templates from.
     */
    public Events(Commands instance) {
        this.commands = instance;
    }

    @EventHandler
    public void onFactionCreate(EventFactionsCreate e) {
        // Colour codes are translated before the placeholders are replaced, so an '&' inside a
        // player or faction name is shown literally rather than as a colour.
        String factionCreate = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-create"));
        factionCreate = factionCreate.replace("%player%", e.getSender().getName());
        factionCreate = factionCreate.replace("%faction%", e.getFactionName());
        // Server-wide broadcast: every online player sees the creation notice, not just faction
        // members.
        for (Player broadcast : Bukkit.getOnlinePlayers()) {
            ActionBarAPI.sendActionBar(broadcast, factionCreate);
        }
    }

    @EventHandler
    public void onFactionDescriptionChange(EventFactionsDescriptionChange e) {
        String descriptionChange = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-description-change"));
        descriptionChange = descriptionChange.replace("%player%", e.getSender().getName());
        // Limited to the faction's online members; %faction% is not substituted in this template.
        for (Player broadcast : e.getFaction().getOnlinePlayers()) {
            ActionBarAPI.sendActionBar(broadcast, descriptionChange);
        }
    }

    @EventHandler
    public void onFactionDisband(EventFactionsDisband e) {
        String factionDisband = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-disband"));
        factionDisband = factionDisband.replace("%player%", e.getSender().getName());
        // The faction name comes from the faction object itself, since the disbanded faction is
        // still reachable through the event here.
        factionDisband = factionDisband.replace("%faction%", e.getFaction().getName());
        for (Player broadcast : Bukkit.getOnlinePlayers()) {
            ActionBarAPI.sendActionBar(broadcast, factionDisband);
        }
    }

    @EventHandler
    public void onHomeChange(EventFactionsHomeChange e) {
        String homeChange = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-home-change"));
        homeChange = homeChange.replace("%player%", e.getSender().getName());
        // intValue truncates toward zero, so a home at X 104.9 shows as 104 and at X -12.7 as -12.
        Integer x = e.getNewHome().getLocationX().intValue();
        Integer y = e.getNewHome().getLocationY().intValue();
        Integer z = e.getNewHome().getLocationZ().intValue();
        homeChange = homeChange.replace("%loc_x%", x.toString());
        homeChange = homeChange.replace("%loc_y%", y.toString());
        homeChange = homeChange.replace("%loc_z%", z.toString());
        for (Player broadcast : e.getFaction().getOnlinePlayers()) {
            ActionBarAPI.sendActionBar(broadcast, homeChange);
        }
    }

    @EventHandler
    public void onHomeTeleport(EventFactionsHomeTeleport e) {
        // Console or other non-player senders get nothing, because the action bar can only go to a
        // Player; the template has no placeholders.
        if (e.getSender() instanceof Player) {
            String homeTeleport = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-home-teleport"));
            Player p = (Player) e.getSender();
            ActionBarAPI.sendActionBar(p, homeTeleport);
        }
    }

    @EventHandler
    public void onMOTDChange(EventFactionsMotdChange e) {
        String motdChange = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-motd-change"));
        motdChange = motdChange.replace("%player%", e.getSender().getName());
        for (Player broadcast : e.getFaction().getOnlinePlayers()) {
            ActionBarAPI.sendActionBar(broadcast, motdChange);
        }
    }

    @EventHandler
    public void onNameChange(EventFactionsNameChange e) {
        String nameChange = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-name-change"));
        nameChange = nameChange.replace("%player%", e.getSender().getName());
        // Only %player% and %new-name% are filled; the old name is not offered as a placeholder.
        nameChange = nameChange.replace("%new-name%", e.getNewName());
        for (Player broadcast : e.getFaction().getOnlinePlayers()) {
            ActionBarAPI.sendActionBar(broadcast, nameChange);
        }
    }

    @EventHandler
    public void onRelationChange(EventFactionsRelationChange e) {
        String relationChange = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("faction-relation-change"));
        // The relation text is whatever the new relation's toString returns, and %faction% here
        // means the other faction, not the one receiving the message.
        relationChange = relationChange.replace("%relation%", e.getNewRelation().toString());
        relationChange = relationChange.replace("%faction%", e.getOtherFaction().getName());
        // Only members of the faction that changed its relation are told; the other faction's
        // members receive nothing from this handler.
        for (Player broadcast : e.getFaction().getOnlinePlayers()) {
            ActionBarAPI.sendActionBar(broadcast, relationChange);
        }
    }
}
