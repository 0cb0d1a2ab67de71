/*
 * Drives the info search end to end: a stack goes into the player's selected slot, the search key
 * is pressed, and the chat lines the server sends back are compared. A known inscription gives a
 * header line plus lists of matching items and eggs, each named in Classical Chinese with the
 * English name in brackets. An unknown inscription gives one failure line, and other items give
 * nothing.
 */
package net.fentetia.jiagu.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * The info search: the key sends the payload, and the server tells the player about the
 * character item in the main hand.
 */
class JiaguInfoSearchPayloadTest {
    private final StandInHost host = StandInHost.get();

    /**
     * Resets the player on each call: no open container, an empty inventory and slot 0 selected
     * holding the given stack, so earlier searches cannot change the result.
     */
    private List<String> searchHolding(ItemStack held) {
        ServerPlayer player = host.player();
        player.closeContainer();
        player.getInventory().clearContent();
        player.getInventory().selected = 0;
        player.getInventory().items.set(0, held);
        // Messages are counted before the key press so that only the replies to this press are
        // returned.
        int before = player.getReceivedMessages().size();
        host.pressKey("key.jiagureappear.jiagu_info_search");
        return player.getReceivedMessages().subList(before, player.getReceivedMessages().size()).stream().map(Component::getString).toList();
    }

    private static ItemStack character(String inscription) {
        ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get());
        CharacterItem.setInscription(stack, inscription);
        return stack;
    }

    @Test
    void tellsWhatIsKnownOfTheHeldCharacter() {
        assertEquals(List.of(
                "牛 — value 1, identifier niu",
                "Items: 孳牛之卵（Cow Spawn Egg）、牛乳（Milk Bucket）",
                "Spawn eggs: 孳牛之卵（Cow Spawn Egg）"), searchHolding(character("牛")));
    }

    @Test
    void anUnknownInscriptionFailsAndAPlainItemDoesNothing() {
        // An unknown inscription gets a single failure line, while a potion, which is not a
        // character item, gets no reply at all.
        assertEquals(List.of("Nothing is known of 龘"), searchHolding(character("龘")));
        assertEquals(List.of(), searchHolding(new ItemStack(Items.POTION)));
    }
}
