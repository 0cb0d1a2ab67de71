/*
 * Implements a two-mode crafting menu for character items: a 3x3 grid of characters assembles into
 * one character, or one character is split into up to nine component characters. Grid, result,
 * input and output all live in one 20-slot container whose setChanged calls slotsChanged, which
 * re-runs refreshResult to recompute the result or output slots from the current inputs. The mode
 * sits in a one-entry ContainerData that is synced to the client, and the slot classes read it to
 * show or hide themselves. Taking the result or an output consumes the inputs on the server.
 * Closing the menu hands grid and input items back to the player.
 */
package net.fentetia.jiagu.common.system.menu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.fentetia.jiagu.character.CharacterInfo;
import net.fentetia.jiagu.character.CharacterStructure;
import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.common.system.advancement.DisassembleTrigger;
import net.fentetia.jiagu.config.CommonConfig;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.register.system.ModMenus;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * A crafting-table style interface for assembling and disassembling
 * Characters. In assemble mode a 3x3 component grid is turned into a
 * Character; in disassemble mode a Character is turned into a 3x3
 * component grid. One UI, two modes switched by the menu button.
 *
 * Slots (total 56):
 *   0-8     : assembly grid
 *   9       : single assembly result
 *   10      : disassembly input
 *   11-19   : disassembly result slots
 *   20-55   : player inventory
 */
@ParametersAreNonnullByDefault
public class CharacterCrafterMenu extends AbstractContainerMenu {
    /**
     * Mode values stored in data slot 0 and flipped by menu button 0.
     */
    public static final int MODE_ASSEMBLE = 0;
    public static final int MODE_DISASSEMBLE = 1;

    /**
     * Menu slot indices 0-19 equal container indices, because the crafting slots are added in
     * container order before any player slot.
     */
    public static final int GRID_START = 0;
    public static final int GRID_COUNT = 9;
    public static final int RESULT_SLOT = 9;
    public static final int INPUT_SLOT = 10;
    public static final int OUTPUT_START = 11;
    public static final int OUTPUT_COUNT = 9;
    /**
     * 36 player slots: 27 main-inventory slots (menu 20-46) followed by 9 hotbar slots (menu
     * 47-55).
     */
    public static final int PLAYER_START = 20;
    public static final int PLAYER_COUNT = 36;

    /**
     * Holds grid (0-8), result (9), input (10) and outputs (11-19); result and outputs are derived
     * and rewritten by refreshResult.
     */
    private final SimpleContainer craftContainer;
    private final ContainerData data = new SimpleContainerData(1);
    /**
     * True while refreshResult writes slots, so the setChanged-to-slotsChanged callback does not
     * start a nested refresh.
     */
    private boolean refreshing;
    /**
     * True while removed empties the container, so slotsChanged skips refreshing during teardown.
     */
    private boolean clearing;

