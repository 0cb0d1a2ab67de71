// Stand-in for Minecraft's ItemRenderer (host program, not served here): finds the model an item stack is drawn with.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    private final ModelManager modelManager;

    public ItemRenderer(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    /** The item's inventory model, resolved through its overrides for this stack; the missing model if they answer none. */
    public BakedModel getModel(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
        BakedModel model = this.modelManager.getModel(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(stack.getItem())));
        ClientLevel clientLevel = level instanceof ClientLevel client ? client : null;
        BakedModel resolved = model.getOverrides().resolve(model, stack, clientLevel, entity, seed);
        return resolved == null ? this.modelManager.getMissingModel() : resolved;
    }
}
