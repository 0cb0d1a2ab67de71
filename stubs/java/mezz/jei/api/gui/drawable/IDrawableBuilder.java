// Stand-in for the JEI API (host program, not served here): builds a drawable from part of a texture.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);

    IDrawableStatic build();
}
