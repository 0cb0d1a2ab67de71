// Stand-in for Minecraft's MultiPlayerGameMode (host program, not served here): the client's actions sent to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * The stand-in has no connection: the click goes straight to the single-player server's
     * player, handled as the server handles the button packet, for the menu it has open.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        ServerPlayer player = this.minecraft.getSingleplayerServer().getPlayerList().getPlayers().get(0);
        AbstractContainerMenu menu = player.containerMenu;
        if (menu != null && menu.containerId == containerId && menu.stillValid(player) && menu.clickMenuButton(player, buttonId)) {
            menu.broadcastChanges();
        }
    }
}
