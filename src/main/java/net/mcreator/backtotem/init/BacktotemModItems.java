/*
 * Holds the deferred item register for the "backtotem" namespace and its single dead totem entry,
 * built by the DeadTotemItem constructor.
 */
package net.mcreator.backtotem.init;

import net.mcreator.backtotem.item.DeadTotemItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BacktotemModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("backtotem");
	public static final DeferredHolder<Item, Item> DEAD_TOTEM = REGISTRY.register("dead_totem", DeadTotemItem::new);
}
