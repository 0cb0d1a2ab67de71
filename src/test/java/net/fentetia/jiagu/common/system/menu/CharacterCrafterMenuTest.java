/*
 * Drives the character crafter menu on the server. Opening goes through
 * OpenCharacterCrafterPayload.handle with a context whose queued work runs at once. In assemble
 * mode the grid is matched against composition patterns and the result slot shows the character;
 * taking it uses one item from each filled cell. Button 0 switches to disassemble mode, where an
 * input character is split into output slots and taking a component uses one input. Configured
 * mappings take part in both modes, and closing returns the grid and input items to the inventory.
 */
package net.fentetia.jiagu.common.system.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.fentetia.jiagu.client.screen.CharacterCrafterScreen;
import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.common.system.advancement.DisassembleTrigger;
import net.fentetia.jiagu.config.CommonConfig;
import net.fentetia.jiagu.network.OpenCharacterCrafterPayload;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.junit.jupiter.api.Test;

/**
 * The character crafter, opened as the payload handler opens it: assembling, the mode button,
 * disassembling and closing.
 */
class CharacterCrafterMenuTest {
    private final StandInHost host = StandInHost.get();

    private ServerPlayer open(String name) {
        ServerPlayer player = host.join(name);
        // Opens the menu through the payload handler, with an inline context naming the joined
        // player.
        OpenCharacterCrafterPayload.handle(new OpenCharacterCrafterPayload(), new IPayloadContext() {
            @Override
            public Player player() { return player; }

            @Override
            public CompletableFuture<Void> enqueueWork(Runnable task) {
                task.run();
                return CompletableFuture.completedFuture(null);
            }
        });
        return player;
    }

