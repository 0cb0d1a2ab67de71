/*
 * Checks the arm pose applied while one of the mod's chargeable items is in use. Each test builds
 * a LocalPlayer holding the item, calls its use method, and runs setupAnim on a bare HumanoidModel
 * looking 30 degrees aside and 20 up. It then invokes the mixin's injected method by reflection on
 * that model's parts. The raised arm must point along the line of sight: its xRot is the head's
 * xRot minus pi over two, and its yRot equals the head's yRot.
 */
package net.fentetia.jiagu.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.fentetia.jiagu.mixin.JiaguInscriptionPoseMixin;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The aiming pose. The mixin cannot be applied here, so its injected method is run as its TAIL
 * injection would run it: right after HumanoidModel.setupAnim, on that model's parts.
 */
class InscriptionPoseTest {
    /**
     * A subclass that gives the reflection call an instance of the mixin class to run on.
     */
    private static final class Pose extends JiaguInscriptionPoseMixin {}

    private static LocalPlayer using(Item item, HumanoidArm mainArm) {
        return using(item, mainArm, InteractionHand.MAIN_HAND);
    }

    /**
     * The hand matters: the off-hand test shows that the arm opposite the main arm is raised.
     */
    private static LocalPlayer using(Item item, HumanoidArm mainArm, InteractionHand hand) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = new LocalPlayer(minecraft.level, "Aimer");
        player.setMainArm(mainArm);
        player.setItemInHand(hand, new ItemStack(item));
        item.use(minecraft.level, player, hand);
        return player;
    }

    /** Looking 30 degrees aside and 20 up. */
    private static HumanoidModel<LivingEntity> posed(LocalPlayer player) throws Exception {
        // The root holds only the head and both arms, each an empty part with no children of its
        // own.
        ModelPart root = new ModelPart(Map.of("head", new ModelPart(Map.of()),
                "right_arm", new ModelPart(Map.of()), "left_arm", new ModelPart(Map.of())));
        HumanoidModel<LivingEntity> model = new HumanoidModel<>(root);
        // Vanilla posing runs first, with netHeadYaw 30 and headPitch -20, since a TAIL injection
        // runs after it.
        model.setupAnim(player, 0F, 0F, 0F, 30F, -20F);
        Pose pose = new Pose();
        // The mixin's fields are pointed at the model's own parts, so whatever the injected method
        // writes lands on the model that is returned.
        pose.head = model.head;
        pose.rightArm = model.rightArm;
        pose.leftArm = model.leftArm;
        // Looked up by exact name and parameter list: setupAnim's arguments plus the CallbackInfo.
        // Renaming the injected method or changing its parameters makes this throw
        // NoSuchMethodException.
        Method injected = JiaguInscriptionPoseMixin.class.getDeclaredMethod("jiagureappear$applyInscriptionPose",
                LivingEntity.class, float.class, float.class, float.class, float.class, float.class, CallbackInfo.class);
        injected.setAccessible(true);
        // The CallbackInfo is created as not cancellable and is passed the same arguments that
        // setupAnim received.
        injected.invoke(pose, player, 0F, 0F, 0F, 30F, -20F, new CallbackInfo("setupAnim", false));
        return model;
    }

    @Test
    void eachChargeableItemInUsePointsTheMainArmAlongTheSight() throws Exception {
        StandInHost.get();
        for (Item item : List.of(ModItems.PRESCRIPTION_USER.get(), ModItems.YI_CONFLAGRANT_AMETHYST.get(),
                ModItems.LEI_STONES_AMETHYST.get(), ModItems.BIAO_GALE_AMETHYST.get())) {
            HumanoidModel<LivingEntity> model = posed(using(item, HumanoidArm.RIGHT));
            // An arm hanging down has xRot 0, and subtracting pi over two swings it forward to
            // horizontal. The head's pitch then tilts it further. The 1e-6 tolerance absorbs float
            // rounding.
            assertEquals(model.head.xRot - (float) (Math.PI / 2), model.rightArm.xRot, 1e-6F, item::toString);
            assertEquals(model.head.yRot, model.rightArm.yRot, 1e-6F, item::toString);
        }
    }

    @Test
    void leftHandedPlayersRaiseTheLeftArm() throws Exception {
        StandInHost.get();
        HumanoidModel<LivingEntity> model = posed(using(ModItems.BIAO_GALE_AMETHYST.get(), HumanoidArm.LEFT));
        assertEquals(model.head.xRot - (float) (Math.PI / 2), model.leftArm.xRot, 1e-6F);
        assertEquals(model.head.yRot, model.leftArm.yRot, 1e-6F);
        // The right arm keeps what setupAnim gave it.
        assertEquals(0F, model.rightArm.xRot);
        assertEquals(0F, model.rightArm.yRot);
    }

    @Test
    void anItemUsedInTheOffHandRaisesTheOtherArm() throws Exception {
        StandInHost.get();
        // A right-handed player using the item in the off hand raises the left arm and leaves the
        // right arm at zero.
        HumanoidModel<LivingEntity> model = posed(using(ModItems.PRESCRIPTION_USER.get(), HumanoidArm.RIGHT, InteractionHand.OFF_HAND));
        assertEquals(model.head.xRot - (float) (Math.PI / 2), model.leftArm.xRot, 1e-6F);
        assertEquals(model.head.yRot, model.leftArm.yRot, 1e-6F);
        assertEquals(0F, model.rightArm.xRot);
        assertEquals(0F, model.rightArm.yRot);
    }
}
