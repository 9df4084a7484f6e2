// Stand-in for MassiveCore's position.
package com.massivecraft.massivecore.ps;

public record PS(Double getLocationX, Double getLocationY, Double getLocationZ) {
}
