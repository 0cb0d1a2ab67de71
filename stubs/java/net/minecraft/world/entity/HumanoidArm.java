// Stand-in for Minecraft's HumanoidArm (host program, not served here).
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT;

    public HumanoidArm getOpposite() { return this == LEFT ? RIGHT : LEFT; }
}
