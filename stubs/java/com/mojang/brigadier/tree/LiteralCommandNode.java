// Stand-in for Brigadier (outside code, not served here): a node matching one fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
   private static final DynamicCommandExceptionType EXPECTED_LITERAL =
      new DynamicCommandExceptionType(literal -> new LiteralMessage("Expected literal " + literal));

   private final String literal;

   public LiteralCommandNode(final String literal, final Command<S> command, final Predicate<S> requirement) {
      super(command, requirement);
      this.literal = literal;
   }

   public String getLiteral() {
      return literal;
   }

   @Override
   public String getName() {
      return literal;
   }

   /** The whole word up to the next space must equal the literal. */
   @Override
   public void parse(final StringReader reader, final Map<String, Object> arguments) throws CommandSyntaxException {
      // A match is not recorded anywhere here, whereas Brigadier adds this node and the matched
      // range to the context being built.
      final int start = reader.getCursor();
      while (reader.canRead() && reader.peek() != ' ') {
         reader.skip();
      }
      if (!reader.getString().substring(start, reader.getCursor()).equals(literal)) {
         reader.setCursor(start);
         throw EXPECTED_LITERAL.createWithContext(reader, literal);
      }
   }

   @Override
   public CompletableFuture<Suggestions> listSuggestions(final CommandContext<S> context, final SuggestionsBuilder builder) {
      if (literal.toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase())) {
         builder.suggest(literal);
      }
      return builder.buildFuture();
   }
}
