// Stand-in for Minecraft's client (host program, not served here): the one client with its player, level, screen and toasts.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Minecraft {
    /** The stand-in's GUI size: an 854x480 window at GUI scale 2. */
    private static final int GUI_WIDTH = 427;
    private static final int GUI_HEIGHT = 240;
    private static Minecraft instance;

    @Nullable public LocalPlayer player;
    @Nullable public ClientLevel level;
    @Nullable public MultiPlayerGameMode gameMode;
    @Nullable public Screen screen;
    public final Font font = new Font();
    private final TextureManager textureManager = new TextureManager();
    private final ModelManager modelManager = new ModelManager(this.textureManager);
    private final ItemRenderer itemRenderer = new ItemRenderer(this.modelManager);
    private final ToastComponent toast = new ToastComponent(this);
    @Nullable private MinecraftServer singleplayerServer;
    private long millis;

    private Minecraft() {
    }

    public static synchronized Minecraft getInstance() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public void setScreen(@Nullable Screen screen) {
        if (this.screen != null) {
            this.screen.removed();
        }
        this.screen = screen;
        if (screen != null) {
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    public ToastComponent getToasts() { return this.toast; }

    public TextureManager getTextureManager() { return this.textureManager; }

    public ModelManager getModelManager() { return this.modelManager; }

    public ItemRenderer getItemRenderer() { return this.itemRenderer; }

    @Nullable
    public MinecraftServer getSingleplayerServer() { return this.singleplayerServer; }

    /** Stand-in: joins the single-player world (level, local player, the integrated server behind them). */
    public void standInSetup(ClientLevel level, LocalPlayer player, MinecraftServer server) {
        this.level = level;
        this.player = player;
        this.singleplayerServer = server;
        this.gameMode = new MultiPlayerGameMode(this);
    }

    /**
     * Stand-in for the server's open-screen packet: the menu becomes the player's open menu and the
     * screen registered for its type is shown. Answers that screen, or null (nothing changes) when
     * no screen is registered for the type.
     */
    @Nullable
    public Screen standInOpenMenu(AbstractContainerMenu menu, Component title) {
        Screen screen = MenuScreens.standInCreate(menu, this.player.getInventory(), title);
        if (screen != null) {
            this.player.containerMenu = menu;
            setScreen(screen);
        }
        return screen;
    }

    /** Stand-in: renders one frame (the screen, then the toasts over it) and answers what was drawn. */
    public GuiGraphics standInRenderFrame(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
        if (this.screen != null) {
            this.screen.render(graphics, mouseX, mouseY, 0.0F);
        }
        this.toast.render(graphics);
        return graphics;
    }

    /** Stand-in: lets the given milliseconds pass on the client clock. */
    public void standInTick(long millis) { this.millis += millis; }

    /** Stand-in: the client clock in milliseconds, which only standInTick moves. */
    public long standInMillis() { return this.millis; }
}
