// Stand-in for the JEI API (host program, not served here): the helpers JEI hands to plugins.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
