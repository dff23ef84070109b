/*
 * Holds the one shared, mutable list of menu items; it starts empty, so any read before it is
 * filled finds no items.
 */
package bramerex.ru.fitnesskit.app.menu;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem;

/**
 * The menu items, filled at start by ApplicationSettingsParser; the side menu, the tab bar and the
 * "more" screen read them in this order.
 */
public class SideMenuSettings {
  public static List<MenuItem> items = new ArrayList<>();
}
