// Stand-in for Minecraft's Toast (host program, not served here): a notification drawn in the top right corner.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.GuiGraphics;

public interface Toast {
    /** timeSinceLastVisible is in milliseconds since the toast first showed; HIDE takes it away. */
    Visibility render(GuiGraphics guiGraphics, ToastComponent toastComponent, long timeSinceLastVisible);

    default int width() { return 160; }

    default int height() { return 32; }

    enum Visibility {
        SHOW,
        HIDE
    }
}
