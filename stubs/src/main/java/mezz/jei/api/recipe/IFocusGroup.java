// Stand-in for JEI's IFocusGroup (the host is not served here): what the user looked up; the mod ignores it.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
