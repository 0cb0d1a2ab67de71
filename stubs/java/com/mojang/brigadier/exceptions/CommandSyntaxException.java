// Stand-in for Brigadier (outside code, not served here): the error for a command line that cannot be parsed or run.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
   private static final int CONTEXT_AMOUNT = 10;

   private final Message message;
   private final String input;
   private final int cursor;

   public CommandSyntaxException(final Message message) {
      this(message, null, -1);
   }

   /** With an input, the message also shows where in it the error is. */
   public CommandSyntaxException(final Message message, final String input, final int cursor) {
      super(message.getString(), null, true, false);
      this.message = message;
      this.input = input;
      this.cursor = cursor;
   }

   @Override
   public String getMessage() {
      final String context = getContext();
      return context == null
         ? message.getString()
         : message.getString() + " at position " + cursor + ": " + context;
   }

   public String getInput() {
      return input;
   }

   public int getCursor() {
      return cursor;
   }

   /** Up to ten characters of input before the error, followed by a marker. */
   public String getContext() {
      if (input == null || cursor < 0) {
         return null;
      }
      final int end = Math.min(input.length(), cursor);
      return (end > CONTEXT_AMOUNT ? "..." : "")
         + input.substring(Math.max(0, end - CONTEXT_AMOUNT), end) + "<--[HERE]";
   }
}
