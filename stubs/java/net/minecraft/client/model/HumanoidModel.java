// Stand-in for Minecraft's HumanoidModel (host program, not served here): the posed head and arms of a humanoid.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart head;
    public final ModelPart rightArm;
    public final ModelPart leftArm;

    public HumanoidModel(ModelPart root) {
        this.head = root.getChild("head");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
    }

    /** Turns the head to the view (degrees to radians); the stand-in leaves the arms hanging straight. */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.yRot = netHeadYaw * ((float) Math.PI / 180.0F);
        this.head.xRot = headPitch * ((float) Math.PI / 180.0F);
        for (ModelPart arm : new ModelPart[] {this.rightArm, this.leftArm}) {
            arm.xRot = 0.0F;
            arm.yRot = 0.0F;
            arm.zRot = 0.0F;
        }
    }
}
