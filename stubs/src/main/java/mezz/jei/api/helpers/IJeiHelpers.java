// Stand-in for JEI's IJeiHelpers (the host is not served here): gives the GUI helper.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
