// Stand-in for Brigadier (outside code, not served here): a list of completions for a command line.
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class Suggestions {
   private static final Suggestions EMPTY = new Suggestions(List.of());

   private final List<Suggestion> list;

   public Suggestions(final List<Suggestion> list) {
      this.list = List.copyOf(list);
   }

   public static CompletableFuture<Suggestions> empty() {
      return CompletableFuture.completedFuture(EMPTY);
   }

   public List<Suggestion> getList() {
      return list;
   }

   public boolean isEmpty() {
      return list.isEmpty();
   }

   @Override
   public String toString() {
      return list.toString();
   }
}
