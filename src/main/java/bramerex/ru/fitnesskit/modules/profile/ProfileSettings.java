/*
 * Switches for optional profile screens.
 */
package bramerex.ru.fitnesskit.modules.profile;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class ProfileSettings {
  /**
   * When false, a tap on a membership row of the list design opens nothing.
   */
  public static Boolean IS_MEMBERSHIP_DETAIL_AVAILABLE = true;
  public static Boolean IS_MY_FAMILY_AVAILABLE = false;
}
