/*
 * Immutable value: all four fields are final and set once in the constructor, so a changed badge
 * needs a new BadgeData.
 */
package bramerex.ru.fitnesskit.app.menu.presenter;

/**
 * A menu item's badge: its text, colours (a background of 0 means none) and whether the item
 * keeps its arrow.
 */
public class BadgeData {

    public final String text;
    public final int backgroundColor;
    public final int textColor;
    public final boolean arrowVisible;

    public BadgeData(String text, int backgroundColor, int textColor, boolean arrowVisible) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.arrowVisible = arrowVisible;
    }
}
