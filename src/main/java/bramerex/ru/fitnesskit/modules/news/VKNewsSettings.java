/*
 * Holds settings for the VK news module as public statics: share text, avatar display and size, a
 * switch to another network, tokens and a contact font.
 */
package bramerex.ru.fitnesskit.modules.news;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class VKNewsSettings {
  public static String SHARE_TEXT = "";
  public static Boolean DISABLE_POST_AVATAR = false;
  /** Size of the post's avatar, in dp. */
  public static float POST_ICON_WIDTH = 40f;
  public static float POST_ICON_HEIGHT = 40f;
  public static Boolean USE_FACEBOOK_INSTEAD_OF_VK = false;
  /**
   * NewsInteractorImpl sends this value as the access_token query of every wall request.
   */
  public static String ACCESS_TOKEN = "";
  public static String USER_ACCESS_TOKEN = "";
  /** Font resource of the club contacts; 0 keeps the layout's font. */
  public static int CONTACT_CLUB_FONT = 0;
}
