/*
 * Switches for the team module: buying from it, enrolling to a coach, the chat and phone buttons,
 * and booking through chat.
 */
package bramerex.ru.fitnesskit.modules.team.team;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class TeamSettings {
  public static Boolean CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE = true;
  public static Boolean CLIENT_CAN_ENROLL_TO_COACH = true;
  public static Boolean SHOW_TRAINER_CHAT_BUTTON = true;
  public static Boolean SHOW_TRAINER_PHONE_BUTTON = true;
  /**
   * Off by default, unlike the other four.
   */
  public static Boolean COACH_APPOINTMENT_THROUGH_CHAT = false;
}
