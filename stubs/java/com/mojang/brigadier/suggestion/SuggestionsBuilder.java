// Stand-in for Brigadier (outside code, not served here): collects completions for the text from a start position to the cursor.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
   private final String input;
   private final int start;
   private final List<Suggestion> result = new ArrayList<>();

   /** The input ends at the cursor; start is where the token being completed begins. */
   public SuggestionsBuilder(final String input, final int start) {
      this.input = input;
      this.start = start;
   }

   public String getInput() {
      return input;
   }

   public int getStart() {
      return start;
   }

   public String getRemaining() {
      return input.substring(start);
   }

   public String getRemainingLowerCase() {
      return getRemaining().toLowerCase(Locale.ROOT);
   }

   /** Text equal to what is already typed completes nothing and is left out. */
   public SuggestionsBuilder suggest(final String text) {
      if (!text.equals(getRemaining())) {
         result.add(new Suggestion(start, text));
      }
      return this;
   }

   public Suggestions build() {
      return new Suggestions(result);
   }

   public CompletableFuture<Suggestions> buildFuture() {
      return CompletableFuture.completedFuture(build());
   }
}
