// Stand-in for Minecraft's AdvancementHolder (host program, not served here): an advancement by its id.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public record AdvancementHolder(ResourceLocation id) {
}
