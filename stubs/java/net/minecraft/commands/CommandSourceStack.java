// Stand-in for Minecraft's CommandSourceStack (host program, not served here): who runs a command,
// with its permission level and where its replies go.
package net.minecraft.commands;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack implements SharedSuggestionProvider {
    private static final SimpleCommandExceptionType NOT_PLAYER =
            new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));

    private final MinecraftServer server;
    private final ServerLevel level;
    private final Entity entity;
    private final String textName;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, ServerLevel level, Entity entity, String textName, int permissionLevel) {
        this.server = server;
        this.level = level;
        this.entity = entity;
        this.textName = textName;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public MinecraftServer getServer() { return server; }

    public ServerLevel getLevel() { return level; }

    public ServerPlayer getPlayer() { return entity instanceof ServerPlayer player ? player : null; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw NOT_PLAYER.create();
    }

    public Component getDisplayName() { return entity != null ? entity.getDisplayName() : Component.literal(textName); }

    /**
     * Only the source itself is told here, and broadcastToAdmins is ignored; in Minecraft, passing
     * true also relays the message to other operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        tell(message.get());
    }

    /**
     * The message is passed on without styling here, whereas Minecraft colours failure messages
     * red.
     */
    public void sendFailure(Component message) {
        tell(message);
    }

    public void sendSystemMessage(Component message) {
        tell(message);
    }

    private void tell(Component message) {
        if (entity != null) entity.sendSystemMessage(message); else server.getConsoleMessages().add(message);
    }
}
