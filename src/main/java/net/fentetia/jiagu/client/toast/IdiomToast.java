/*
 * Shows a pop-up notice with a title line, a description line and an optional item icon over the
 * recipe toast background. The constructor stores the three values and render draws them each
 * frame until five seconds have passed since the toast became visible.
 */
package net.fentetia.jiagu.client.toast;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * Client-side toast showing a title, a description and an optional item icon.
 */
@OnlyIn(Dist.CLIENT)
public class IdiomToast implements Toast {
   /**
    * Sprite drawn stretched to the toast's full width and height as the background.
    */
   private static final ResourceLocation TEXTURE =
      ResourceLocation.withDefaultNamespace("toast/recipe");

   private final Component title;
   private final Component description;
   private final ItemStack icon;

   public IdiomToast(final Component title, final Component description, final ItemStack icon) {
      this.title = title;
      this.description = description;
      this.icon = icon;
   }

   @Override
   public Toast.@NotNull Visibility render(final GuiGraphics guiGraphics,
      final @NotNull ToastComponent toastComponent, final long timeSinceLastVisible) {
      // The background goes first so the icon and text are drawn over it.
      guiGraphics.blitSprite(TEXTURE, 0, 0, width(), height());
      if (!icon.isEmpty()) {
         // The icon sits at 8,8 and both text lines start at x=30, which keeps the text to the
         // right of the item.
         guiGraphics.renderFakeItem(icon, 8, 8);
      }
      final Font font = toastComponent.getMinecraft().font;
      guiGraphics.drawString(font, title, 30, 7, 0xFF500050, false);
      guiGraphics.drawString(font, description, 30, 18, 0xFF000000, false);
      // The cutoff is 5000 ms: at 4999 the toast still shows, and at 5000 or later it is hidden.
      if (timeSinceLastVisible >= 5000) {
         return Toast.Visibility.HIDE;
      }
      return Toast.Visibility.SHOW;
   }
}
