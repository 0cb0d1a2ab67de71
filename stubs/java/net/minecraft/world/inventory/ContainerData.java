// Stand-in for Minecraft's ContainerData (host program, not served here): int values a menu syncs.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
