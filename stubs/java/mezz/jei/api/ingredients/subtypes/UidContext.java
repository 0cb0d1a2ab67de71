// Stand-in for the JEI API (host program, not served here): what a subtype id is being built for.
package mezz.jei.api.ingredients.subtypes;

public enum UidContext {
    Ingredient,
    Recipe
}
