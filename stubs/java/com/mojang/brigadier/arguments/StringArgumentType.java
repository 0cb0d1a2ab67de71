// Stand-in for Brigadier (outside code, not served here): string arguments: one word, a word or "quoted text", or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
   private enum Kind { WORD, STRING, GREEDY }

   private final Kind kind;

   private StringArgumentType(final Kind kind) {
      this.kind = kind;
   }

   /** Unquoted characters only: ASCII letters, digits and _ - . + */
   public static StringArgumentType word() {
      return new StringArgumentType(Kind.WORD);
   }

   /** One unquoted word, or "quoted text" with backslash escapes. */
   public static StringArgumentType string() {
      return new StringArgumentType(Kind.STRING);
   }

   /** Everything left on the line, as typed. */
   public static StringArgumentType greedyString() {
      return new StringArgumentType(Kind.GREEDY);
   }

   public static String getString(final CommandContext<?> context, final String name) {
      return context.getArgument(name, String.class);
   }

   @Override
   public String parse(final StringReader reader) throws CommandSyntaxException {
      return switch (kind) {
         case WORD -> reader.readUnquotedString();
         case STRING -> reader.readString();
         case GREEDY -> {
            final String rest = reader.getRemaining();
            reader.setCursor(reader.getString().length());
            yield rest;
         }
      };
   }
}
