// Stand-in for a Factions faction.
package com.massivecraft.factions.entity;

import java.util.List;
import org.bukkit.entity.Player;

public record Faction(String getName, List<Player> getOnlinePlayers) {
}
