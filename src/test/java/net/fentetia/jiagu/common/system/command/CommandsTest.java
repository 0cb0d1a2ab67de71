/*
 * Runs the mod's three commands as typed text through StandInHost and checks inventories, the
 * collected-idiom attachment, client toasts and the last chat line. Most tests join a fresh player
 * so the inventory starts empty. The grant test uses host.player(), the player whose toasts the
 * client shows, and first removes the idiom from that player's attachment.
 */
package net.fentetia.jiagu.common.system.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.common.content.item.PrescriptionItem;
import net.fentetia.jiagu.idiom.IdiomRegistry;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.register.system.ModAttachments;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * /givecharacters, /idiom and /prescribe typed by an operator, through the dispatcher that the
 * mod's subscribers filled.
 */
class CommandsTest {
    private final StandInHost host = StandInHost.get();

    private ServerPlayer join(String name) {
        return host.join(name);
    }

    /**
     * Returns the last chat line, used to check each command's reply. It throws if the player has
     * received nothing.
     */
    private String lastMessage(ServerPlayer player) {
        List<Component> chat = player.getReceivedMessages();
        return chat.get(chat.size() - 1).getString();
    }

    /**
     * The inscriptions of non-empty stacks in slot order, so a check covers both which characters
     * were given and their order.
     */
    private List<String> inscriptions(ServerPlayer player) {
        return player.getInventory().items.stream().filter(s -> !s.isEmpty()).map(CharacterItem::getInscription).toList();
    }

    @Test
    void givecharactersGivesEachTargetAndRejectsUnquotedText() {
        ServerPlayer operator = join("GiveOp");
        ServerPlayer target = join("GiveTarget");

        // The optional last argument names the target, so the operator receives nothing.
        host.runCommand(operator, "/givecharacters \"日月\" GiveTarget");
        assertEquals(List.of("日", "月"), inscriptions(target));
        assertEquals(List.of(), inscriptions(operator));

        // An empty quoted string is accepted and gives zero items.
        host.runCommand(operator, "/givecharacters \"\"");
        assertEquals(": gave 0 character items", lastMessage(operator));

        // Unquoted text fails to parse, so the reply is the parser's error and nothing is given.
        host.runCommand(operator, "/givecharacters 林");
        assertTrue(lastMessage(operator).startsWith("Expected whitespace"), lastMessage(operator));
        assertEquals(List.of(), inscriptions(operator));
    }

    @Test
    void idiomGrantSendsThePacketOnceAndRemoveFailsWhenNotCollected() {
        ServerPlayer player = host.player();
        // Removed first so that the first grant below changes the set, whatever earlier tests left
        // behind.
        player.getData(ModAttachments.COLLECTED_IDIOMS.get()).remove("yi_shi_er_niao");
        int toasts = Minecraft.getInstance().getToasts().standInVisibleToasts().size();

        // Granted twice. The second grant finds the idiom already collected, so its reply counts 0
        // players and only one toast is added.
        host.runCommand(player, "/idiom @s grant yi_shi_er_niao");
        host.runCommand(player, "/idiom @s grant yi_shi_er_niao");
        // A frame is rendered so the new toast is visible before counting.
        Minecraft.getInstance().standInRenderFrame(0, 0);

        assertEquals("Granted idiom 一石二鳥 to 0 players", lastMessage(player));
        assertEquals(toasts + 1, Minecraft.getInstance().getToasts().standInVisibleToasts().size());
        assertTrue(player.getData(ModAttachments.COLLECTED_IDIOMS.get()).contains("yi_shi_er_niao"));

        // The first remove counts 1 player; the second finds nobody holding the idiom and replies
        // with the failure message.
        host.runCommand(player, "/idiom @s remove yi_shi_er_niao");
        assertEquals("Removed idiom 一石二鳥 from 1 players", lastMessage(player));
        host.runCommand(player, "/idiom @s remove yi_shi_er_niao");
        assertEquals("No target has collected idiom 一石二鳥", lastMessage(player));
    }

    @Test
    void idiomGiveHandsOutItsCharactersWithoutCollecting() {
        ServerPlayer player = join("IdiomGive");

        // give hands out one character item per character of the idiom, in order, and leaves the
        // attachment empty.
        host.runCommand(player, "/idiom @s give ri_yue_ru_suo");

        assertEquals(List.of("日", "月", "如", "梭"), inscriptions(player));
        assertEquals(Set.of(), player.getData(ModAttachments.COLLECTED_IDIOMS.get()));
    }

    @Test
    void idiomRejectsUnknownIdsAndCompletesKnownOnes() {
        ServerPlayer player = join("IdiomUnknown");

        host.runCommand(player, "/idiom @s grant nosuch");

        assertEquals("Unknown idiom: nosuch", lastMessage(player));
        // Completion after grant offers exactly the registry's idiom ids, compared as sets so that
        // order is ignored.
        assertEquals(Set.copyOf(IdiomRegistry.getIdioms().keySet()), Set.copyOf(host.complete(player, "/idiom @s grant ")));
    }

    @Test
    void prescribeGivesThePrescriptionAndDropsItWhenTheInventoryIsFull() {
        ServerPlayer player = join("Prescribe");
        // Fills all 36 main-inventory slots with potions so the prescription cannot be added.
        for (int i = 0; i < 36; i++) player.getInventory().items.set(i, new ItemStack(Items.POTION));

        host.runCommand(player, "/prescribe minecraft:speed");

        // Takes the newest entity in the level to be the dropped prescription.
        ItemEntity dropped = (ItemEntity) player.level().getAllEntities().get(player.level().getAllEntities().size() - 1);
        // PrescriptionItem.getEffect on the dropped stack must return the registered speed effect.
        assertEquals(BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.withDefaultNamespace("speed")), PrescriptionItem.getEffect(dropped.getItem()));
        assertEquals("Gave a prescription of Speed to Prescribe", lastMessage(player));
    }

    @Test
    void prescribeRejectsUnknownEffectsAndAllGivesOnePerNamedEffect() {
        ServerPlayer player = join("PrescribeAll");

        host.runCommand(player, "/prescribe minecraft:nosuch");
        assertEquals("Unknown effect: minecraft:nosuch", lastMessage(player));

        // all gives one prescription per registered mob effect, and the reply reports that same
        // count.
        host.runCommand(player, "/prescribe all");
        long prescriptions = player.getInventory().items.stream().filter(s -> s.is(ModItems.PRESCRIPTION.get())).count();
        assertEquals(BuiltInRegistries.MOB_EFFECT.keySet().size(), prescriptions);
        assertEquals("Gave " + prescriptions + " prescriptions to PrescribeAll", lastMessage(player));
    }
}
