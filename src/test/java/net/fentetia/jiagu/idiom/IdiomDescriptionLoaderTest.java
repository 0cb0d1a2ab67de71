/*
 * Each test calls StandInHost.get() first and uses it only for setup, then calls the static
 * description loader or reads Language.getInstance().
 */
package net.fentetia.jiagu.idiom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fentetia.jiagu.client.screen.DictionaryTab;
import net.minecraft.locale.Language;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * Idiom descriptions by language, falling back to zh_tw and then zh_cn (the test resources add a
 * zh_tw description for one idiom), and the dictionary tabs' labels.
 */
class IdiomDescriptionLoaderTest {

    @Test
    void loadsTheDescriptionFallingBackToZhTwThenZhCn() {
        StandInHost.get();
        String zhCn = IdiomDescriptionLoader.load("dui_niu_tan_qin", "zh_cn");

        assertTrue(zhCn.startsWith("对着牛弹琴"), zhCn);
        // en_us and lzh have no description of their own for this idiom, so both get the zh_tw
        // text added by the test resources.
        assertEquals("對著牛彈琴，牛聽不懂。\n", IdiomDescriptionLoader.load("dui_niu_tan_qin", "en_us"));
        assertEquals("對著牛彈琴，牛聽不懂。\n", IdiomDescriptionLoader.load("dui_niu_tan_qin", "lzh"));
        // This idiom has no zh_tw text, so en_us falls through to zh_cn and both give the same
        // string.
        assertEquals(IdiomDescriptionLoader.load("ri_yue_ru_suo", "zh_cn"), IdiomDescriptionLoader.load("ri_yue_ru_suo", "en_us"));
        // An unknown idiom gives null rather than an empty string.
        assertNull(IdiomDescriptionLoader.load("nosuch", "zh_cn"));
    }

    @Test
    void everyDictionaryTabHasALabel() {
        StandInHost.get();
        for (DictionaryTab tab : DictionaryTab.values()) {
            // The key is passed as the message so that a failure names the tab that has no label.
            assertTrue(Language.getInstance().has(tab.getTranslationKey()), tab.getTranslationKey());
        }
    }
}
