// Stand-in for Minecraft's SimpleCriterionTrigger (host program, not served here): keeps each player's
// listeners and awards those whose instance matches when triggered.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

/**
 * Minecraft's trigger also requires each matched instance's player() predicate, when present, to
 * match the triggering player; this stub tests only testTrigger, so player() is never checked.
 */
public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    private final Map<PlayerAdvancements, Set<Listener<T>>> players = new HashMap<>();

    @Override
    public final void addPlayerListener(PlayerAdvancements advancements, Listener<T> listener) {
        players.computeIfAbsent(advancements, a -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public final void removePlayerListener(PlayerAdvancements advancements, Listener<T> listener) {
        Set<Listener<T>> listeners = players.get(advancements);
        if (listeners != null) listeners.remove(listener);
    }

    @Override
    public final void removePlayerListeners(PlayerAdvancements advancements) {
        players.remove(advancements);
    }

    protected void trigger(ServerPlayer player, Predicate<T> testTrigger) {
        PlayerAdvancements advancements = player.getAdvancements();
        List<Listener<T>> matched = new ArrayList<>();
        for (Listener<T> listener : players.getOrDefault(advancements, Set.of())) {
            if (testTrigger.test(listener.trigger())) matched.add(listener);
        }
        matched.forEach(listener -> listener.run(advancements));
    }

    public interface SimpleInstance extends CriterionTriggerInstance {
        Optional<ContextAwarePredicate> player();
    }
}
