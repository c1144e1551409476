// Stand-in for Minecraft's TagKey (the host is not served here): a tag's name within one registry.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
}
