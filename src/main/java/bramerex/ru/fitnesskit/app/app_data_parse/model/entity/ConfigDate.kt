/*
 * Wraps a single date-time value, kept as raw unparsed text.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

data class ConfigDate(val datetime: String)