    private static ItemStack character(String inscription, int count) {
        ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get(), count);
        CharacterItem.setInscription(stack, inscription);
        return stack;
    }

    /**
     * Puts a new stack in each listed slot with set rather than clicks; the asserts that follow
     * show the result slot updating from these changes.
     */
    private static void lay(CharacterCrafterMenu menu, String inscription, int count, int... slots) {
        for (int slot : slots) menu.getSlot(slot).set(character(inscription, count));
    }

    private static String shown(CharacterCrafterMenu menu, int slot) {
        return CharacterItem.getInscription(menu.getSlot(slot).getItem());
    }

    /**
     * Sums the counts of main-inventory stacks carrying that inscription.
     */
    private static int count(Player player, String inscription) {
        return player.getInventory().items.stream().filter(s -> CharacterItem.getInscription(s).equals(inscription)).mapToInt(ItemStack::getCount).sum();
    }

    @Test
    void assemblesAShiftedPatternAndTakingTheResultUsesOneOfEachCell() {
        ServerPlayer player = open("Assembler");
        CharacterCrafterMenu menu = (CharacterCrafterMenu) player.containerMenu;
        // Two 木 in slots 0 and 1, the top row of the 3 by 3 grid, still make 林, so the pattern may
        // sit anywhere in the grid.
        lay(menu, "木", 2, 0, 1);
        assertEquals("林", shown(menu, CharacterCrafterMenu.RESULT_SLOT));

        // One pickup takes one 林 and one 木 from each used cell, 2 down to 1. The result stays 林
        // because both cells still hold 木.
        menu.clicked(CharacterCrafterMenu.RESULT_SLOT, 0, ClickType.PICKUP, player);

        assertEquals("林", CharacterItem.getInscription(menu.getCarried()));
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        assertEquals(1, menu.getSlot(1).getItem().getCount());
        assertEquals("林", shown(menu, CharacterCrafterMenu.RESULT_SLOT));
    }

    @Test
    void shiftClickOnTheResultCraftsWhileTheGridMatches() {
        ServerPlayer player = open("ShiftAssembler");
        CharacterCrafterMenu menu = (CharacterCrafterMenu) player.containerMenu;
        // 口 in slots 1, 3 and 5, the top middle, middle left and middle right cells, makes 品. Slot
        // 1 is then cut to 3 so that it runs out first.
        lay(menu, "口", 5, 1, 3, 5);
        menu.getSlot(1).set(character("口", 3));

        // Shift-click crafts while the grid matches. Three crafts empty slot 1, leaving 5 minus 3
        // = 2 in slot 3 and an empty result.
        menu.clicked(CharacterCrafterMenu.RESULT_SLOT, 0, ClickType.QUICK_MOVE, player);

        assertEquals(3, count(player, "品"));
        assertEquals(2, menu.getSlot(3).getItem().getCount());
        assertTrue(menu.getSlot(1).getItem().isEmpty());
        assertTrue(menu.getSlot(CharacterCrafterMenu.RESULT_SLOT).getItem().isEmpty());
    }

    @Test
    void aCellOutsideThePatternSpoilsTheMatchAndTheLargestMatchWins() {
        CharacterCrafterMenu menu = (CharacterCrafterMenu) open("Matcher").containerMenu;
        // The two bottom-left cells, slots 6 and 7, also give 林.
        lay(menu, "木", 1, 6, 7);
        assertEquals("林", shown(menu, CharacterCrafterMenu.RESULT_SLOT));
        // A 口 at slot 0 lies outside the pattern and clears the result to an empty inscription.
        lay(menu, "口", 1, 0);
        assertEquals("", shown(menu, CharacterCrafterMenu.RESULT_SLOT));

        // Entries have the form result=components. The entry without = is present and the result
        // is still computed.
        CommonConfig.CHARACTER_DISASSEMBLING_MAPPINGS.set(List.of("甲=木木木木", "乙=木木木", "no mapping"));
        try {
            // Clears the earlier cells so only the middle row of three 木 remains.
            for (int slot : new int[] {0, 6, 7}) menu.getSlot(slot).set(ItemStack.EMPTY);
            lay(menu, "木", 1, 3, 4, 5);
            assertEquals("甲", shown(menu, CharacterCrafterMenu.RESULT_SLOT));
        } finally {
            // Reset in finally so that a failed assertion does not leave mappings for later tests.
            CommonConfig.CHARACTER_DISASSEMBLING_MAPPINGS.set(List.of());
        }
    }

    @Test
    void theModeButtonHandsBackTheGridAndTheScreenFollowsTheMode() {
        // Opens the crafter through the key binding on host.player(), so the client screen opens
        // too. The inventory is cleared first so the count below sees only the returned items.
        ServerPlayer player = host.player();
        player.closeContainer();
        player.getInventory().clearContent();
        host.pressKey("key.jiagureappear.open_character_crafter");
        CharacterCrafterMenu menu = (CharacterCrafterMenu) player.containerMenu;
        CharacterCrafterScreen screen = assertInstanceOf(CharacterCrafterScreen.class, Minecraft.getInstance().screen);
        lay(menu, "日", 4, 4);

        // Client button 0 toggles the mode; switching hands the four 日 in slot 4 back to the
        // inventory.
        Minecraft.getInstance().gameMode.handleInventoryButtonClick(menu.containerId, 0);

        assertEquals(CharacterCrafterMenu.MODE_DISASSEMBLE, menu.getMode());
        assertEquals(4, count(player, "日"));
        assertTrue(menu.getSlot(4).getItem().isEmpty());
        // Renders one frame with the mouse at that offset from the screen's corner. The draws must
        // include the disassemble texture, the title and the other mode's label.
        GuiGraphics frame = Minecraft.getInstance().standInRenderFrame(screen.getGuiLeft() + 158, screen.getGuiTop() + 6);
        String drawn = frame.calls.toString();
        assertTrue(drawn.contains("jiagureappear:textures/gui/disassemble.png"), drawn);
        assertTrue(drawn.contains("Disassemble Characters"), drawn);
        assertTrue(drawn.contains("To Assembly"), drawn);
        // The background, darkening and panel alike, is drawn once a frame.
        assertEquals(1, frame.calls.stream().filter(call -> call.op().equals("fillGradient")).count(), drawn);
        // The disassemble texture is also drawn only once.
        assertEquals(1, frame.calls.stream().filter(call -> call.toString().contains("disassemble.png")).count(), drawn);
        player.closeContainer();
    }

    @Test
    void disassemblingHandsOverTheComponentsUsesOneInputAndFiresTheTrigger() {
        ServerPlayer player = open("Disassembler");
        CharacterCrafterMenu menu = (CharacterCrafterMenu) player.containerMenu;
        // A listener on the disassemble trigger for inscription 林, under a test advancement, so
        // its award appears as jiagureappear:test#disassembled.
        DisassembleTrigger.TRIGGER.get().addPlayerListener(player.getAdvancements(), new CriterionTrigger.Listener<>(
                new DisassembleTrigger.TriggerInstance(Optional.empty(), Optional.of("林")),
                new AdvancementHolder(ResourceLocation.fromNamespaceAndPath("jiagureappear", "test")), "disassembled"));
        // Server-side button 0 switches to disassemble mode before the input is placed.
        menu.clickMenuButton(player, 0);
        lay(menu, "林", 3, CharacterCrafterMenu.INPUT_SLOT);
        // 林 splits into 木 in output slots 3 and 4.
        assertEquals("木", shown(menu, CharacterCrafterMenu.OUTPUT_START + 3));

        // One pickup takes one 林 from the input, 3 down to 2, puts both 木 in the inventory, 2 in
        // all, and fires the trigger.
        menu.clicked(CharacterCrafterMenu.OUTPUT_START + 3, 0, ClickType.PICKUP, player);
        assertEquals(2, count(player, "木"));
        assertEquals(2, menu.getSlot(CharacterCrafterMenu.INPUT_SLOT).getItem().getCount());
        assertEquals(List.of("jiagureappear:test#disassembled"), player.getAdvancements().getAwarded());

        // Shift-click repeats until the input runs out. The two remaining 林 give four more 木, 6 in
        // all, and the outputs empty.
        menu.clicked(CharacterCrafterMenu.OUTPUT_START + 4, 0, ClickType.QUICK_MOVE, player);
        assertEquals(6, count(player, "木"));
        assertTrue(menu.getSlot(CharacterCrafterMenu.INPUT_SLOT).getItem().isEmpty());
        assertTrue(menu.getSlot(CharacterCrafterMenu.OUTPUT_START + 3).getItem().isEmpty());
    }

    @Test
    void simplifiedAndConfiguredCharactersDisassembleToo() {
        ServerPlayer player = open("Translator");
        CharacterCrafterMenu menu = (CharacterCrafterMenu) player.containerMenu;
        menu.clickMenuButton(player, 0);
        // Simplified 吕 splits like 呂, with 口 in output slots 1 and 4.
        lay(menu, "吕", 1, CharacterCrafterMenu.INPUT_SLOT);
        assertEquals("口", shown(menu, CharacterCrafterMenu.OUTPUT_START + 1));
        assertEquals("口", shown(menu, CharacterCrafterMenu.OUTPUT_START + 4));

        // With two separators, everything after the first = becomes the components, so the second
        // = shows up as a component of its own between 日 and 月.
        CommonConfig.CHARACTER_DISASSEMBLING_MAPPINGS.set(List.of("甲=日=月"));
        try {
            lay(menu, "甲", 1, CharacterCrafterMenu.INPUT_SLOT);
            assertEquals("日", shown(menu, CharacterCrafterMenu.OUTPUT_START + 3));
            assertEquals("=", shown(menu, CharacterCrafterMenu.OUTPUT_START + 4));
            assertEquals("月", shown(menu, CharacterCrafterMenu.OUTPUT_START + 5));
        } finally {
            CommonConfig.CHARACTER_DISASSEMBLING_MAPPINGS.set(List.of());
        }
    }

    @Test
    void closingHandsBackTheGridAndTheInput() {
        ServerPlayer player = open("Closer");
        CharacterCrafterMenu menu = (CharacterCrafterMenu) player.containerMenu;
        // 月 goes in grid slot 8 and 明 in the input slot. Closing returns both, and nothing is
        // created, so no 日 appears.
        lay(menu, "月", 2, 8);
        lay(menu, "明", 1, CharacterCrafterMenu.INPUT_SLOT);

        player.closeContainer();

        assertEquals(2, count(player, "月"));
        assertEquals(1, count(player, "明"));
        assertEquals(0, count(player, "日"));
    }
}
