// Stand-in for the JEI API (host program, not served here): the ingredients the player is looking up (no members used here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
