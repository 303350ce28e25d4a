/*
 * Rescues a dying entity that holds a dead totem. The death handler forwards each LivingDeathEvent
 * to the private execute. That method uses the off-hand totem if there is one, else the main-hand
 * one, and runs one fixed sequence: set health to 1, cancel the event, play the activation
 * animation on a client level, teleport, empty the hand, spawn particles at the destination and
 * grant effects. The public two-argument execute takes the same path with no event, so nothing is
 * cancelled there. The destination is recomputed inline with the same formula for each coordinate
 * of the teleport, the client sync and the particles.
 */
package net.mcreator.backtotem.procedures;

import javax.annotation.Nullable;

import net.mcreator.backtotem.init.BacktotemModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class DeadTotemKazhdyiTikVRukieProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The entity's own level is passed as the world, so the client-side and server-side checks
		// below follow whichever side is handling the death.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event: passing null means the cancel step is skipped, and
	 * only health, position, hand contents, particles and effects change.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The off-hand is checked first, then the main hand. Each branch empties its own hand and
	 * repeats the same rescue; only the first hand holding a totem is used.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity has no hands to check, so nothing happens.
		if (entity == null)
			return;
		// Non-living entities are treated as holding ItemStack.EMPTY, whose item never matches the
		// totem, so they fall through both branches untouched.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BacktotemModItems.DEAD_TOTEM.get())) {
			// Health 1 leaves the entity alive once the death is cancelled; the absorption granted
			// at the end adds extra hearts on top of it.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			// Cancelling the LivingDeathEvent stops the death from completing; with a null event
			// this pattern match fails and the step is skipped.
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
			// The item-activation animation is only shown when this runs on a client level; server
			// runs skip it.
			if (world.isClientSide())
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(BacktotemModItems.DEAD_TOTEM.get()));
			// Players go to their respawn point in this dimension, else to the world spawn; other entities to the origin
			// Respawn coordinates are whole block positions. A respawn block at (10, 64, -5)
			// places the entity at 10.0, 64.0, -5.0, the block's corner. A respawn point in
			// another dimension is ignored because teleportTo stays in the current level.
			entity.teleportTo(entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
					? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
					? _serverPlayer.getRespawnPosition().getX()
					: _serverPlayer.level().getLevelData().getSpawnPos().getX()
					: 0,
					entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
							? _serverPlayer.getRespawnPosition().getY()
							: _serverPlayer.level().getLevelData().getSpawnPos().getY()
							: 0,
					entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
							? _serverPlayer.getRespawnPosition().getZ()
							: _serverPlayer.level().getLevelData().getSpawnPos().getZ()
							: 0);
			// teleportTo moves the entity on the server; for a server player the connection call
			// also sends the same coordinates to its client, passing the current yaw and pitch so
			// the facing direction is kept.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(
						entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
								? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
								? _serverPlayer2.getRespawnPosition().getX()
								: _serverPlayer2.level().getLevelData().getSpawnPos().getX()
								: 0,
						entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
								? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
								? _serverPlayer2.getRespawnPosition().getY()
								: _serverPlayer2.level().getLevelData().getSpawnPos().getY()
								: 0,
						entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
								? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
								? _serverPlayer2.getRespawnPosition().getZ()
								: _serverPlayer2.level().getLevelData().getSpawnPos().getZ()
								: 0,
						entity.getYRot(), entity.getXRot());
			if (entity instanceof LivingEntity _entity) {
				// An item stack of air is always the empty stack, even with a count of 1, so
				// placing it clears the off-hand slot and consumes the totem.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Particles appear around the destination, not the death spot: 500 totem particles
			// with an offset spread of 1 on each axis and speed 0.5. For a non-player entity they
			// burst around 0, 0, 0, where it was just teleported.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
						? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
						? _serverPlayer2.getRespawnPosition().getX()
						: _serverPlayer2.level().getLevelData().getSpawnPos().getX()
						: 0, entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
						? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
						? _serverPlayer2.getRespawnPosition().getY()
						: _serverPlayer2.level().getLevelData().getSpawnPos().getY()
						: 0, entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
						? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
						? _serverPlayer2.getRespawnPosition().getZ()
						: _serverPlayer2.level().getLevelData().getSpawnPos().getZ()
						: 0, 500, 1, 1, 1, 0.5);
			// Effects are only added on a server level. Durations are in ticks at 20 per second,
			// so 800 ticks is 40 seconds; amplifier 1 means level II; the two false flags make the
			// effect non-ambient and hide its particles.
			if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 1, (false), (false)));
			if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 800, 1, (false), (false)));
			// Absorption II lasts 100 ticks, 5 seconds, far shorter than the fire resistance and
			// regeneration granted above.
			if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1, (false), (false)));
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BacktotemModItems.DEAD_TOTEM.get())) {
			// Same rescue for the main hand, only when the off-hand held no totem, so one death uses one totem.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(1);
			// As in the off-hand branch, a null event from the two-argument execute leaves the
			// death uncancelled here.
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
			if (world.isClientSide())
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(BacktotemModItems.DEAD_TOTEM.get()));
			// Uses the destination rule of the off-hand branch: respawn point in this dimension,
			// else world spawn, and the origin for anything that is not a server player.
			entity.teleportTo(entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
					? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
					? _serverPlayer.getRespawnPosition().getX()
					: _serverPlayer.level().getLevelData().getSpawnPos().getX()
					: 0,
					entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
							? _serverPlayer.getRespawnPosition().getY()
							: _serverPlayer.level().getLevelData().getSpawnPos().getY()
							: 0,
					entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
							? _serverPlayer.getRespawnPosition().getZ()
							: _serverPlayer.level().getLevelData().getSpawnPos().getZ()
							: 0);
			// The client is sent the coordinates that teleportTo just set, with the entity's
			// rotation read after the move.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(
						entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
								? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
								? _serverPlayer2.getRespawnPosition().getX()
								: _serverPlayer2.level().getLevelData().getSpawnPos().getX()
								: 0,
						entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
								? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
								? _serverPlayer2.getRespawnPosition().getY()
								: _serverPlayer2.level().getLevelData().getSpawnPos().getY()
								: 0,
						entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
								? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
								? _serverPlayer2.getRespawnPosition().getZ()
								: _serverPlayer2.level().getLevelData().getSpawnPos().getZ()
								: 0,
						entity.getYRot(), entity.getXRot());
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				// Only the main-hand slot is cleared here, so whatever the off-hand holds at the
				// same time stays in place.
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// Particles use the passed-in world, so they only appear when it is a ServerLevel; on
			// a client-side call this step and the effects below are skipped.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
						? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
						? _serverPlayer2.getRespawnPosition().getX()
						: _serverPlayer2.level().getLevelData().getSpawnPos().getX()
						: 0, entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
						? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
						? _serverPlayer2.getRespawnPosition().getY()
						: _serverPlayer2.level().getLevelData().getSpawnPos().getY()
						: 0, entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
						? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
						? _serverPlayer2.getRespawnPosition().getZ()
						: _serverPlayer2.level().getLevelData().getSpawnPos().getZ()
						: 0, 500, 1, 1, 1, 0.5);
			if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 1, (false), (false)));
			if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 800, 1, (false), (false)));
			// Fire resistance II and regeneration II for 40 seconds and absorption II for 5
			// seconds, the same grant as the off-hand branch, applied server-side only.
			if ((entity instanceof LivingEntity _entity && !_entity.level().isClientSide()))
				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1, (false), (false)));
		}
	}
}
