package net.fentetia.jiagu.common.system.command;

import java.util.List;
import java.util.stream.Collectors;

import net.fentetia.jiagu.character.CharacterInfo;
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
      final boolean hasComponents = components != null && !components.isEmpty();
      if (data == null && !hasComponents && items.isEmpty() && eggs.isEmpty() && prescriptions.isEmpty() && receivers.isEmpty()) {
         source.sendFailure(Component.translatable("commands.jiagu_info.not_found", inscription));
         return 0;
      }
      int lines = 0;
      if (data != null) {
         source.sendSuccess(() -> Component.translatable("commands.jiagu_info.value", inscription, data.value(), data.identifier()), false);
         lines++;
      }
      if (hasComponents) {
         source.sendSuccess(() -> Component.translatable("commands.jiagu_info.components", String.join("、", components)), false);
         lines++;
      }
      lines += sendStacks(source, "commands.jiagu_info.items", items);
      lines += sendStacks(source, "commands.jiagu_info.spawn_eggs", eggs);
      lines += sendStacks(source, "commands.jiagu_info.prescriptions", prescriptions);
      lines += sendStacks(source, "commands.jiagu_info.receivers", receivers);
      return lines;
   }

   /**
    * One line listing the stacks by name; prescriptions are named by their effect, and receivers
    * carry their enchantment's name as a custom name.
    */
   private static int sendStacks(final CommandSourceStack source, final String key, final List<ItemStack> stacks) {
      if (stacks.isEmpty()) {
         return 0;
      }
      final String names = stacks.stream()
         .map(JiaguInfoCommand::describe)
         .collect(Collectors.joining("、"));
      source.sendSuccess(() -> Component.translatable(key, names), false);
      return 1;
   }

   private static String describe(final ItemStack stack) {
      final String lzh = LzhMappings.getLzhName(stack);
      final String shown = stack.getHoverName().getString();
      return lzh == null || lzh.equals(shown) ? shown : lzh + "（" + shown + "）";
   }
}
