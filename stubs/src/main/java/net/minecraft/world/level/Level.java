// Stand-in for the game, not served here.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.LevelData;

/**
 * Stub world fixed at construction: side, dimension and spawn never change here.
 */
public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");
	private final boolean clientSide;
	private final ResourceKey<Level> dimension;
	private final LevelData levelData;

	public Level(boolean clientSide, ResourceKey<Level> dimension, BlockPos spawnPos) {
		this.clientSide = clientSide;
		this.dimension = dimension;
		this.levelData = new LevelData(spawnPos);
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public LevelData getLevelData() {
		return levelData;
	}
}
