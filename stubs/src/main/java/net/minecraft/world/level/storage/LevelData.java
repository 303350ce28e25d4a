// Stand-in for the game, not served here.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public class LevelData {
	private final BlockPos spawnPos;

	public LevelData(BlockPos spawnPos) {
		this.spawnPos = spawnPos;
	}

	public BlockPos getSpawnPos() {
		return spawnPos;
	}
}
