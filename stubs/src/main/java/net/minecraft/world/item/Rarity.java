// Stand-in for the game, not served here.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, EPIC
}
