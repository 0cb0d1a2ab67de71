// Stand-in for Minecraft's CriterionTrigger (host program, not served here): what advancements listen to.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

import net.minecraft.server.PlayerAdvancements;

/**
 * Triggers keep listeners per player; a listener's run awards its criterion.
 */
public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    void addPlayerListener(PlayerAdvancements advancements, Listener<T> listener);

    void removePlayerListener(PlayerAdvancements advancements, Listener<T> listener);

    void removePlayerListeners(PlayerAdvancements advancements);

    Codec<T> codec();

    record Listener<T extends CriterionTriggerInstance>(T trigger, AdvancementHolder advancement, String criterion) {
        public void run(PlayerAdvancements advancements) {
            advancements.award(advancement, criterion);
        }
    }
}
