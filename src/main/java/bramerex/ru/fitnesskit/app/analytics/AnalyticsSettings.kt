/*
 * Mutable defaults read by AnalyticsManager.initialize, so they must be set before it runs.
 */
package bramerex.ru.fitnesskit.app.analytics

/**
 * AppMetrica settings of the app; the settings asset may replace each.
 */
object AnalyticsSettings {
    var API_KEY = ""
    var CLUB_NAME_PROFILE_ATTRIBUTE = "club"
    /** Session timeout, in seconds. */
    var LIFE_PERIOD = 600
}
