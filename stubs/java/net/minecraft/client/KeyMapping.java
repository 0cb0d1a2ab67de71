// Stand-in for Minecraft's KeyMapping (host program, not served here): a named key binding that counts presses.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int defaultKey;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.defaultKey = keyCode;
        this.category = category;
    }

    public String getName() { return this.name; }

    public String getCategory() { return this.category; }

    /** Answers true once for every press not yet consumed. */
    public boolean consumeClick() {
        if (this.clickCount == 0) {
            return false;
        }
        this.clickCount--;
        return true;
    }

    /** Stand-in: the player presses the key once. */
    public void standInPress() { this.clickCount++; }
}
