/*
 * Defines the dead totem item: one per stack, epic rarity, no behaviour of its own.
 */
package net.mcreator.backtotem.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DeadTotemItem extends Item {
	public DeadTotemItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	}
}
