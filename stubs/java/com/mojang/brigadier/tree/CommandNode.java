// Stand-in for Brigadier (outside code, not served here): a node of the command tree with its children, command and requirement.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
   private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
   private final Predicate<S> requirement;
   private Command<S> command;

   protected CommandNode(final Command<S> command, final Predicate<S> requirement) {
      this.command = command;
      this.requirement = requirement;
   }

   public abstract String getName();

   /** Reads this node's token from the reader, storing an argument's value under its name. */
   public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

   public abstract CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder)
      throws CommandSyntaxException;

   public Command<S> getCommand() {
      return command;
   }

   public Predicate<S> getRequirement() {
      return requirement;
   }

   public boolean canUse(final S source) {
      return requirement.test(source);
   }

   public Collection<CommandNode<S>> getChildren() {
      return children.values();
   }

   public CommandNode<S> getChild(final String name) {
      return children.get(name);
   }

   /** A child with a name already present is merged into the existing one. */
   public void addChild(final CommandNode<S> node) {
      final CommandNode<S> existing = children.get(node.getName());
      if (existing == null) {
         children.put(node.getName(), node);
         return;
      }
      if (node.getCommand() != null) {
         existing.command = node.getCommand();
      }
      node.getChildren().forEach(existing::addChild);
   }
}
