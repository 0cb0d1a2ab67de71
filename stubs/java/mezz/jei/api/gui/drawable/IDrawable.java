// Stand-in for the JEI API (host program, not served here): something of a fixed size that draws itself.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    int getWidth();

    int getHeight();

    void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);
}
