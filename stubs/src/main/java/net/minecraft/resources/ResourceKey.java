// Stand-in for the game, not served here.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
}
