/*
 * Registers a gamemaster-only /prescribe command that gives prescription items bound to mob
 * effects. The effect argument is read as a resource location, and the special value "all" expands
 * to every registered effect that ModUtils.modifyName accepts. For each chosen effect and each
 * target, givePrescription builds one stack and drops any part that does not fit into the
 * inventory. Feedback text differs for one target versus several, and the command result counts
 * the items handed out.
 */
package net.fentetia.jiagu.common.system.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.utils.ModUtils;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class PrescribeCommand {
   /**
    * This key is offered first in suggestions and is matched against the path of a
    * minecraft-namespaced id.
    */
   private static final String ALL_KEY = "all";

   @SubscribeEvent
   public static void registerCommand(final RegisterCommandsEvent event) {
      final CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
      dispatcher.register(
         Commands.literal("prescribe")
            .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
            .then(
               Commands.argument("effect", ResourceLocationArgument.id())
                  .suggests(PrescribeCommand::suggestEffects)
                  .executes(c -> prescribe(c, ResourceLocationArgument.getId(c, "effect"), Collections.singleton(c.getSource().getPlayerOrException())))
                  .then(
                     Commands.argument("targets", EntityArgument.players())
                        .executes(c -> prescribe(c, ResourceLocationArgument.getId(c, "effect"), EntityArgument.getPlayers(c, "targets")))
                  )
            )
      );
   }

   private static CompletableFuture<Suggestions> suggestEffects(
      final CommandContext<CommandSourceStack> context,
      final SuggestionsBuilder builder
   ) {
      // The list starts with "all", followed by every registered effect id in full namespace:path
      // form.
      final List<String> names = new ArrayList<>();
      names.add(ALL_KEY);
      BuiltInRegistries.MOB_EFFECT.keySet()
         .stream()
         .map(ResourceLocation::toString)
         .forEach(names::add);
      return SharedSuggestionProvider.suggest(names, builder);
   }

   private static int prescribe(
      final CommandContext<CommandSourceStack> context,
      final ResourceLocation effectId,
      final Collection<ServerPlayer> targets
   ) {
      final CommandSourceStack source = context.getSource();
      // "all" parses as minecraft:all and selects every effect ModUtils can name
      if (effectId.getNamespace().equals("minecraft") && effectId.getPath().equals(ALL_KEY)) {
         final List<Holder.Reference<MobEffect>> effects =
            BuiltInRegistries.MOB_EFFECT
               .holders()
               .filter(holder -> ModUtils.modifyName(holder.value()) != null)
               .toList();
         // Every target gets one prescription per filtered effect, so each player receives the
         // full set.
         for (final ServerPlayer player : targets) {
            for (final Holder.Reference<MobEffect> holder : effects) {
               givePrescription(player, holder);
            }
         }
         // With exactly one target the message names that player; otherwise it gives the player
         // count.
         if (targets.size() == 1) {
            source.sendSuccess(
               () -> Component.translatable(
                  "commands.prescribe.all.single",
                  effects.size(),
                  targets.iterator().next().getDisplayName()
               ),
               true
            );
         } else {
            source.sendSuccess(
               () -> Component.translatable("commands.prescribe.all.multiple", targets.size(), effects.size()),
               true
            );
         }
         // The result is the product of effects and targets, for example 12 effects for 3 players
         // returns 36; it does not depend on inventory space because leftovers are dropped.
         return effects.size() * targets.size();
      } else {
         // Any id other than minecraft:all is looked up in the effect registry, and an unknown id
         // ends the command with a failure and result 0.
         final Holder<MobEffect> holder = resolveEffect(effectId);
         if (holder == null) {
            source.sendFailure(Component.translatable("commands.prescribe.invalid", effectId.toString()));
            return 0;
         } else {
            for (final ServerPlayer player : targets) {
               givePrescription(player, holder);
            }
            // The effect's display name is resolved once and shared by both feedback messages.
            final Component effectName = holder.value().getDisplayName();
            if (targets.size() == 1) {
               source.sendSuccess(
                  () -> Component.translatable("commands.prescribe.success.single", effectName, targets.iterator().next().getDisplayName()),
                  true
               );
            } else {
               source.sendSuccess(
                  () -> Component.translatable("commands.prescribe.success.multiple", targets.size(), effectName),
                  true
               );
            }
            return targets.size();
         }
      }
   }

   /**
    * Returns null when the registry lookup finds no effect; otherwise it wraps the effect as a
    * holder, which is the form PrescriptionItem.setEffect takes.
    */
   private static Holder<MobEffect> resolveEffect(final ResourceLocation location) {
      final MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(location);
      if (effect == null) return null;
      return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect);
   }

   private static void givePrescription(final ServerPlayer player, final Holder<MobEffect> holder) {
      final ItemStack stack = new ItemStack(ModItems.PRESCRIPTION.get());
      PrescriptionItem.setEffect(stack, holder);
      // addItem can insert part of a stack and shrink it, so only a non-empty remainder is dropped
      // at the player's position.
      if (!player.addItem(stack) && !stack.isEmpty()) {
         player.drop(stack, false);
      }
   }
}
