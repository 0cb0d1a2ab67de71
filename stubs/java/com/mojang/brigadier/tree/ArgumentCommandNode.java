// Stand-in for Brigadier (outside code, not served here): a named node whose value its ArgumentType parses.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
   private final String name;
   private final ArgumentType<T> type;
   private final SuggestionProvider<S> customSuggestions;

   public ArgumentCommandNode(
      final String name,
      final ArgumentType<T> type,
      final Command<S> command,
      final Predicate<S> requirement,
      final SuggestionProvider<S> customSuggestions
   ) {
      super(command, requirement);
      this.name = name;
      this.type = type;
      this.customSuggestions = customSuggestions;
   }

   @Override
   public String getName() {
      return name;
   }

   public ArgumentType<T> getType() {
      return type;
   }

   @Override
   public void parse(final StringReader reader, final Map<String, Object> arguments) throws CommandSyntaxException {
      // Only the parsed value is stored, whereas Brigadier keeps it with the start and end of its
      // text and also adds this node and that range to the context being built.
      arguments.put(name, type.parse(reader));
   }

   @Override
   public CompletableFuture<Suggestions> listSuggestions(final CommandContext<S> context, final SuggestionsBuilder builder)
      throws CommandSyntaxException {
      return customSuggestions != null
         ? customSuggestions.getSuggestions(context, builder)
         : type.listSuggestions(context, builder);
   }
}