    public CharacterCrafterMenu(int containerId, Inventory playerInventory) {
        super(ModMenus.CHARACTER_CRAFTER_MENU.get(), containerId);
        this.data.set(0, MODE_ASSEMBLE);

        // Size 20 = 9 grid + result + input + 9 outputs; every change to this container is routed
        // into slotsChanged.
        this.craftContainer = new SimpleContainer(GRID_COUNT + 2 + OUTPUT_COUNT) {
            @Override
            public void setChanged() {
                super.setChanged();
                CharacterCrafterMenu.this.slotsChanged(this);
            }
        };

        checkContainerSize(this.craftContainer, GRID_COUNT + 2 + OUTPUT_COUNT);
        checkContainerDataCount(this.data, 1);

        // 3x3 assembly input grid.
        for (int i = 0; i < GRID_COUNT; i++) {
            // Cell i sits at column i % 3 and row i / 3, 18 pixels apart; e.g. i = 5 lands at x
            // 79, y 46.
            this.addSlot(new GridSlot(i, 43 + (i % 3) * 18, 28 + (i / 3) * 18));
        }

        // Assembly result.
        this.addSlot(new ResultSlot(RESULT_SLOT, 118, 46));

        // Disassembly input.
        this.addSlot(new InputSlot(INPUT_SLOT, 42, 46));

        // 3x3 disassembly output grid.
        for (int i = 0; i < OUTPUT_COUNT; i++) {
            this.addSlot(new OutputSlot(OUTPUT_START + i, 81 + (i % 3) * 18, 28 + (i / 3) * 18));
        }

        // Player inventory (3 rows of 9) + hotbar.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player-inventory indices 9-35 are the three main rows, and indices 0-8 are the
                // hotbar added below.
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9,
                        8 + col * 18, 103 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 161));
        }

        // Registers the mode value so the client's slot visibility follows server mode changes.
        this.addDataSlots(this.data);
        // Fills the result or output slots for the initial state before the first sync.
        this.refreshResult();
    }

    public int getMode() {
        return this.data.get(0);
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    /**
     * Only button 0 is handled. The client answers true without changing anything and waits for
     * the synced mode. The server first gives back the current mode's input items, so nothing
     * stays hidden in slots that become inactive, then toggles the mode and recomputes.
     */
    @Override
    public boolean clickMenuButton(Player player, int button) {
        if (button != 0) {
            return false;
        }
        if (player.level().isClientSide) {
            return true;
        }

        if (this.getMode() == MODE_ASSEMBLE) {
            for (int i = 0; i < GRID_COUNT; i++) {
                ItemStack stack = this.craftContainer.getItem(i);
                if (!stack.isEmpty()) {
                    this.craftContainer.setItem(i, ItemStack.EMPTY);
                    returnToPlayer(player, stack);
                }
            }
        } else {
            ItemStack stack = this.craftContainer.getItem(INPUT_SLOT);
            if (!stack.isEmpty()) {
                this.craftContainer.setItem(INPUT_SLOT, ItemStack.EMPTY);
                returnToPlayer(player, stack);
            }
        }

        this.data.set(0, this.getMode() == MODE_ASSEMBLE ? MODE_DISASSEMBLE : MODE_ASSEMBLE);
        this.refreshResult();
        this.broadcastChanges();
        return true;
    }

    /**
     * In disassemble mode a click on a filled output slot does not pick up that one item. Instead
     * the server runs a full disassembly step that hands over all outputs and uses up one input; a
     * shift-click repeats this until the input stack is gone. Clicks on empty outputs and all
     * other slots use the default handling.
     */
    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        if (this.getMode() == MODE_DISASSEMBLE
                && slotId >= OUTPUT_START && slotId < OUTPUT_START + OUTPUT_COUNT) {
            Slot slot = this.slots.get(slotId);
            if (!slot.hasItem()) {
                super.clicked(slotId, button, clickType, player);
                return;
            }
            if (player.level().isClientSide) {
                return;
            }

            if (clickType == ClickType.QUICK_MOVE) {
                // Terminates because each completeDisassembly call removes one item from the input
                // slot while it is non-empty.
                while (this.craftContainer.getItem(INPUT_SLOT).getCount() > 0) {
                    this.completeDisassembly(player);
                }
            } else {
                this.completeDisassembly(player);
            }
            this.broadcastChanges();
            return;
        }
        super.clicked(slotId, button, clickType, player);
    }

    /**
     * Only changes to the crafting container trigger a recompute; player-inventory changes and
     * changes made during refresh or teardown are ignored.
     */
    @Override
    public void slotsChanged(Container container) {
        super.slotsChanged(container);
        if (this.clearing || this.refreshing) {
            return;
        }
        if (container == this.craftContainer) {
            this.refreshResult();
        }
    }

    /**
     * Assemble mode sets the result to the best matching character or to empty. Disassemble mode
     * always clears the result and rebuilds all nine outputs from the input's component layout, or
     * clears them when there is no input, no inscription or no components. The flag is reset in
     * finally, so an exception cannot leave refreshing stuck on and disable later refreshes.
     */
    private void refreshResult() {
        this.refreshing = true;
        try {
            if (this.getMode() == MODE_ASSEMBLE) {
                String candidate = findAssemblyMatch();
                this.craftContainer.setItem(RESULT_SLOT,
                        candidate == null ? ItemStack.EMPTY : createCharacterStack(candidate));
            } else {
                this.craftContainer.setItem(RESULT_SLOT, ItemStack.EMPTY);
                ItemStack input = this.craftContainer.getItem(INPUT_SLOT);
                String inscription = input.isEmpty() ? null : CharacterItem.getInscription(input);
                List<String> components = inscription == null ? null : CharacterInfo.getComponents(inscription);
                if (components == null || components.isEmpty()) {
                    for (int i = 0; i < OUTPUT_COUNT; i++) {
                        this.craftContainer.setItem(OUTPUT_START + i, ItemStack.EMPTY);
                    }
                    return;
                }
                List<String> layout = getLayout(inscription, components);
                for (int i = 0; i < OUTPUT_COUNT; i++) {
                    String component = layout.get(i);
                    this.craftContainer.setItem(OUTPUT_START + i,
                            component == null ? ItemStack.EMPTY : createCharacterStack(component));
                }
            }
        } finally {
            this.refreshing = false;
        }
    }

    @Nullable
    private String findAssemblyMatch() {
        // Candidates are every character with known components plus the left-hand names of
        // configured mappings; the LinkedHashSet drops duplicates and keeps a fixed iteration
        // order.
        Set<String> candidates = new LinkedHashSet<>(CharacterInfo.CHARACTER_COMPONENTS.keySet());
        for (String mapping : CommonConfig.CHARACTER_DISASSEMBLING_MAPPINGS.get()) {
            // Limit 2 splits only at the first '=', so text after it may contain further '=';
            // entries without '=' or with a blank name are skipped.
            String[] parts = mapping.split("=", 2);
            if (parts.length == 2 && !parts[0].isBlank()) {
                candidates.add(parts[0]);
            }
        }

        // Keeps the matching candidate with the most components; a later match with an equal or
        // smaller count is skipped, so for equal sizes the earlier candidate wins.
        String best = null;
        int bestSize = -1;
        for (String candidate : candidates) {
            List<String> components = CharacterInfo.getComponents(candidate);
            if (components == null || components.isEmpty() || components.size() <= bestSize) {
                continue;
            }

            List<String> layout = getLayout(candidate, components);
            if (matchesGridTranslated(layout)) {
                best = candidate;
                bestSize = components.size();
            }
        }
        return best;
    }

    /**
     * The recipe pattern may sit anywhere on the 3x3 grid (shifted by up
     * to 2 rows/cols). All non-null cells must match their item and all
     * other cells inside the grid must be empty.
     */
    private boolean matchesGridTranslated(List<String> layout) {
        // Tries all 25 offsets from -2 to 2 on each axis; pattern cell (x, y) is compared with
        // grid cell (x + dx, y + dy).
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                if (matchesAt(layout, dx, dy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null pattern cells that land inside the grid must be empty; non-null cells must land inside
     * the grid on an item whose inscription equals the expected name. Stack counts are not
     * checked, so one item per cell is enough.
     */
    private boolean matchesAt(List<String> layout, int dx, int dy) {
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                String expected = layout.get(y * 3 + x);
                int gx = x + dx;
                int gy = y + dy;
                if (expected == null) {
                    if (gx >= 0 && gx < 3 && gy >= 0 && gy < 3 && !this.craftContainer.getItem(gy * 3 + gx).isEmpty()) {
                        return false;
                    }
                    continue;
                }
                if (gx < 0 || gx >= 3 || gy < 0 || gy >= 3) {
                    return false;
                }
                ItemStack stack = this.craftContainer.getItem(gy * 3 + gx);
                if (stack.isEmpty() || !expected.equals(CharacterItem.getInscription(stack))) {
                    return false;
                }
            }
        }
        // Grid cells that the shifted pattern does not cover must be empty too.
        for (int i = 0; i < GRID_COUNT; i++) {
            // Maps each grid cell back into pattern coordinates. With dx = 1, grid column 0 maps
            // to pattern x = -1, which lies outside the pattern, so that column must be empty.
            int x = i % 3 - dx;
            int y = i / 3 - dy;
            if ((x < 0 || x >= 3 || y < 0 || y >= 3) && !this.craftContainer.getItem(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resolve a component list into a 3x3 grid: use the character's
     * structure when it yields a full grid; otherwise place up to three
     * components in a centered middle row.
     */
    private static List<String> getLayout(String inscription, List<String> components) {
        // Uses the structure's list only when it has exactly nine entries. Otherwise components go
        // into the middle row, starting at column (3 - count) / 2. One component goes to cell 4,
        // two to cells 3 and 4, and three to cells 3, 4 and 5; any components past the third are
        // dropped.
        CharacterStructure structure = CharacterInfo.getStructure(inscription);
        if (structure != null) {
            List<String> layout = structure.getComponentList(components);
            if (layout.size() == GRID_COUNT) {
                return layout;
            }
        }
        List<String> layout = new ArrayList<>(Collections.nCopies(GRID_COUNT, null));
        int count = Math.min(components.size(), 3);
        int startCol = (3 - count) / 2;
        for (int i = 0; i < count; i++) {
            layout.set(1 * 3 + startCol + i, components.get(i));
        }
        return layout;
    }

    /**
     * Produces a single character item carrying the given inscription.
     */
    private static ItemStack createCharacterStack(String inscription) {
        ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get());
        CharacterItem.setInscription(stack, inscription);
        return stack;
    }

    /**
     * A dead player gets the stack dropped in the world. Otherwise it goes back into the
     * inventory, and whatever is still left in the stack afterwards is dropped.
     */
    private static void returnToPlayer(Player player, ItemStack stack) {
        if (!player.isAlive()) {
            player.drop(stack, false);
            return;
        }
        player.getInventory().placeItemBackInInventory(stack);
        if (!stack.isEmpty()) {
            player.drop(stack, false);
        }
    }

    /**
     * Takes one item from every occupied grid cell, the cost of one assembled character; callers
     * recompute the result afterwards.
     */
    private void consumeAssembleInputs() {
        for (int i = 0; i < GRID_COUNT; i++) {
            if (!this.craftContainer.getItem(i).isEmpty()) {
                this.craftContainer.removeItem(i, 1);
            }
        }
    }

    /**
     * Moves every current output item to the player, takes one item from the input, and
     * recomputes, which refills the outputs for the next input item or clears them. It then fires
     * the disassemble advancement trigger for server players.
     */
    private void completeDisassembly(Player player) {
        for (int i = OUTPUT_START; i < PLAYER_START; i++) {
            ItemStack stack = this.craftContainer.getItem(i);
            if (!stack.isEmpty()) {
                this.craftContainer.setItem(i, ItemStack.EMPTY);
                returnToPlayer(player, stack);
            }
        }

        // The inscription is read before removing the item, because removing the last item empties
        // the slot.
        String inscription = null;
        ItemStack input = this.craftContainer.getItem(INPUT_SLOT);
        if (!input.isEmpty()) {
            inscription = CharacterItem.getInscription(input);
            this.craftContainer.removeItem(INPUT_SLOT, 1);
        }
        this.refreshResult();

        if (player instanceof ServerPlayer serverPlayer && inscription != null) {
            DisassembleTrigger.TRIGGER.get().trigger(serverPlayer, inscription);
        }
    }

    /**
     * Shift-click logic. The result slot crafts one at a time: it moves a single copy into the
     * player slots, filling from the hotbar end, consumes the grid, recomputes, and repeats until
     * no result remains or the inventory is full. It returns the pre-move copy when anything
     * moved, or empty otherwise, as the base menu expects.
     */
    @NotNull
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack slotStack = slot.getItem();
        ItemStack original = slotStack.copy();

        if (index == RESULT_SLOT) {
            boolean movedAny = false;
            while (true) {
                ItemStack current = this.craftContainer.getItem(RESULT_SLOT);
                if (current.isEmpty()) {
                    break;
                }
                ItemStack single = current.copyWithCount(1);
                if (!this.moveItemStackTo(single, PLAYER_START, PLAYER_START + PLAYER_COUNT, true)) {
                    break;
                }
                this.consumeAssembleInputs();
                this.refreshResult();
                movedAny = true;
            }
            if (!movedAny) {
                return ItemStack.EMPTY;
            }
            if (this.craftContainer.getItem(RESULT_SLOT).isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
            this.broadcastChanges();
            return original;
        }

        // Shift-click a disassembly result: disassemble repeatedly until
        // the input runs out, handing every component to the player.
        if (index >= OUTPUT_START && index < PLAYER_START) {
            if (!player.level().isClientSide) {
                while (this.craftContainer.getItem(INPUT_SLOT).getCount() > 0) {
                    this.completeDisassembly(player);
                }
                this.broadcastChanges();
            }
            return ItemStack.EMPTY;
        }

        // Crafting-slot contents (grid or input) go back to the player slots, filled from the end.
        if (index < PLAYER_START) {
            if (!this.moveItemStackTo(slotStack, PLAYER_START, PLAYER_START + PLAYER_COUNT, true)) {
                return ItemStack.EMPTY;
            }
        } else if (slotStack.getItem() == ModItems.CHARACTER_ITEM.get()) {
            boolean moved = this.getMode() == MODE_ASSEMBLE
                    ? this.moveItemStackTo(slotStack, GRID_START, GRID_START + GRID_COUNT, false)
                    : this.moveItemStackTo(slotStack, INPUT_SLOT, INPUT_SLOT + 1, false);
            if (!moved) {
                return ItemStack.EMPTY;
            }
        } else if (index < PLAYER_START + 27) {
            if (!this.moveItemStackTo(slotStack, PLAYER_START + 27, PLAYER_START + PLAYER_COUNT, false)) {
                return ItemStack.EMPTY;
            }
        } else if (!this.moveItemStackTo(slotStack, PLAYER_START, PLAYER_START + 27, false)) {
            return ItemStack.EMPTY;
        }

        // An emptied slot is cleared explicitly; a partly moved stack only marks the slot changed.
        if (slotStack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    /**
     * On the server, gives back the grid (0-8) and input (10) only. The condition skips the result
     * (9) and outputs (11-19), because those are derived from the inputs and would otherwise be
     * handed out without cost.
     */
    @Override
    public void removed(Player player) {
        super.removed(player);
        if (player.level().isClientSide) {
            return;
        }
        this.clearing = true;
        try {
            for (int i = 0; i < this.craftContainer.getContainerSize(); i++) {
                if (i != RESULT_SLOT && (i < OUTPUT_START || i >= PLAYER_START)) {
                    ItemStack stack = this.craftContainer.removeItemNoUpdate(i);
                    if (!stack.isEmpty()) {
                        returnToPlayer(player, stack);
                    }
                }
            }
        } finally {
            this.clearing = false;
        }
    }

    /**
     * Accepts only character items and is shown only in assemble mode.
     */
    private class GridSlot extends Slot {
        GridSlot(int index, int x, int y) {
            super(CharacterCrafterMenu.this.craftContainer, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return stack.is(ModItems.CHARACTER_ITEM);
        }

        @Override
        public boolean isActive() {
            return CharacterCrafterMenu.this.getMode() == MODE_ASSEMBLE;
        }
    }

    /**
     * Accepts only character items and is shown only in disassemble mode.
     */
    private class InputSlot extends Slot {
        InputSlot(int index, int x, int y) {
            super(CharacterCrafterMenu.this.craftContainer, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return stack.is(ModItems.CHARACTER_ITEM);
        }

        @Override
        public boolean isActive() {
            return CharacterCrafterMenu.this.getMode() == MODE_DISASSEMBLE;
        }
    }

    /**
     * Output-only slot: nothing can be placed, and pickup is allowed only in assemble mode when a
     * result is present.
     */
    private class ResultSlot extends Slot {
        ResultSlot(int index, int x, int y) {
            super(CharacterCrafterMenu.this.craftContainer, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return false;
        }

        @Override
        public boolean mayPickup(Player player) {
            return CharacterCrafterMenu.this.getMode() == MODE_ASSEMBLE && this.hasItem();
        }

        @Override
        public boolean isActive() {
            return CharacterCrafterMenu.this.getMode() == MODE_ASSEMBLE;
        }

        /**
         * On the server, pays for the taken character by consuming the grid and recomputing before
         * the base handling runs.
         */
        @Override
        public void onTake(Player player, ItemStack stack) {
            if (!player.level().isClientSide) {
                CharacterCrafterMenu.this.consumeAssembleInputs();
                CharacterCrafterMenu.this.refreshResult();
                CharacterCrafterMenu.this.broadcastChanges();
            }
            super.onTake(player, stack);
        }
    }

    /**
     * Output-only slot for one component; it is visible and pickable only in disassemble mode.
     */
    private class OutputSlot extends Slot {
        OutputSlot(int index, int x, int y) {
            super(CharacterCrafterMenu.this.craftContainer, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return false;
        }

        @Override
        public boolean mayPickup(Player player) {
            return CharacterCrafterMenu.this.getMode() == MODE_DISASSEMBLE && this.hasItem();
        }

        @Override
        public boolean isActive() {
            return CharacterCrafterMenu.this.getMode() == MODE_DISASSEMBLE;
        }
    }
}
