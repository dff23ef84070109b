/*
 * Holds the promotions screen title, read from the app's string resources when the object is first
 * used.
 */
package bramerex.ru.fitnesskit.modules.promotions

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object PromotionsSettings {
    @JvmField
    var TITLE = FitnessKitApp.appContext.getString(R.string.promotions_settings_title)
}
