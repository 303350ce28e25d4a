// Stand-in for the game, not served here.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();
}
