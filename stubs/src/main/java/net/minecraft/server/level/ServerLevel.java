// Stand-in for the game, not served here.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final List<String> sentParticles = new ArrayList<>();

	public ServerLevel(ResourceKey<Level> dimension, BlockPos spawnPos) {
		super(false, dimension, spawnPos);
	}

	/**
	 * Only records a line; the game sends particle packets to nearby players.
	 */
	public int sendParticles(ParticleTypes type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sentParticles.add(count + " " + type + " at " + x + " " + y + " " + z + " spread " + xDist + " " + yDist + " " + zDist + " speed " + speed);
		return count;
	}

	public List<String> getSentParticles() {
		return sentParticles;
	}
}
