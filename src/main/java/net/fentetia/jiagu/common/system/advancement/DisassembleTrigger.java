/*
 * Advancement trigger fired when a character is disassembled. The class owns the deferred register
 * TRIGGERS, which the entry point attaches to the mod bus, and the registered instance TRIGGER.
 * Criteria in advancement JSON are read through TriggerInstance.CODEC. trigger(player,
 * inscription) tests each of that player's listening instances against the inscription and
 * completes the ones that match.
 */
package net.fentetia.jiagu.common.system.advancement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 拆字触发器：玩家在拆字台拆出一个字时触发，可按题字限定。
 */
public class DisassembleTrigger extends SimpleCriterionTrigger<DisassembleTrigger.TriggerInstance> {
    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS = DeferredRegister.create(Registries.TRIGGER_TYPE, "jiagureappear");
    public static final DeferredHolder<CriterionTrigger<?>, DisassembleTrigger> TRIGGER = TRIGGERS.register("disassemble", DisassembleTrigger::new);

    @Override
    public Codec<TriggerInstance> codec() {
        return TriggerInstance.CODEC;
    }

    public void trigger(ServerPlayer player, String inscription) {
        // Besides this inscription test, the inherited trigger also checks each instance's
        // optional player predicate.
        this.trigger(player, instance -> instance.matches(inscription));
    }

    /**
     * @param inscription the inscription the criterion asks for; empty matches any
     */
    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<String> inscription)
            implements SimpleCriterionTrigger.SimpleInstance {
        /**
         * Both fields are optional, so a criterion that gives neither fires on every disassembly.
         */
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                EntityPredicate.ADVANCEMENT_CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player),
                Codec.STRING.optionalFieldOf("inscription").forGetter(TriggerInstance::inscription)
        ).apply(instance, TriggerInstance::new));

        public boolean matches(String inscription) {
            // Example: a criterion with inscription 木 matches trigger(player, "木") but not
            // trigger(player, "林").
            return this.inscription.map(inscription::equals).orElse(true);
        }
    }
}
