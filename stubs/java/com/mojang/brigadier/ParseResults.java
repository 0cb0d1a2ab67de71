// Stand-in for Brigadier (outside code, not served here): the outcome of parsing a command line against the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.List;
import java.util.Map;

public class ParseResults<S> {
   /** One matched node and the span [start, end) of its token in the input. */
   public record ParsedNode<S>(CommandNode<S> node, int start, int end) {
   }

   private final CommandContext<S> context;
   private final List<ParsedNode<S>> nodes;
   private final StringReader reader;
   private final Map<CommandNode<S>, CommandSyntaxException> exceptions;

   public ParseResults(
      final CommandContext<S> context,
      final List<ParsedNode<S>> nodes,
      final StringReader reader,
      final Map<CommandNode<S>, CommandSyntaxException> exceptions
   ) {
      this.context = context;
      this.nodes = nodes;
      this.reader = reader;
      this.exceptions = exceptions;
   }

   public CommandContext<S> getContext() {
      return context;
   }

   public List<ParsedNode<S>> getNodes() {
      return nodes;
   }

   /** Positioned where parsing stopped; anything left to read was not understood. */
   public StringReader getReader() {
      return reader;
   }

   /** Why the children of the deepest node reached failed to parse. */
   public Map<CommandNode<S>, CommandSyntaxException> getExceptions() {
      return exceptions;
   }
}
