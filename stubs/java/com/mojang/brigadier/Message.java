// Stand-in for Brigadier (outside code, not served here): a text message carried by command errors.
package com.mojang.brigadier;

public interface Message {
   String getString();
}
