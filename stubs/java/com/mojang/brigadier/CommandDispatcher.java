// Stand-in for Brigadier (outside code, not served here): holds the command tree, parses and runs command lines and completes them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
   private static final SimpleCommandExceptionType UNKNOWN_COMMAND =
      new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command"));
   private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT =
      new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
   private static final SimpleCommandExceptionType EXPECTED_SEPARATOR =
      new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));

   private final RootCommandNode<S> root = new RootCommandNode<>();

   public LiteralCommandNode<S> register(final LiteralArgumentBuilder<S> command) {
      final LiteralCommandNode<S> node = command.build();
      root.addChild(node);
      return node;
   }

   public int execute(final String input, final S source) throws CommandSyntaxException {
      return execute(parse(input, source));
   }

   public int execute(final ParseResults<S> parse) throws CommandSyntaxException {
      final StringReader reader = parse.getReader();
      if (reader.canRead()) {
         if (parse.getExceptions().size() == 1) {
            throw parse.getExceptions().values().iterator().next();
         }
         throw (parse.getNodes().isEmpty() ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).createWithContext(reader);
      }
      final Command<S> command = parse.getContext().getCommand();
      if (command == null) {
         throw UNKNOWN_COMMAND.createWithContext(reader);
      }
      return command.run(parse.getContext());
   }

   public ParseResults<S> parse(final String input, final S source) {
      return parse(new StringReader(input), source);
   }

   public ParseResults<S> parse(final StringReader reader, final S source) {
      return parseNodes(root, new StringReader(reader), source, List.of(), Map.of());
   }

   /**
    * Tries every usable child at the reader's position, literals before arguments, and keeps the
    * branch that got furthest: a branch reading all input with a command wins, then one reading
    * all input, then the one that stopped latest. Ties go to the earlier child.
    */
   private ParseResults<S> parseNodes(
      final CommandNode<S> node,
      final StringReader original,
      final S source,
      final List<ParseResults.ParsedNode<S>> nodes,
      final Map<String, Object> arguments
   ) {
      final int start = original.getCursor();
      final Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
      ParseResults<S> best = null;
      final List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
      // Brigadier tries only the literal matching the next word when there is one, and tries the
      // arguments only otherwise. Here every usable child is tried, literals first, so an argument
      // can win over a matching literal.
      children.sort(Comparator.comparing(child -> child instanceof ArgumentCommandNode));
      for (final CommandNode<S> child : children) {
         if (!child.canUse(source)) {
            continue;
         }
         final StringReader reader = new StringReader(original);
         final Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
         try {
            child.parse(reader, childArguments);
            if (reader.canRead() && reader.peek() != ' ') {
               throw EXPECTED_SEPARATOR.createWithContext(reader);
            }
         } catch (final CommandSyntaxException e) {
            // A literal that does not match is simply another branch, not an error to report.
            if (child instanceof ArgumentCommandNode) {
               errors.put(child, e);
            }
            continue;
         }
         final List<ParseResults.ParsedNode<S>> childNodes = new ArrayList<>(nodes);
         childNodes.add(new ParseResults.ParsedNode<>(child, start, reader.getCursor()));
         final ParseResults<S> result;
         // Unlike Brigadier, this never follows a node's redirect, so redirected commands do not
         // reach their target.
         if (reader.canRead(2)) {
            reader.skip();
            result = parseNodes(child, reader, source, childNodes, childArguments);
         } else {
            result = new ParseResults<>(
               new CommandContext<>(source, reader.getString(), childArguments, child.getCommand()),
               childNodes, reader, Map.of()
            );
         }
         if (best == null || rank(result) > rank(best)) {
            best = result;
         }
      }
      if (best != null) {
         return best;
      }
      return new ParseResults<>(
         new CommandContext<>(source, original.getString(), arguments, node.getCommand()),
         nodes, original, errors
      );
   }

   /**
    * Brigadier orders branches first by whether all input was read and then by whether they have
    * errors. It does not weigh how far the reader got or whether a command is present, as this
    * ranking does.
    */
   private static int rank(final ParseResults<?> result) {
      if (result.getReader().canRead()) {
         return result.getReader().getCursor();
      }
      return result.getContext().getCommand() != null ? Integer.MAX_VALUE : Integer.MAX_VALUE - 1;
   }

   public CompletableFuture<Suggestions> getCompletionSuggestions(final ParseResults<S> parse) {
      return getCompletionSuggestions(parse, parse.getReader().getString().length());
   }

   /**
    * Completes the token that ends at the cursor: the suggestions come from the children of the
    * last node whose token ended before the cursor.
    */
   public CompletableFuture<Suggestions> getCompletionSuggestions(final ParseResults<S> parse, final int cursor) {
      final CommandContext<S> context = parse.getContext();
      CommandNode<S> parent = root;
      int start = parse.getNodes().isEmpty() ? parse.getReader().getCursor() : parse.getNodes().get(0).start();
      for (final ParseResults.ParsedNode<S> parsed : parse.getNodes()) {
         if (parsed.end() >= cursor) {
            break;
         }
         parent = parsed.node();
         start = parsed.end() + 1;
      }
      final String truncated = context.getInput().substring(0, cursor);
      final List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
      for (final CommandNode<S> child : parent.getChildren()) {
         if (!child.canUse(context.getSource())) {
            continue;
         }
         try {
            futures.add(child.listSuggestions(context, new SuggestionsBuilder(truncated, Math.min(start, cursor))));
         } catch (final CommandSyntaxException e) {
            // A provider that cannot suggest anything here adds nothing.
         }
      }
      // Brigadier merges results through Suggestions.merge, which sorts the suggestions and widens
      // them to one range; here they keep their arrival order, and the first suggestion with a
      // given text wins.
      return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new)).thenApply(ignored -> {
         final Map<String, Suggestion> merged = new LinkedHashMap<>();
         for (final CompletableFuture<Suggestions> future : futures) {
            for (final Suggestion suggestion : future.join().getList()) {
               merged.putIfAbsent(suggestion.getText(), suggestion);
            }
         }
         return new Suggestions(new ArrayList<>(merged.values()));
      });
   }
}
