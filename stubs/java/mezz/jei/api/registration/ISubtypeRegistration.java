// Stand-in for the JEI API (host program, not served here): where plugins register subtype interpreters for items.
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface ISubtypeRegistration {
    void registerSubtypeInterpreter(Item item, ISubtypeInterpreter<ItemStack> interpreter);
}
