/*
 * Runs the mod outside the game. start stands in for the loader: it builds a mod bus and a game
 * bus, lets the mod hook its item register onto the mod bus, and posts the registration so the
 * dead totem item exists. It then registers the subscriber class on the game bus. main kills a
 * player holding the totem twice by posting death events and prints what each death did.
 */
package net.mcreator.backtotem.example;

import java.util.Arrays;

import net.mcreator.backtotem.BacktotemMod;
import net.mcreator.backtotem.init.BacktotemModItems;
import net.mcreator.backtotem.procedures.DeadTotemKazhdyiTikVRukieProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class BacktotemExample {
	/**
	 * Does the loader's part: the mod on its mod bus, the registration posted, and each class that
	 * carries @EventBusSubscriber (the loader finds them by scanning the mod) on the game bus.
	 */
	public static IEventBus start(RegisterEvent registration) {
		IEventBus modBus = BusBuilder.builder().build();
		IEventBus gameBus = BusBuilder.builder().build();
		new BacktotemMod(modBus);
		modBus.post(registration);
		// Only classes that carry the annotation are registered, as the loader's scan would do,
		// and this list names just the procedure class.
		for (Class<?> _class : new Class<?>[] {DeadTotemKazhdyiTikVRukieProcedure.class})
			if (_class.isAnnotationPresent(EventBusSubscriber.class))
				gameBus.register(_class);
		return gameBus;
	}

	public static void main(String[] args) {
		IEventBus gameBus = start(new RegisterEvent());
		ServerLevel level = new ServerLevel(Level.OVERWORLD, new BlockPos(0, 70, 0));
		ServerPlayer player = new ServerPlayer(level);
		player.setRespawnPosition(Level.OVERWORLD, new BlockPos(10, 64, -5));
		player.moveTo(3, 80, 7, 90, 20);
		// Depends on start having run, because DEAD_TOTEM.get() throws until the registration has
		// been posted.
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(BacktotemModItems.DEAD_TOTEM.get()));
		// The first death uses up the off-hand totem, so the second death shows the outcome
		// without one, while the printed particles and effects pile up across both deaths.
		for (int death = 1; death <= 2; death++) {
			player.setHealth(0);
			boolean canceled = gameBus.post(new LivingDeathEvent(player)).isCanceled();
			System.out.println("Death " + death + ": canceled " + canceled + ", health " + player.getHealth() + ", at " + player.getX() + " " + player.getY() + " " + player.getZ());
			System.out.println("  client sent " + Arrays.toString(player.connection.getSentTeleport()) + ", off-hand empty " + player.getOffhandItem().isEmpty());
			System.out.println("  particles sent so far " + level.getSentParticles());
			System.out.println("  effects " + player.getActiveEffects());
		}
	}
}
