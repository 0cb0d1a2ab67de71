// Stand-in for Minecraft's Component (host program, not served here): chat text, literal or translated.
package net.minecraft.network.chat;

public interface Component {
    /** The text as shown, translations resolved from the loaded en_us lang files. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
