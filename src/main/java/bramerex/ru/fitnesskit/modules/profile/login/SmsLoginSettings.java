/*
 * Holds the SMS login screen's default texts, its channel flag and its count limits.
 */
package bramerex.ru.fitnesskit.modules.profile.login;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class SmsLoginSettings {
  public static String DESCRIPTION = "Введите номер телефона, мы пришлём СМС с кодом для входа";
  public static String GET_SMS_CODE_TEXT = "Получить код";
  public static String SEND_TEXT = "Отправить";
  /** The code comes through Telegram instead of an SMS. */
  public static Boolean USE_TELEGRAM = false;
  /**
   * Minimum and maximum both default to 4, so only one count lies in the range unless the settings
   * change either.
   */
  public static int MINIMUM_SYMBOLS_COUNT = 4;
  public static int MAXIMUM_SYMBOLS_COUNT = 4;
}
