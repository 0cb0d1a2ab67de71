// Stand-in for Brigadier (outside code, not served here): makes command errors whose message depends on one value.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

import java.util.function.Function;

public class DynamicCommandExceptionType {
   private final Function<Object, Message> function;

   public DynamicCommandExceptionType(final Function<Object, Message> function) {
      this.function = function;
   }

   public CommandSyntaxException create(final Object arg) {
      return new CommandSyntaxException(function.apply(arg));
   }

   public CommandSyntaxException createWithContext(final StringReader reader, final Object arg) {
      return new CommandSyntaxException(function.apply(arg), reader.getString(), reader.getCursor());
   }
}
