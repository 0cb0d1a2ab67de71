// Stand-in for Minecraft's Button (host program, not served here): a widget that runs its action when pressed.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft centres the label and greys inactive buttons; this stub draws the label 4 pixels in
 * from the left edge and has no inactive state.
 */
public class Button extends AbstractWidget {
    public static final CreateNarration DEFAULT_NARRATION = Supplier::get;
    protected final OnPress onPress;
    protected final CreateNarration createNarration;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.createNarration = createNarration;
    }

    public void onPress() { this.onPress.onPress(this); }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.blitSprite(ResourceLocation.withDefaultNamespace(this.isHovered ? "widget/button_highlighted" : "widget/button"),
                getX(), getY(), this.width, this.height);
        graphics.drawString(Minecraft.getInstance().font, getMessage(), getX() + 4, getY() + (this.height - 8) / 2, 0xFFFFFF, true);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public interface CreateNarration {
        MutableComponent createNarrationMessage(Supplier<MutableComponent> defaultNarration);
    }
}
