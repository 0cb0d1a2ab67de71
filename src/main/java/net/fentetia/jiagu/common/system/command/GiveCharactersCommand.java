/*
 * Registers a gamemaster-only /givecharacters command that turns a string into one character item
 * per char. Both command branches end in giveCharacters, which builds a single-count stack for
 * each char for each target, inscribes it and tries to insert it into the player's inventory. The
 * command result is the number of stacks that were inserted.
 */
package net.fentetia.jiagu.common.system.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;
import java.util.Collections;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The subscriber annotation makes the event bus call registerCommand when commands are registered.
 */
@EventBusSubscriber
public class GiveCharactersCommand {

   @SubscribeEvent
   public static void registerCommand(final RegisterCommandsEvent event) {
      final CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
      dispatcher.register(
         Commands.literal("givecharacters")
            .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
            .then(
               Commands.argument("characters", StringArgumentType.string())
                  .executes(c -> giveCharacters(c, Collections.singleton(c.getSource().getPlayerOrException()), StringArgumentType.getString(c, "characters")))
                  .then(
                     Commands.argument("targets", EntityArgument.players())
                        .executes(c -> giveCharacters(c, EntityArgument.getPlayers(c, "targets"), StringArgumentType.getString(c, "characters")))
                  )
            )
      );
   }

   private static int giveCharacters(
      final CommandContext<CommandSourceStack> context,
      final Collection<ServerPlayer> targets,
      final String characters
   ) {
      final CommandSourceStack source = context.getSource();
      int successCount = 0;
      for (final ServerPlayer player : targets) {
         // Each char is one UTF-16 unit, so "ab" given to two players builds four stacks.
         for (final char c : characters.toCharArray()) {
            final ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get(), 1);
            CharacterItem.setInscription(stack, String.valueOf(c));
            // Only stacks that addItem reports as inserted are counted, and nothing is dropped
            // when insertion fails.
            if (player.addItem(stack)) {
               successCount++;
            }
         }
      }
      // The lambda passed to sendSuccess needs an effectively final copy of the counter.
      final int finalSuccessCount = successCount;
      // Passing true also sends the feedback message to other operators.
      source.sendSuccess(
         () -> Component.translatable("commands.givecharacters.success", characters, finalSuccessCount),
         true
      );
      return successCount;
   }
}
