// Stand-in for Minecraft's EntityArgument (host program, not served here): a player selector argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private static final List<String> SELECTORS = List.of("@a", "@p", "@r", "@s");

    public static EntityArgument players() { return new EntityArgument(); }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            String selector = "@" + (reader.canRead() ? reader.read() : "");
            // Selector arguments in brackets, such as @a[limit=1], fail here as an unknown
            // selector type, and so does @e; Minecraft parses selector arguments, and for this
            // players-only argument it rejects @e with a message that only players may be
            // affected.
            if (!SELECTORS.contains(selector) || reader.canRead() && reader.peek() != ' ') {
                reader.setCursor(start);
                throw new CommandSyntaxException(new LiteralMessage("Unknown selector type '" + selector + "'"));
            }
            return new EntitySelector(selector);
        }
        String name = reader.readUnquotedString();
        if (name.isEmpty()) throw new CommandSyntaxException(new LiteralMessage("Invalid name or UUID"));
        return new EntitySelector(name);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        List<String> names = new ArrayList<>(SELECTORS);
        if (context.getSource() instanceof CommandSourceStack source) {
            source.getServer().getPlayerList().getPlayers().forEach(p -> names.add(p.getScoreboardName()));
        }
        return SharedSuggestionProvider.suggest(names, builder);
    }
}
