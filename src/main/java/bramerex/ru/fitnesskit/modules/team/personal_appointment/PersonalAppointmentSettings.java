/*
 * Keeps the module's title and time picker steps in static fields.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class PersonalAppointmentSettings {
  public static String TITLE = "Запись к тренеру";
  /** Steps of the time picker: hours, minutes, seconds. */
  public static int HOUR_INTERVAL = 1;
  /**
   * With the default value, the picker steps by half an hour.
   */
  public static int MINUTE_INTERVAL = 30;
  public static int SECONDS_INTERVAL = 60;
}
