// Stand-in for a Factions event.
package com.massivecraft.factions.event;

import org.bukkit.command.CommandSender;

public record EventFactionsCreate(CommandSender getSender, String getFactionName) {
}
