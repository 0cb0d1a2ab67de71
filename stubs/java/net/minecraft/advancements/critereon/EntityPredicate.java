// Stand-in for Minecraft's EntityPredicate (host program, not served here): only its codec is declared.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;

public final class EntityPredicate {
    public static final Codec<ContextAwarePredicate> ADVANCEMENT_CODEC = new Codec<>() {};
}
