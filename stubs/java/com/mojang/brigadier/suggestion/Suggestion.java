// Stand-in for Brigadier (outside code, not served here): one completion text replacing the input from a start position.
package com.mojang.brigadier.suggestion;

public class Suggestion {
   private final int start;
   private final String text;

   public Suggestion(final int start, final String text) {
      this.start = start;
      this.text = text;
   }

   public int getStart() {
      return start;
   }

   public String getText() {
      return text;
   }

   @Override
   public String toString() {
      return text;
   }
}
