// Stand-in for JEI API: IJeiHelpers, JEI's helpers handed to plugins.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
