// Stand-in for the game, not served here.
package net.minecraft.world.effect;

public enum MobEffects {
	FIRE_RESISTANCE, REGENERATION, ABSORPTION
}
