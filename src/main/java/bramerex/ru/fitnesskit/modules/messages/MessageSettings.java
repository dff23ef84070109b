/*
 * Holds the colors of the message badge and info text, as color ints. The fields are plain
 * statics, so whatever value is set at start is the one every later read sees.
 */
package bramerex.ru.fitnesskit.modules.messages;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class MessageSettings {
  public static int BADGE_BACKGROUND_COLOR = 0xfff44336;
  public static int BADGE_TEXT_COLOR = 0xffffffff;
  public static int INFO_TEXT_COLOR = 0xff757575;
}
