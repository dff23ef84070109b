/*
 * Unlike the Gson-mapped enums, this type is resolved by hand from its string: getValue searches
 * the constants in declaration order for an exact, case-sensitive match.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

/** What the button over the timetable's weeks does: jump to today or pick a club. */
enum class WeeksPickerButtonType(val value: String) {
    TODAY("today"),
    SELECT_CLUB("select_club");

    companion object {
        /** The type named so in the settings; null for a missing or unknown name. */
        fun getValue(value: String?): WeeksPickerButtonType? = values().firstOrNull { it.value == value }
    }
}
