/*
 * With the defaults, the three day parts run back to back from 07:00 to 22:00, and each end equals
 * the next start. That span is 15 hours, or 30 steps of 30 minutes.
 */
package bramerex.ru.fitnesskit.modules.personal_training;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class PersonalTrainingSettings {
  /** Step between the offered start times, in minutes. */
  public static int MINUTES_INTERVAL = 30;
  /** Parts of the day, "HH:mm". */
  public static String MORNING_START_TIME = "07:00";
  public static String MORNING_END_TIME = "12:00";
  public static String DAY_START_TIME = "12:00";
  public static String DAY_END_TIME = "17:00";
  public static String EVENING_START_TIME = "17:00";
  public static String EVENING_END_TIME = "22:00";
}
