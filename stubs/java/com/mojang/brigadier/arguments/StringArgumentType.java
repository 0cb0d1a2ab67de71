// Stand-in for Brigadier (outside code, not served here): a string argument: a word or "quoted text".
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
   private StringArgumentType() {
   }

   /** One unquoted word (ASCII letters, digits and _ - . +), or "quoted text" with backslash escapes. */
   public static StringArgumentType string() {
      return new StringArgumentType();
   }

   public static String getString(final CommandContext<?> context, final String name) {
      return context.getArgument(name, String.class);
   }

   @Override
   public String parse(final StringReader reader) throws CommandSyntaxException {
      return reader.readString();
   }
}
