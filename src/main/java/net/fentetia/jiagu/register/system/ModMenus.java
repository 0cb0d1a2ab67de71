/*
 * Registers the menu type for the character crafter. On the client the menu is built through
 * CharacterCrafterMenu's constructor reference when the server opens one.
 */
package net.fentetia.jiagu.register.system;

import net.fentetia.jiagu.common.system.menu.CharacterCrafterMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 菜单类型注册。
 */
public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "jiagureappear");

    /**
     * DEFAULT_FLAGS leaves the menu available without any experimental feature enabled.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<CharacterCrafterMenu>> CHARACTER_CRAFTER_MENU =
            MENUS.register("character_crafter", () -> new MenuType<>(CharacterCrafterMenu::new, FeatureFlags.DEFAULT_FLAGS));
}
