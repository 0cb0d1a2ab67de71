// Stand-in for Minecraft's InteractionResultHolder (host program, not served here).
package net.minecraft.world;

/**
 * Lacks Minecraft's success and sidedSuccess factories; only these three exist.
 */
public record InteractionResultHolder<T>(InteractionResult getResult, T getObject) {

    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME, object); }

    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }

    public static <T> InteractionResultHolder<T> fail(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL, object); }
}
