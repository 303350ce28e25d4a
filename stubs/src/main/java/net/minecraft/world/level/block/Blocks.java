// Stand-in for the game, not served here.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
}
