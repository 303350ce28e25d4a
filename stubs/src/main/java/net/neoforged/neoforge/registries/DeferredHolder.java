// Stand-in for the loader, not served here.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

/**
 * Stub holder gets its value only from its own bind.
 */
public class DeferredHolder<R, T extends R> {
	private final String id;
	private T value;

	DeferredHolder(String id) {
		this.id = id;
	}

	public T get() {
		if (value == null)
			throw new IllegalStateException("Registry object not present: " + id);
		return value;
	}

	void bind(RegisterEvent event, Supplier<? extends T> supplier) {
		value = supplier.get();
		event.register(id, value);
	}
}
