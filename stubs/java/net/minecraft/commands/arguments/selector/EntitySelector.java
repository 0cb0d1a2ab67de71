// Stand-in for Minecraft's EntitySelector (host program, not served here): @s, @a, @p, @r or a player name.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
    private final String selector;

    public EntitySelector(String selector) {
        this.selector = selector;
    }

    public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> all = source.getServer().getPlayerList().getPlayers();
        List<ServerPlayer> found = new ArrayList<>();
        switch (selector) {
            case "@s" -> {
                if (source.getPlayer() != null) found.add(source.getPlayer());
            }
            case "@a" -> found.addAll(all);
            // Both give the source's own player, or else the first listed player; Minecraft picks
            // the nearest player for @p and a random one for @r.
            case "@p", "@r" -> {
                if (source.getPlayer() != null) found.add(source.getPlayer());
                else if (!all.isEmpty()) found.add(all.get(0));
            }
            default -> {
                ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(selector);
                if (player != null) found.add(player);
            }
        }
        if (found.isEmpty()) throw new CommandSyntaxException(new LiteralMessage("No player was found"));
        return found;
    }
}
