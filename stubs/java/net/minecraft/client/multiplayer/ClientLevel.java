// Stand-in for Minecraft's ClientLevel (host program, not served here): the client's copy of the world.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess) {
        super(true, registryAccess);
    }
}
