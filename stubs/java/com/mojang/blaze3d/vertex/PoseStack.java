// Stand-in for Mojang's PoseStack (Minecraft's renderer, not served here): a stack of transforms; the stand-in keeps translation only.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new float[3]);
    }

    public void pushPose() { this.poses.push(this.poses.peek().clone()); }

    public void popPose() { this.poses.pop(); }

    public void translate(float x, float y, float z) {
        float[] pose = this.poses.peek();
        pose[0] += x;
        pose[1] += y;
        pose[2] += z;
    }

    /** Stand-in: the current translation as {x, y, z}. */
    public float[] standInTranslation() { return this.poses.peek().clone(); }
}
