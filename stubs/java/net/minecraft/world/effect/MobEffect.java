// Stand-in for Minecraft's MobEffect (host program, not served here): a registered status effect.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    public MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() { return category; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
        return "effect." + id.getNamespace() + "." + id.getPath();
    }

    public Component getDisplayName() { return Component.translatable(getDescriptionId()); }
}
