// Stand-in for Minecraft's ServerPlayer (host program, not served here): a connected player on the
// server, with its chat, open menu and advancements.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.BiConsumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    /** Stand-in for the open-screen packet: told of each menu opened (title) or closed (null). */
    public static BiConsumer<AbstractContainerMenu, Component> menuListener = (menu, title) -> { };

    public final MinecraftServer server;
    private final int permissionLevel;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private final List<Component> chat = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, int permissionLevel) {
        super(level, name);
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level; }

    public MinecraftServer getServer() { return server; }

    public PlayerAdvancements getAdvancements() { return advancements; }

    @Override
    public void sendSystemMessage(Component message) { chat.add(message); }

    /** Stand-in: every chat line the player was sent, in order. */
    public List<Component> getReceivedMessages() { return chat; }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, serverLevel(), this, getScoreboardName(), permissionLevel);
    }

    public OptionalInt openMenu(MenuProvider provider) {
        // Tests for null here, where Minecraft compares with the player's inventory menu, which is
        // its open menu whenever no other is open.
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        menuListener.accept(menu, provider.getDisplayName());
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
            menuListener.accept(null, null);
        }
        super.closeContainer();
    }
}
