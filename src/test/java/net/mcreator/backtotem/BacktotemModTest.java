/*
 * Tests the mod end to end through the example's start. The bus and the registration are built
 * once for the whole class and shared by every test. The level and player are fields, so JUnit
 * creates them afresh for each test. A death is simulated by zeroing health and posting
 * LivingDeathEvent, and a canceled event marks a rescue. Outcomes are read back from what the
 * stubs record.
 */
package net.mcreator.backtotem;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.backtotem.example.BacktotemExample;
import net.mcreator.backtotem.init.BacktotemModItems;
import net.mcreator.backtotem.item.DeadTotemItem;
import net.mcreator.backtotem.procedures.DeadTotemKazhdyiTikVRukieProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BacktotemModTest {
	static final RegisterEvent REGISTRATION = new RegisterEvent();
	static IEventBus gameBus;
	/**
	 * Fresh per test under JUnit's default per-method lifecycle, so the particle list starts
	 * empty; the size of 2, index 2 and empty checks below rely on that.
	 */
	final ServerLevel level = new ServerLevel(Level.OVERWORLD, new BlockPos(2, 70, 4));
	final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void startMod() {
		gameBus = BacktotemExample.start(REGISTRATION);
	}

	static ItemStack totem() {
		return new ItemStack(BacktotemModItems.DEAD_TOTEM.get());
	}

	/**
	 * Health is zeroed before posting, so a health of 1 afterwards proves the handler restored it;
	 * returns whether any handler canceled the death.
	 */
	static boolean die(LivingEntity entity) {
		entity.setHealth(0);
		return gameBus.post(new LivingDeathEvent(entity)).isCanceled();
	}

	/**
	 * Doubles concatenate with a decimal point, so position 10 reads "10.0".
	 */
	static String at(Entity entity) {
		return entity.getX() + " " + entity.getY() + " " + entity.getZ();
	}

	@Test
	void deadTotemIsRegisteredWhenTheModLoads() {
		Item item = BacktotemModItems.DEAD_TOTEM.get();
		assertInstanceOf(DeadTotemItem.class, item);
		assertSame(item, REGISTRATION.get("backtotem:dead_totem"));
		assertEquals(1, item.getMaxStackSize());
		assertEquals(Rarity.EPIC, item.getRarity());
	}

	/**
	 * The respawn point (10, 64, -5) wins over the current position, and the sent teleport keeps
	 * the rotation 90, 20 from moveTo. The rescue sends 500 particles with spread 1 and speed 0.5.
	 * It adds fire resistance and regeneration for 800 ticks and absorption for 100, all at
	 * amplifier 1 and not ambient or visible.
	 */
	@Test
	void deathHoldingTheTotemIsCanceledAndRescued() {
		player.setRespawnPosition(Level.OVERWORLD, new BlockPos(10, 64, -5));
		player.moveTo(3, 80, 7, 90, 20);
		player.setItemInHand(OFF_HAND, totem());
		assertTrue(die(player));
		assertEquals(1, player.getHealth());
		assertEquals("10.0 64.0 -5.0", at(player));
		assertArrayEquals(new double[] {10, 64, -5, 90, 20}, player.connection.getSentTeleport());
		assertTrue(player.getOffhandItem().isEmpty());
		assertEquals(1, player.getInventory().getTimesChanged());
		assertEquals(List.of("500 TOTEM_OF_UNDYING at 10.0 64.0 -5.0 spread 1.0 1.0 1.0 speed 0.5"), level.getSentParticles());
		assertEquals(List.of(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 1, false, false), new MobEffectInstance(MobEffects.REGENERATION, 800, 1, false, false),
				new MobEffectInstance(MobEffects.ABSORPTION, 100, 1, false, false)), List.copyOf(player.getActiveEffects()));
	}

	/**
	 * On a client-side level the totem is shown through the renderer and the hand is emptied, but
	 * no effects are added; the renderer belongs to a shared singleton.
	 */
	@Test
	void publicCallOnTheClientShowsTheTotemAndEmptiesTheHand() {
		Player client = new Player(new Level(true, Level.OVERWORLD, new BlockPos(2, 70, 4)));
		client.setItemInHand(OFF_HAND, totem());
		DeadTotemKazhdyiTikVRukieProcedure.execute(client.level(), client);
		assertSame(BacktotemModItems.DEAD_TOTEM.get(), Minecraft.getInstance().gameRenderer.getItemActivationItem().getItem());
		assertTrue(client.getOffhandItem().isEmpty());
		assertTrue(client.getActiveEffects().isEmpty());
	}

	/**
	 * With a totem in both hands only the off-hand one is spent, and each of the two rescues adds
	 * one particle entry.
	 */
	@Test
	void theTotemInEitherHandIsUsedUp() {
		player.setItemInHand(MAIN_HAND, totem());
		assertTrue(die(player));
		assertEquals(1, player.getHealth());
		assertTrue(player.getMainHandItem().isEmpty());
		player.setItemInHand(MAIN_HAND, totem());
		player.setItemInHand(OFF_HAND, totem());
		assertTrue(die(player));
		assertTrue(player.getOffhandItem().isEmpty());
		assertFalse(player.getMainHandItem().isEmpty());
		assertEquals(2, level.getSentParticles().size());
	}

	/**
	 * With no respawn point, or one in another dimension (the nether while the level is the
	 * overworld), the player lands on the world spawn (2, 70, 4). A non-player entity lands on the
	 * origin, and its particles, the third entry in this test, are sent there.
	 */
	@Test
	void rescueFallsBackToTheWorldSpawnOrTheOrigin() {
		player.setItemInHand(OFF_HAND, totem());
		die(player);
		assertEquals("2.0 70.0 4.0", at(player));
		player.setRespawnPosition(new ResourceKey<>("minecraft:the_nether"), new BlockPos(10, 64, -5));
		player.moveTo(3, 80, 7, 0, 0);
		player.setItemInHand(OFF_HAND, totem());
		die(player);
		assertEquals("2.0 70.0 4.0", at(player));
		LivingEntity mob = new LivingEntity(level);
		mob.moveTo(3, 80, 7, 0, 0);
		mob.setItemInHand(OFF_HAND, totem());
		assertTrue(die(mob));
		assertEquals("0.0 0.0 0.0", at(mob));
		assertEquals("500 TOTEM_OF_UNDYING at 0.0 0.0 0.0 spread 1.0 1.0 1.0 speed 0.5", level.getSentParticles().get(2));
	}

	/**
	 * An unrelated item neither cancels the death nor moves the player. The procedure given a
	 * non-living entity or null leaves the entity in place and sends no particles.
	 */
	@Test
	void withoutATotemNothingIsRescued() {
		player.moveTo(3, 80, 7, 0, 0);
		player.setItemInHand(MAIN_HAND, new ItemStack(new Item(new Item.Properties())));
		assertFalse(die(player));
		assertEquals(0, player.getHealth());
		assertEquals("3.0 80.0 7.0", at(player));
		assertFalse(player.getMainHandItem().isEmpty());
		Entity arrow = new Entity(level);
		arrow.moveTo(3, 80, 7, 0, 0);
		DeadTotemKazhdyiTikVRukieProcedure.execute(level, arrow);
		DeadTotemKazhdyiTikVRukieProcedure.execute(level, null);
		assertEquals("3.0 80.0 7.0", at(arrow));
		assertTrue(level.getSentParticles().isEmpty());
	}
}
