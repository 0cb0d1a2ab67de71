// Stand-in for Minecraft's StateDefinition (host program, not served here): the properties a block's states have.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition {
    public static final class Builder {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder add(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
