// Stand-in for Minecraft's GuiGraphics (host program, not served here): records each draw, at screen position, instead of drawing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Records each draw as a Call instead of drawing, with positions moved only by the pose's
 * translation, whereas Minecraft applies the whole pose matrix; the guiHeight argument is dropped,
 * and fill keeps its corners as given where Minecraft swaps reversed ones.
 */
public class GuiGraphics {
    /** Every draw in order, its x and y already moved by the pose stack's translation. */
    public final List<Call> calls = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final int guiWidth;

    public GuiGraphics(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
    }

    public int guiWidth() { return this.guiWidth; }


    public PoseStack pose() { return this.pose; }

    public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
        record("blit", atlasLocation, x(x), y(y), uOffset, vOffset, width, height, textureWidth, textureHeight);
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        record("blitSprite", sprite, x(x), y(y), width, height);
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        record("fill", x(minX), y(minY), x(maxX), y(maxY), color(color));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        record("fillGradient", x(x1), y(y1), x(x2), y(y2), color(colorFrom), color(colorTo));
    }

    /** Answers the x just past the drawn text. */
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        record("drawString", text, x(x), y(y), color(color), dropShadow);
        return x + font.width(text.getString());
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            record("renderItem", stack, x(x), y(y));
        }
    }

    public void renderFakeItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            record("renderFakeItem", stack, x(x), y(y));
        }
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        record("renderTooltip", text, mouseX, mouseY);
    }

    public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
        record("renderTooltip", stack, mouseX, mouseY);
    }

    private int x(int x) { return x + Math.round(this.pose.standInTranslation()[0]); }

    private int y(int y) { return y + Math.round(this.pose.standInTranslation()[1]); }

    /** Colours are kept as ARGB hex text, e.g. "0x404040". */
    private static String color(int argb) { return String.format("0x%X", argb); }

    private void record(String op, Object... args) {
        this.calls.add(new Call(op, Arrays.asList(args)));
    }

    /** Stand-in: one recorded draw; toString gives e.g. {@code drawString Title 8 6 0x404040 false}. */
    public record Call(String op, List<Object> args) {
        @Override
        public String toString() {
            StringBuilder line = new StringBuilder(this.op);
            for (Object arg : this.args) {
                line.append(' ').append(arg instanceof Component text ? text.getString() : arg);
            }
            return line.toString();
        }
    }
}
