// Stand-in for Minecraft's CriterionTriggerInstance (host program, not served here).
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
