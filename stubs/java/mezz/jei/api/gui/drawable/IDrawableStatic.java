// Stand-in for the JEI API (host program, not served here): a drawable that does not change over time.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
