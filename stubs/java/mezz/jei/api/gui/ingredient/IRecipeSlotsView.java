// Stand-in for the JEI API (host program, not served here): a read-only view of a laid-out recipe's slots (no members used here).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
