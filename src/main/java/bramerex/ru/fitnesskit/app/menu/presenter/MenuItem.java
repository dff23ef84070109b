/*
 * Holds one menu entry; title, icon, type and content description are fixed at construction, while
 * the module data and the badge stay mutable and start null.
 */
package bramerex.ru.fitnesskit.app.menu.presenter;

/**
 * One entry of the app's menu: its title, icon, module type (see ModuleTypes), the module's
 * extra data from the settings, and the badge shown next to it, if any.
 */
public class MenuItem {

    private final String name;
    /**
     * Drawable resource id; the tab bar passes it to setIcon.
     */
    private final int image;
    /**
     * Also the tab's menu id, and the value sent to menuItemSelected when that tab is tapped.
     */
    private final int type;
    private final String contentDescription;
    /**
     * Null until setData is called.
     */
    private String data;
    /**
     * Null until setBadgeData is called; the setter keeps the object it is given.
     */
    private BadgeData badgeData;

    public MenuItem(String name, int image, int type, String contentDescription) {
        this.name = name;
        this.image = image;
        this.type = type;
        this.contentDescription = contentDescription;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public BadgeData getBadgeData() {
        return badgeData;
    }

    public void setBadgeData(BadgeData badgeData) {
        this.badgeData = badgeData;
    }
}
