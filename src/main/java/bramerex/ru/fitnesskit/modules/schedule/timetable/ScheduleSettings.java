/*
 * Holds the schedule module's look: the colors of today and of the selected day, and the week
 * picker's button type and text.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable;

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class ScheduleSettings {
  /** A lesson's availability with no limit on places. */
  public static final int AVAILABILITY_UNLIMITED = -1;
  /**
   * Colors are packed ARGB ints, as Android's color APIs take them.
   */
  public static int SCHEDULE_TODAY_TEXT_COLOR = 0xffffb300;
  public static int SCHEDULE_SELECTED_ITEM_TEXT_COLOR = 0xffffffff;
  public static int SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR = 0xffffb300;
  /**
   * The button type and its text are separate settings; setting one leaves the other as it was.
   */
  public static WeeksPickerButtonType WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.TODAY;
  public static String WEEKS_PICKER_BUTTON_TEXT = "Сегодня";
}
