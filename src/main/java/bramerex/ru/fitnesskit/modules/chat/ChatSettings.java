/*
 * Default colors of the chat bubbles, message text and times.
 */
package bramerex.ru.fitnesskit.modules.chat;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class ChatSettings {
  /**
   * These are ARGB ints with a 0xff alpha byte, so they are fully opaque. Such hex literals are
   * negative Java ints, which color APIs accept.
   */
  public static int OUTGOING_MESSAGES_BUBBLE_COLOR = 0xffffb300;
  public static int INCOMING_MESSAGES_BUBBLE_COLOR = 0xffeeeeee;
  public static int OUTGOING_MESSAGE_TEXT_COLOR = 0xffffffff;
  public static int INCOMING_MESSAGE_TEXT_COLOR = 0xff000000;
  public static int OUTGOING_TIME_COLOR = 0xff9e9e9e;
  public static int INCOMING_TIME_COLOR = 0xff9e9e9e;
}
