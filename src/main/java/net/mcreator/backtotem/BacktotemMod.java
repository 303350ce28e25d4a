/*
 * Mod entry point whose constructor hooks the item register onto the mod bus.
 */
package net.mcreator.backtotem;

import net.mcreator.backtotem.init.BacktotemModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("backtotem")
public class BacktotemMod {
	public BacktotemMod(IEventBus modEventBus) {
		BacktotemModItems.REGISTRY.register(modEventBus);
	}
}
