// Stand-in for JEI API: IFocusGroup, the ingredients the player is looking up (none are read here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
