// Stand-in for the Factions relation.
package com.massivecraft.factions;

public enum Rel { ALLY, TRUCE, NEUTRAL, ENEMY }
