/*
 * Holds the logo's size as public statics that any code may reassign; both start at 120.
 */
package bramerex.ru.fitnesskit.app.menu;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class MoreSettings {
  /** Size of the logo on the "more" screen, in dp. */
  public static float LOGO_WIDTH = 120f;
  /**
   * The logo's height, in the same unit as its width.
   */
  public static float LOGO_HEIGHT = 120f;
}
