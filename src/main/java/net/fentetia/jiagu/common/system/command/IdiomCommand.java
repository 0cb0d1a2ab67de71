/*
 * Registers a gamemaster-only /idiom command that grants, removes or hands out idioms for the
 * selected players. Every branch resolves the typed id through IdiomRegistry and fails with an
 * invalid-id message before any player is touched. Grant and remove edit the player's
 * COLLECTED_IDIOMS attachment set and then write it back, and only grant notifies the client with
 * an IdiomCollectedPayload. Give leaves the collection alone and inserts one inscribed character
 * item for each character of the idiom.
 */
package net.fentetia.jiagu.common.system.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.idiom.IdiomInfo;
import net.fentetia.jiagu.idiom.IdiomRegistry;
import net.fentetia.jiagu.network.IdiomCollectedPayload;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.register.system.ModAttachments;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class IdiomCommand {

   @SubscribeEvent
   public static void registerCommand(final RegisterCommandsEvent event) {
      final CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
      // The command takes the form /idiom <targets> grant|remove|give <idiom>, so targets always
      // comes before the action.
      dispatcher.register(
         Commands.literal("idiom")
            .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
            .then(
               Commands.argument("targets", EntityArgument.players())
                  .then(
                     Commands.literal("grant")
                        .then(
                           Commands.argument("idiom", StringArgumentType.string())
                              .suggests(IdiomCommand::suggestIdioms)
                              .executes(ctx -> grantIdiom(ctx, EntityArgument.getPlayers(ctx, "targets"), StringArgumentType.getString(ctx, "idiom")))
                        )
                  )
                  .then(
                     Commands.literal("remove")
                        .then(
                           Commands.argument("idiom", StringArgumentType.string())
                              .suggests(IdiomCommand::suggestIdioms)
                              .executes(ctx -> removeIdiom(ctx, EntityArgument.getPlayers(ctx, "targets"), StringArgumentType.getString(ctx, "idiom")))
                        )
                  )
                  .then(
                     Commands.literal("give")
                        .then(
                           Commands.argument("idiom", StringArgumentType.string())
                              .suggests(IdiomCommand::suggestIdioms)
                              .executes(ctx -> giveIdiom(ctx, EntityArgument.getPlayers(ctx, "targets"), StringArgumentType.getString(ctx, "idiom")))
                        )
                  )
            )
      );
   }

   /**
    * Suggestions are the registry's id keys, which are the same strings getById accepts.
    */
   private static CompletableFuture<Suggestions> suggestIdioms(
      final CommandContext<CommandSourceStack> context,
      final SuggestionsBuilder builder
   ) {
      return SharedSuggestionProvider.suggest(
         IdiomRegistry.getIdioms().keySet(),
         builder
      );
   }

   /**
    * Adds the idiom to each target's collection and returns how many targets did not already have
    * it.
    */
   private static int grantIdiom(
      final CommandContext<CommandSourceStack> context,
      final Collection<ServerPlayer> targets,
      final String idiomId
   ) {
      final CommandSourceStack source = context.getSource();
      final IdiomInfo info = IdiomRegistry.getById(idiomId);
      if (info == null) {
         source.sendFailure(Component.translatable("commands.idiom.invalid", idiomId));
         return 0;
      }
      int grantedCount = 0;
      for (final ServerPlayer player : targets) {
         final Set<String> collected = player.getData(ModAttachments.COLLECTED_IDIOMS.get());
         // A false result from add means the player already had the idiom, so they get no packet
         // and are not counted; with three targets where one already owns it, the method returns
         // 2.
         if (collected.add(idiomId)) {
            // The mutated set is stored again through setData rather than relying only on the
            // in-place change to the set returned by getData.
            player.setData(ModAttachments.COLLECTED_IDIOMS.get(), collected);
            // The client is told the id and its characters only when the idiom is new for that
            // player.
            PacketDistributor.sendToPlayer(
               player,
               new IdiomCollectedPayload(idiomId, info.characters())
            );
            grantedCount++;
         }
      }
      final int finalGrantedCount = grantedCount;
      // Success is reported even when the count is zero, unlike remove.
      source.sendSuccess(
         () -> Component.translatable("commands.idiom.grant", info.characters(), finalGrantedCount),
         true
      );
      return grantedCount;
   }

   /**
    * Removes the idiom from each target's collection and returns how many targets actually lost
    * it.
    */
   private static int removeIdiom(
      final CommandContext<CommandSourceStack> context,
      final Collection<ServerPlayer> targets,
      final String idiomId
   ) {
      final CommandSourceStack source = context.getSource();
      final IdiomInfo info = IdiomRegistry.getById(idiomId);
      if (info == null) {
         source.sendFailure(Component.translatable("commands.idiom.invalid", idiomId));
         return 0;
      }
      int removedCount = 0;
      for (final ServerPlayer player : targets) {
         final Set<String> collected = player.getData(ModAttachments.COLLECTED_IDIOMS.get());
         // No payload is sent to the client on removal.
         if (collected.remove(idiomId)) {
            player.setData(ModAttachments.COLLECTED_IDIOMS.get(), collected);
            removedCount++;
         }
      }
      // If no target had the idiom, the method reports a not-collected failure and returns 0
      // instead of a success with count zero.
      if (removedCount == 0) {
         source.sendFailure(
            Component.translatable("commands.idiom.not_collected", info.characters())
         );
         return 0;
      }
      final int finalRemovedCount = removedCount;
      source.sendSuccess(
         () -> Component.translatable("commands.idiom.remove", info.characters(), finalRemovedCount),
         true
      );
      return removedCount;
   }

   /**
    * Hands out character items for the idiom whether or not it is collected, so a four-character
    * idiom given to two players builds up to eight stacks.
    */
   private static int giveIdiom(
      final CommandContext<CommandSourceStack> context,
      final Collection<ServerPlayer> targets,
      final String idiomId
   ) {
      final CommandSourceStack source = context.getSource();
      final IdiomInfo info = IdiomRegistry.getById(idiomId);
      if (info == null) {
         source.sendFailure(Component.translatable("commands.idiom.invalid", idiomId));
         return 0;
      }
      int successCount = 0;
      for (final ServerPlayer player : targets) {
         for (final char c : info.characters().toCharArray()) {
            final ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get(), 1);
            CharacterItem.setInscription(stack, String.valueOf(c));
            // As in GiveCharactersCommand, only stacks that addItem reports as inserted count, and
            // none are dropped.
            if (player.addItem(stack)) {
               successCount++;
            }
         }
      }
      final int finalSuccessCount = successCount;
      source.sendSuccess(
         () -> Component.translatable("commands.idiom.give", info.characters(), finalSuccessCount),
         true
      );
      return successCount;
   }
}
