// Stand-in for the loader, not served here.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.bus.api.Event;

/**
 * Stub keeps one flat map by id, ignoring registry types.
 */
public class RegisterEvent extends Event {
	private final Map<String, Object> registered = new HashMap<>();

	public void register(String id, Object value) {
		registered.put(id, value);
	}

	public Object get(String id) {
		return registered.get(id);
	}
}
