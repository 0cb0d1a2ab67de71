// Stand-in for Brigadier (outside code, not served here): the fluent base for building command tree nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
   private final List<CommandNode<S>> arguments = new ArrayList<>();
   private Command<S> command;
   private Predicate<S> requirement = source -> true;

   protected abstract T getThis();

   public T then(final ArgumentBuilder<S, ?> argument) {
      return then(argument.build());
   }

   public T then(final CommandNode<S> argument) {
      arguments.add(argument);
      return getThis();
   }

   public T executes(final Command<S> command) {
      this.command = command;
      return getThis();
   }

   /** A node whose requirement fails for a source is invisible to it. */
   public T requires(final Predicate<S> requirement) {
      this.requirement = requirement;
      return getThis();
   }

   public Command<S> getCommand() {
      return command;
   }

   public Predicate<S> getRequirement() {
      return requirement;
   }

   /** Adds the children given to then() to a freshly built node. */
   protected <N extends CommandNode<S>> N withChildren(final N node) {
      arguments.forEach(node::addChild);
      return node;
   }

   public abstract CommandNode<S> build();
}
