// Stand-in for Brigadier (outside code, not served here): makes command errors with a fixed message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class SimpleCommandExceptionType {
   private final Message message;

   public SimpleCommandExceptionType(final Message message) {
      this.message = message;
   }

   public CommandSyntaxException create() {
      return new CommandSyntaxException(message);
   }

   public CommandSyntaxException createWithContext(final StringReader reader) {
      return new CommandSyntaxException(message, reader.getString(), reader.getCursor());
   }

   @Override
   public String toString() {
      return message.getString();
   }
}
