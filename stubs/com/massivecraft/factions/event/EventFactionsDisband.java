// Stand-in for a Factions event.
package com.massivecraft.factions.event;

import com.massivecraft.factions.entity.Faction;
import org.bukkit.command.CommandSender;

public record EventFactionsDisband(CommandSender getSender, Faction getFaction) {
}
