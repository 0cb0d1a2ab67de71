// Stand-in for the JEI API (host program, not served here): the part an ingredient plays in a recipe slot.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT,
    OUTPUT
}
