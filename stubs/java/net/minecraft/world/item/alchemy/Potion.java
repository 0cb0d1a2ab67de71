// Stand-in for Minecraft's Potion (host program, not served here): a registered potion kind.
package net.minecraft.world.item.alchemy;

public class Potion {
    public Potion() {
    }
}
