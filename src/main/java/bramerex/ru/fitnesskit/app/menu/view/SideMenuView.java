/*
 * Callbacks the menu presenter uses to update a menu; showSelectedItem does nothing by default, so
 * only menus that override it mark the selection.
 */
package bramerex.ru.fitnesskit.app.menu.view;

/**
 * A menu of the app (the side menu, the tab bar, the "more" screen).
 */
public interface SideMenuView {

    void showClub(String name);

    void updateView();

    void updateNotificationCount(int count);

    void updateOnlineCount(int count);

    /** The menu item of this type is the one shown. */
    default void showSelectedItem(int type) {
    }
}
