// Stand-in for playing the game (host program, not served here): the example. It starts the stand-in
// host with the mod, joins one operator player, and reads lines from stdin as that player's input:
//   /<command>                 a chat command
//   key <key mapping name>     a key press, e.g. key key.jiagureappear.open_character_crafter
//   click <slot> [button]      a click on a slot of the open menu (button 0 left, 1 right; -999 outside)
//   shift <slot>               a shift-click on a slot of the open menu
//   button <id>                a button of the open screen (menu button id)
//   close                      closes the open menu
//   select <hotbar slot>       selects the hotbar slot held in the main hand
//   tab <command line>         lists what tab completion offers at the end of the line
//   config <path> <line>       adds a line to a list in the common config, then reloads it
// After each line it prints what the player then has. With the arguments "data <folder>" it is the
// data run instead, writing the generated files into the folder.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class StandInConsole {
    private StandInConsole() {}

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            StandInHost.runData(Path.of(args[1]));
            System.out.println("Data written to " + Path.of(args[1]).toAbsolutePath());
            return;
        }
        StandInHost host = StandInHost.get();
        ServerPlayer player = host.player();
        Minecraft minecraft = Minecraft.getInstance();
        Set<Toast> seenToasts = new LinkedHashSet<>();
        int seenChat = 0;
        System.out.println("Joined as " + player.getScoreboardName() + ". Type /commands, key <name>, click <slot> [button], shift <slot>, button <id>, close, select <n>, tab <line>, config <path> <line>.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.stripLeading();
            if (line.isBlank()) continue;
            if (!line.startsWith("tab ")) line = line.strip();
            System.out.println("> " + line);
            try {
                run(host, player, line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            List<Component> chat = player.getReceivedMessages();
            for (; seenChat < chat.size(); seenChat++) System.out.println("chat: " + chat.get(seenChat).getString());
            minecraft.standInRenderFrame(0, 0);
            for (Toast toast : minecraft.getToasts().standInVisibleToasts()) {
                if (seenToasts.add(toast)) System.out.println("toast: " + drawn(g -> toast.render(g, minecraft.getToasts(), 0)));
            }
            if (minecraft.screen instanceof AbstractContainerScreen<?> screen) {
                System.out.println("screen: " + drawn(g -> screen.render(g, 0, 0, 0)));
                System.out.println("menu: " + slots(screen.getMenu()));
            }
            System.out.println("inventory: " + describe(player.getInventory().items));
        }
    }

    private static void run(StandInHost host, ServerPlayer player, String line) {
        String[] words = line.split("\\s+", 3);
        AbstractContainerMenu menu = player.containerMenu;
        switch (words[0]) {
            case "key" -> host.pressKey(words[1]);
            case "click" -> requireMenu(menu).clicked(Integer.parseInt(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 0, ClickType.PICKUP, player);
            case "shift" -> requireMenu(menu).clicked(Integer.parseInt(words[1]), 0, ClickType.QUICK_MOVE, player);
            case "button" -> Minecraft.getInstance().gameMode.handleInventoryButtonClick(requireMenu(menu).containerId, Integer.parseInt(words[1]));
            case "close" -> player.closeContainer();
            case "select" -> player.getInventory().selected = Integer.parseInt(words[1]);
            case "config" -> addConfigLine(host, words[1], words.length > 2 ? words[2] : "");
            case "tab" -> System.out.println("suggestions: " + host.complete(player, line.substring(4)));
            default -> host.runCommand(player, line);
        }
    }

    private static AbstractContainerMenu requireMenu(AbstractContainerMenu menu) {
        if (menu == null) throw new IllegalStateException("no menu is open");
        return menu;
    }

    @SuppressWarnings("unchecked")
    private static void addConfigLine(StandInHost host, String path, String line) {
        for (ModConfig config : host.container.getConfigs()) {
            for (ModConfigSpec.ConfigValue<?> value : ((ModConfigSpec) config.getSpec()).getValues()) {
                if (value.getPath().equals(path)) {
                    List<String> lines = new ArrayList<>((List<String>) value.get());
                    lines.add(line);
                    ((ModConfigSpec.ConfigValue<List<? extends String>>) value).set(lines);
                    host.reloadConfigs();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no config list " + path);
    }

    private static String drawn(java.util.function.Consumer<GuiGraphics> render) {
        GuiGraphics graphics = new GuiGraphics(427, 240);
        render.accept(graphics);
        return graphics.calls.stream()
                .filter(call -> call.op().equals("drawString") || call.op().equals("renderFakeItem") || call.op().equals("renderTooltip"))
                .map(call -> String.valueOf(call.args().get(0)))
                .collect(Collectors.joining(" | "));
    }

    private static String slots(AbstractContainerMenu menu) {
        List<String> filled = new ArrayList<>();
        for (int i = 0; i < menu.slots.size(); i++) {
            ItemStack stack = menu.slots.get(i).getItem();
            if (!stack.isEmpty() && menu.slots.get(i).isActive() && !(menu.slots.get(i).container instanceof net.minecraft.world.entity.player.Inventory)) filled.add(i + "=" + stack);
        }
        if (!menu.getCarried().isEmpty()) filled.add("carried " + menu.getCarried());
        return filled.isEmpty() ? "(empty)" : String.join(", ", filled);
    }

    private static String describe(List<ItemStack> items) {
        List<String> filled = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty()) filled.add(i + "=" + items.get(i));
        return filled.isEmpty() ? "(empty)" : String.join(", ", filled);
    }
}
