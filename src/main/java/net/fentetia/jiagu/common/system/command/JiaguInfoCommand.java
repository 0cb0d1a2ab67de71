/*
 * Gathers what is known about one inscription: its character data and components from
 * CharacterInfo, and four lists of stacks from LzhMappings. When all six come back empty it sends
 * a not-found failure and returns 0. Otherwise it sends one chat line per non-empty group and
 * returns the number of lines sent. Names within a line are joined with 、, and a Classical Chinese
 * name is shown with the displayed name in brackets when the two differ.
 */
package net.fentetia.jiagu.common.system.command;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fentetia.jiagu.character.CharacterInfo;
import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.lzh.LzhMappings;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Tells the player what is known of an inscription: its character data and the things whose
 * Classical Chinese names contain it. Run as the player's own command source.
 */
public class JiaguInfoCommand {

   public static int executeInfo(final CommandSourceStack source, final String inscription) {
      final CharacterInfo.CharacterData data = CharacterInfo.getData(inscription);
      final List<String> components = CharacterInfo.getComponents(inscription);
      final List<ItemStack> items = LzhMappings.getItemStacksWith(inscription);
      final List<ItemStack> eggs = LzhMappings.getSpawnEggsWith(inscription);
      final List<ItemStack> prescriptions = LzhMappings.getPrescriptionsWith(inscription);
      final List<ItemStack> receivers = LzhMappings.getReceiverItemsWith(inscription);
      // A components list that is present but empty counts as none, just like a null one.
      final boolean hasComponents = components != null && !components.isEmpty();
      if (data == null && !hasComponents && items.isEmpty() && eggs.isEmpty() && prescriptions.isEmpty() && receivers.isEmpty()) {
         source.sendFailure(Component.translatable("commands.jiagu_info.not_found", inscription));
         // 0 signals that nothing was found for the inscription.
         return 0;
      }
      // Counts the messages sent; for example, data plus components plus one item gives 3.
      int lines = 0;
      if (data != null) {
         source.sendSuccess(() -> Component.translatable("commands.jiagu_info.value", inscription, data.value(), data.identifier()), false);
         lines++;
      }
      if (hasComponents) {
         source.sendSuccess(() -> Component.translatable("commands.jiagu_info.components", String.join("、", components)), false);
         lines++;
      }
      lines += sendNames(source, "commands.jiagu_info.items", items.stream().map(JiaguInfoCommand::describe));
      lines += sendNames(source, "commands.jiagu_info.spawn_eggs", eggs.stream().map(JiaguInfoCommand::describe));
      // A prescription is named by its effect.
      lines += sendNames(source, "commands.jiagu_info.prescriptions", prescriptions.stream()
         .map(PrescriptionItem::getEffect)
         .map(effect -> describe(LzhMappings.getLzhName(effect), effect.getDisplayName().getString())));
      // A receiver carries its enchantment's name as a custom name.
      lines += sendNames(source, "commands.jiagu_info.receivers", receivers.stream().map(JiaguInfoCommand::describe));
      return lines;
   }

   /** One line listing the names, or nothing when there are none. */
   private static int sendNames(final CommandSourceStack source, final String key, final Stream<String> names) {
      // An empty stream joins to the empty string, which is how a group with no names is detected.
      final String joined = names.collect(Collectors.joining("、"));
      if (joined.isEmpty()) {
         return 0;
      }
      source.sendSuccess(() -> Component.translatable(key, joined), false);
      return 1;
   }

   private static String describe(final ItemStack stack) {
      // The hover name includes any custom name set on the stack.
      return describe(LzhMappings.getLzhName(stack), stack.getHoverName().getString());
   }

   private static String describe(final String lzh, final String shown) {
      // Example: the Classical name 金 and the shown name Gold Ingot give 金（Gold Ingot）. A null
      // Classical name, or one equal to the shown name, gives the shown name alone.
      return lzh == null || lzh.equals(shown) ? shown : lzh + "（" + shown + "）";
   }
}
