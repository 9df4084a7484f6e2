// Stand-in for a Factions event.
package com.massivecraft.factions.event;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;
import org.bukkit.command.CommandSender;

/**
 * Unlike the Factions event, this is a plain record, not a cancellable Bukkit event.
 */
public record EventFactionsHomeChange(CommandSender getSender, Faction getFaction, PS getNewHome) {
}
