// Stand-in for JEI API: IDrawable, something JEI draws, such as a category icon.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
