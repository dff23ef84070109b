/*
 * Holds the color of the news screen's more button as a public static.
 */
package bramerex.ru.fitnesskit.modules.news_new;

import bramerex.ru.fitnesskit.app.dagger.Settings;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class NewsSettings {
  /**
   * Takes Settings.COLOR_PRIMARY once, when this class initializes; later changes to that field do
   * not reach it.
   */
  public static int MORE_BUTTON_COLOR = Settings.COLOR_PRIMARY;
}
