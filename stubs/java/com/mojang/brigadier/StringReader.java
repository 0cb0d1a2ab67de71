// Stand-in for Brigadier (outside code, not served here): a cursor over a command line that reads words, quoted strings and numbers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class StringReader {
   private static final SimpleCommandExceptionType EXPECTED_START_OF_QUOTE =
      new SimpleCommandExceptionType(new LiteralMessage("Expected quote to start a string"));
   private static final SimpleCommandExceptionType EXPECTED_END_OF_QUOTE =
      new SimpleCommandExceptionType(new LiteralMessage("Unclosed quoted string"));
   private static final DynamicCommandExceptionType INVALID_ESCAPE =
      new DynamicCommandExceptionType(c -> new LiteralMessage("Invalid escape sequence '\\" + c + "' in quoted string"));
   /**
    * This stub has no readInt, although Brigadier's reader also reads ints, longs, floats, doubles
    * and booleans.
    */
   private static final SimpleCommandExceptionType EXPECTED_INT =
      new SimpleCommandExceptionType(new LiteralMessage("Expected integer"));
   private static final DynamicCommandExceptionType INVALID_INT =
      new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid integer '" + value + "'"));

   private final String string;
   private int cursor;

   public StringReader(final String string) {
      this.string = string;
   }

   public StringReader(final StringReader other) {
      this.string = other.string;
      this.cursor = other.cursor;
   }

   public String getString() {
      return string;
   }

   public int getCursor() {
      return cursor;
   }

   public void setCursor(final int cursor) {
      this.cursor = cursor;
   }

   public String getRemaining() {
      return string.substring(cursor);
   }

   public boolean canRead(final int length) {
      return cursor + length <= string.length();
   }

   public boolean canRead() {
      return canRead(1);
   }

   public char peek() {
      return string.charAt(cursor);
   }

   public char read() {
      return string.charAt(cursor++);
   }

   public void skip() {
      cursor++;
   }

   /** Unquoted text is limited to ASCII letters, digits and _ - . + */
   public static boolean isAllowedInUnquotedString(final char c) {
      return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
         || c == '_' || c == '-' || c == '.' || c == '+';
   }

   public String readUnquotedString() {
      final int start = cursor;
      while (canRead() && isAllowedInUnquotedString(peek())) {
         skip();
      }
      return string.substring(start, cursor);
   }

   /** Reads "text" where a backslash escapes a quote or a backslash. */
   public String readQuotedString() throws CommandSyntaxException {
      if (!canRead()) {
         return "";
      }
      // Only a double quote starts a quoted string here, whereas Brigadier also accepts a single
      // quote, closed by another single quote.
      if (peek() != '"') {
         throw EXPECTED_START_OF_QUOTE.createWithContext(this);
      }
      skip();
      final StringBuilder result = new StringBuilder();
      boolean escaped = false;
      while (canRead()) {
         final char c = read();
         if (escaped) {
            if (c != '"' && c != '\\') {
               cursor--;
               throw INVALID_ESCAPE.createWithContext(this, String.valueOf(c));
            }
            result.append(c);
            escaped = false;
         } else if (c == '\\') {
            escaped = true;
         } else if (c == '"') {
            return result.toString();
         } else {
            result.append(c);
         }
      }
      throw EXPECTED_END_OF_QUOTE.createWithContext(this);
   }

   public String readString() throws CommandSyntaxException {
      // So text that begins with a single quote is read as unquoted here, unlike Brigadier.
      return canRead() && peek() == '"' ? readQuotedString() : readUnquotedString();
   }
}
