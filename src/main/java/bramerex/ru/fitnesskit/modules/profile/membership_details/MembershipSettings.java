package bramerex.ru.fitnesskit.modules.profile.membership_details;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class MembershipSettings {
  /** Colour of the texts and icons on a club card. */
  public static int CLUB_CARD_COLOR = 0xffffffff;
}
