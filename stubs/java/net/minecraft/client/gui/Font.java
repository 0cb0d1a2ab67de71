// Stand-in for Minecraft's Font (host program, not served here): text measuring with a fixed glyph width.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    /** Every glyph is 6 pixels wide in the stand-in. */
    public int width(String text) { return text.length() * 6; }
}
