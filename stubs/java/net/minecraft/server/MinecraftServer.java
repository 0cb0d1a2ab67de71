// Stand-in for Minecraft's integrated server (host program, not served here): one level, the players,
// the commands and the console's log.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final RegistryAccess registryAccess;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final List<Component> console = new ArrayList<>();

    public MinecraftServer(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
        this.overworld = new ServerLevel(this);
    }

    public RegistryAccess registryAccess() { return registryAccess; }

    public ServerLevel overworld() { return overworld; }

    public PlayerList getPlayerList() { return playerList; }

    public Commands getCommands() { return commands; }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, overworld, null, "Server", 4);
    }

    /** Stand-in: what command sources without a player were told. */
    public List<Component> getConsoleMessages() { return console; }
}
