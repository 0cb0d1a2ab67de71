/*
 * Raises the arm that is using a chargeable inscription item so it points where the head looks. It
 * does this by adding a step at the end of the humanoid model's animation setup. The step runs
 * after the vanilla posing, so its rotations replace whatever pose that arm was given for the
 * frame. Other entities, players who are not using an item, and every other item keep the vanilla
 * pose.
 */
package net.fentetia.jiagu.mixin;

import net.fentetia.jiagu.common.content.item.BiaoGaleAmethystItem;
import net.fentetia.jiagu.common.content.item.LeiStonesAmethystItem;
import net.fentetia.jiagu.common.content.item.PrescriptionUserItem;
import net.fentetia.jiagu.common.content.item.YiConflagrantAmethystItem;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public abstract class JiaguInscriptionPoseMixin {
    @Final @Shadow public ModelPart head;
    @Final @Shadow public ModelPart rightArm;
    @Final @Shadow public ModelPart leftArm;

    /**
     * Injecting at TAIL matters: at the head of the method, the vanilla arm posing that follows
     * would overwrite these rotations.
     */
    @Inject(method = "setupAnim*", at = @At("TAIL"))
    private void jiagureappear$applyInscriptionPose(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // Mobs and other non-player entities that share this model are left with their vanilla
        // pose.
        if (!(entity instanceof AbstractClientPlayer player)) return;
        if (player.getUseItemRemainingTicks() > 0 && jiagureappear$isChargeableInscription(player.getUseItem().getItem())) {
            // The arm that holds the item in use: the main arm for the main hand, else the other.
            HumanoidArm usedArm = player.getUsedItemHand() == InteractionHand.MAIN_HAND ? player.getMainArm() : player.getMainArm().getOpposite();
            ModelPart arm = (usedArm == HumanoidArm.LEFT) ? this.leftArm : this.rightArm;
            // The arm's pitch follows the head. With head.xRot at 0 (a level gaze) the arm gets
            // -π/2 and is held straight forward; looking down by 0.3 rad gives about -1.27.
            arm.xRot = this.head.xRot - (float) (Math.PI / 2.0);
            arm.yRot = this.head.yRot;
            // Clearing roll removes any sideways tilt the vanilla pose left on this arm.
            arm.zRot = 0.0f;
        }
    }

    @Unique
    private static boolean jiagureappear$isChargeableInscription(Item item) {
        // These are the item classes whose use triggers the raised-arm pose; any other item needs
        // its own check here to get it.
        return item instanceof PrescriptionUserItem
                || item instanceof YiConflagrantAmethystItem
                || item instanceof LeiStonesAmethystItem
                || item instanceof BiaoGaleAmethystItem;
    }
}
