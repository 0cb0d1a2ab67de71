/*
 * Client screen for CharacterCrafterMenu that draws a full 176x185 background texture and a title,
 * both chosen by whether the menu reports disassemble mode or any other mode. A 16x16 button near
 * the panel's top-right corner sends container button click 0 to the server through gameMode. The
 * screen keeps no mode of its own and reads menu.getMode() again on every frame, so the texture,
 * title and hover tip follow whatever the menu reports.
 */
package net.fentetia.jiagu.client.screen;

import javax.annotation.ParametersAreNonnullByDefault;

import net.fentetia.jiagu.common.system.menu.CharacterCrafterMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
@ParametersAreNonnullByDefault
public class CharacterCrafterScreen extends AbstractContainerScreen<CharacterCrafterMenu> {
    private static final ResourceLocation ASSEMBLE_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/assemble.png");
    private static final ResourceLocation DISASSEMBLE_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/disassemble.png");

    /**
     * Also passed as the texture size to blit, so the whole image is drawn at one texel per pixel.
     */
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 185;
    /**
     * 156 + 16 = 172, leaving the button 4 pixels inside the 176-wide panel's right edge.
     */
    private static final int BUTTON_X = 156;
    private static final int BUTTON_Y = 4;

    private ModeSwitchButton switchButton;

    public CharacterCrafterScreen(CharacterCrafterMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = GUI_WIDTH;
        this.imageHeight = GUI_HEIGHT;
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryLabelX = 8;
        // 185 - 93 = 92, the y of the inventory label inside the taller panel.
        this.inventoryLabelY = GUI_HEIGHT - 93;
    }

    @Override
    protected void init() {
        super.init();
        // Built in init because leftPos and topPos are only set by super.init; since init runs
        // again on resize, the button is recreated at the new position.
        this.switchButton = new ModeSwitchButton(
                this.leftPos + BUTTON_X,
                this.topPos + BUTTON_Y,
                button -> {
                    if (this.minecraft != null && this.minecraft.gameMode != null) {
                        // Sends a button click with id 0 for this menu's containerId; nothing is
                        // changed locally, and the new mode is seen only through getMode.
                        this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0);
                    }
                }
        );
        this.addRenderableWidget(this.switchButton);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Any mode other than disassemble draws the assemble texture.
        ResourceLocation texture = this.menu.getMode() == CharacterCrafterMenu.MODE_DISASSEMBLE ? DISASSEMBLE_TEXTURE : ASSEMBLE_TEXTURE;
        // Source UV (0, 0) with region and texture size both 176x185 copies the entire texture
        // once.
        graphics.blit(texture, this.leftPos, this.topPos, 0, 0, GUI_WIDTH, GUI_HEIGHT, GUI_WIDTH, GUI_HEIGHT);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        Component title = this.menu.getMode() == CharacterCrafterMenu.MODE_DISASSEMBLE
                ? Component.translatable("gui.jiagureappear.character_crafter.title_disassemble")
                : Component.translatable("gui.jiagureappear.character_crafter.title_assemble");
        // Dark gray text with the shadow flag set to false.
        graphics.drawString(this.font, title, this.titleLabelX, this.titleLabelY, 0x404040, false);
        graphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0x404040, false);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background first, then the slots and widgets over it.
        super.render(graphics, mouseX, mouseY, partialTick);

        // switchButton is assigned in init, which runs before any render call.
        if (this.switchButton.isHovered()) {
            Component tip = this.menu.getMode() == CharacterCrafterMenu.MODE_DISASSEMBLE
                    ? Component.translatable("gui.jiagureappear.character_crafter.to_assemble")
                    : Component.translatable("gui.jiagureappear.character_crafter.to_disassemble");
            graphics.renderTooltip(this.font, tip, mouseX, mouseY);
        }

        // The standard slot-item tooltip is drawn after the mode tip.
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    /**
     * Has an empty message and draws only its own texture instead of the vanilla button sprite and
     * label.
     */
    private static class ModeSwitchButton extends Button {
        private static final ResourceLocation BUTTON_TEXTURE =
                ResourceLocation.fromNamespaceAndPath("jiagureappear", "textures/gui/menu_transferring_button.png");

        private ModeSwitchButton(int x, int y, OnPress onPress) {
            super(x, y, 16, 16, Component.empty(), onPress, DEFAULT_NARRATION);
        }

        @Override
        public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            graphics.blit(BUTTON_TEXTURE, this.getX(), this.getY(), 0.0F, 0.0F, 16, 16, 16, 16);
            if (this.isHovered()) {
                // Alpha 0x22 (34 of 255) gives a faint white highlight over the icon while
                // hovered.
                graphics.fill(this.getX(), this.getY(), this.getX() + 16, this.getY() + 16, 0x22FFFFFF);
            }
        }
    }
}
