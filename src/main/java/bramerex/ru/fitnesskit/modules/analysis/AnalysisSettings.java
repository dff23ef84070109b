/*
 * Default title and empty-list text of the analysis module, in Russian, kept as replaceable
 * statics.
 */
package bramerex.ru.fitnesskit.modules.analysis;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class AnalysisSettings {
  public static String TITLE = "Анализы";
  public static String EMPTY_TEXT = "Результатов анализов пока нет";
}
