// Stand-in for Blaze3D's InputConstants (host program, not served here): the key codes the mod names.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_J = 74;
    public static final int KEY_K = 75;

    private InputConstants() {}
}
