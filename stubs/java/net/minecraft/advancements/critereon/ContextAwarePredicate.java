// Stand-in for Minecraft's ContextAwarePredicate (host program, not served here): no conditions are modelled.
package net.minecraft.advancements.critereon;

public final class ContextAwarePredicate {
}
