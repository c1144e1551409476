// Stand-in for JEI's IDrawable (the host is not served here): something with a size; drawing is not run.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
