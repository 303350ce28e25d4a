// Stand-in for the game, not served here.
package net.minecraft.core.particles;

public enum ParticleTypes {
	TOTEM_OF_UNDYING
}
