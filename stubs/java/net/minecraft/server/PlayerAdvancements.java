// Stand-in for Minecraft's PlayerAdvancements (host program, not served here): the criteria a player was awarded.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;

public class PlayerAdvancements {
    private final List<String> awarded = new ArrayList<>();

    public boolean award(AdvancementHolder advancement, String criterion) {
        return awarded.add(advancement.id() + "#" + criterion);
    }

    /** Stand-in: "advancement#criterion" for each award, in order. */
    public List<String> getAwarded() { return awarded; }
}
