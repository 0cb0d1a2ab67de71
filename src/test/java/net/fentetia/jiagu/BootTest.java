/*
 * Joins a player through StandInHost and runs /givecharacters as typed text, then checks the
 * inventory and the reply. It shows that the command reaches the dispatcher and that each
 * character of the quoted string becomes one inscribed item, in order.
 */
package net.fentetia.jiagu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * The mod boots on the stand-in host and a typed command runs through the dispatcher its
 * subscribers filled.
 */
class BootTest {

    @Test
    void givecharactersPutsOneInscribedItemPerCharInTheInventory() {
        StandInHost host = StandInHost.get();
        ServerPlayer player = host.join("BootTester");

        // The argument is quoted; CommandsTest shows that unquoted text is rejected by the parser.
        host.runCommand(player, "/givecharacters \"林木\"");

        // The first two slots hold the items in the string's order, and the reply counts the
        // characters given, here 2.
        List<ItemStack> items = player.getInventory().items;
        assertEquals("林", CharacterItem.getInscription(items.get(0)));
        assertEquals("木", CharacterItem.getInscription(items.get(1)));
        assertEquals("林木: gave 2 character items", player.getReceivedMessages().get(0).getString());
    }
}
