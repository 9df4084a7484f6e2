// Stand-in for a Factions event.
package com.massivecraft.factions.event;

import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.Faction;
import org.bukkit.command.CommandSender;

/**
 * A plain record, unlike the Factions event: it is not cancellable, and the relation cannot be
 * set.
 */
public record EventFactionsRelationChange(CommandSender getSender, Faction getFaction, Faction getOtherFaction, Rel getNewRelation) {
}
