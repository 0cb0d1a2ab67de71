/*
 * Grants idioms by command and inspects what the client draws. One test checks the toast's icon,
 * idiom text and title. The other checks that a toast is still visible after standInTick(4999) and
 * gone after one more tick of 1, which puts the limit at 5000.
 */
package net.fentetia.jiagu.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.Toast;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/** The toast the client shows when the /idiom command grants its player an idiom. */
class IdiomToastTest {

    @Test
    void grantingAnIdiomShowsItsCharactersTextAndIcon() {
        StandInHost host = StandInHost.get();
        // The id given to the command differs from the text drawn: dui_niu_tan_qin is drawn as
        // 對牛彈琴.
        host.runCommand(host.player(), "/idiom @s grant dui_niu_tan_qin");

        // Other toasts may be shown too, so the draws are read without their slot's position.
        String drawn = Minecraft.getInstance().standInRenderFrame(0, 0).calls.toString();
        assertTrue(drawn.contains("renderFakeItem 1 minecraft:cow_spawn_egg "), drawn);
        assertTrue(drawn.contains("drawString 對牛彈琴 "), drawn);
        assertTrue(drawn.contains("drawString Idiom collected! "), drawn);
    }

    @Test
    void theToastHidesAfterFiveSeconds() {
        StandInHost host = StandInHost.get();
        Minecraft minecraft = Minecraft.getInstance();
        host.runCommand(host.player(), "/idiom @s grant ri_yue_ru_suo");
        // A frame is rendered first so the new toast enters the visible list; its last entry is
        // the toast just added.
        minecraft.standInRenderFrame(0, 0);
        List<Toast> shown = minecraft.getToasts().standInVisibleToasts();
        Toast toast = shown.get(shown.size() - 1);

        // 4999 keeps the toast and one more reaches 5000 and hides it. A frame is rendered after
        // each tick so visibility is recomputed before the check.
        minecraft.standInTick(4999);
        minecraft.standInRenderFrame(0, 0);
        assertTrue(minecraft.getToasts().standInVisibleToasts().contains(toast));
        minecraft.standInTick(1);
        minecraft.standInRenderFrame(0, 0);
        assertFalse(minecraft.getToasts().standInVisibleToasts().contains(toast));
    }
}
