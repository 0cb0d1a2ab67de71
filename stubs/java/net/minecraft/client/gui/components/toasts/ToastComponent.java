// Stand-in for Minecraft's ToastComponent (host program, not served here): queues toasts and shows up to five at once.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ToastComponent {
    private static final int SLOT_COUNT = 5;
    private static final int SLOT_HEIGHT = 32;
    private final Minecraft minecraft;
    private final List<ToastInstance> visible = new ArrayList<>();
    private final Deque<Toast> queued = new ArrayDeque<>();

    public ToastComponent(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Moves queued toasts into free slots, then draws each visible toast at the right edge, in its
     * slot, and drops those that answer HIDE. In the stand-in each toast takes one slot and
     * leaves at once, without sliding.
     */
    public void render(GuiGraphics graphics) {
        while (!this.queued.isEmpty() && this.visible.size() < SLOT_COUNT) {
            this.visible.add(new ToastInstance(this.queued.poll(), freeSlot()));
        }
        this.visible.removeIf(instance -> instance.render(graphics));
    }

    public void addToast(Toast toast) { this.queued.add(toast); }

    public Minecraft getMinecraft() { return this.minecraft; }

    /** Stand-in: the toasts shown now, in the order they became visible. */
    public List<Toast> standInVisibleToasts() {
        return this.visible.stream().map(instance -> instance.toast).toList();
    }

    private int freeSlot() {
        boolean[] taken = new boolean[SLOT_COUNT];
        for (ToastInstance instance : this.visible) {
            taken[instance.slot] = true;
        }
        int slot = 0;
        while (taken[slot]) {
            slot++;
        }
        return slot;
    }

    private final class ToastInstance {
        private final Toast toast;
        private final int slot;
        private long visibleTime = -1L;

        private ToastInstance(Toast toast, int slot) {
            this.toast = toast;
            this.slot = slot;
        }

        /** Answers true when the toast is done. */
        private boolean render(GuiGraphics graphics) {
            long now = ToastComponent.this.minecraft.standInMillis();
            if (this.visibleTime < 0L) {
                this.visibleTime = now;
            }
            graphics.pose().pushPose();
            graphics.pose().translate((float) (graphics.guiWidth() - this.toast.width()), (float) (this.slot * SLOT_HEIGHT), 800.0F);
            Toast.Visibility visibility = this.toast.render(graphics, ToastComponent.this, now - this.visibleTime);
            graphics.pose().popPose();
            return visibility == Toast.Visibility.HIDE;
        }
    }
}
