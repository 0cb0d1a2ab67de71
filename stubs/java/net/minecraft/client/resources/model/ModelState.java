// Stand-in for Minecraft's ModelState (host program, not served here): how a model is turned when baked; the stand-in has no rotation.
package net.minecraft.client.resources.model;

public interface ModelState {
    default boolean isUvLocked() { return false; }
}
