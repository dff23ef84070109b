/*
 * Holds the number sign the debts module uses in its texts, which the settings can replace.
 */
package bramerex.ru.fitnesskit.modules.profile.debts;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class DebtsSettings {
  public static String NUMER_SYMBOL = "№";
}
