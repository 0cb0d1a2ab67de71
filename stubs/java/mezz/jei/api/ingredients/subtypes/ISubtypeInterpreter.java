// Stand-in for the JEI API (host program, not served here): tells apart stacks of one item by their data.
package mezz.jei.api.ingredients.subtypes;

import javax.annotation.Nullable;

public interface ISubtypeInterpreter<T> {
    /** Null means the ingredient has no subtype. */
    @Nullable
    Object getSubtypeData(T ingredient, UidContext context);

    String getLegacyStringSubtypeInfo(T ingredient, UidContext context);
}
