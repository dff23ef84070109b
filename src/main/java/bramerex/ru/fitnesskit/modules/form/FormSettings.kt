/*
 * Holds the form's texts and phone mask as mutable globals; the strings are loaded from resources
 * via FitnessKitApp.appContext on first access to the object, so that context must already be set.
 */
package bramerex.ru.fitnesskit.modules.form

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

object FormSettings {

    var COUNTRY_CODE: String = FitnessKitApp.appContext.getString(R.string.form_settings_country_code)

    var USER_AGREEMENT_FIRST_PART: String = FitnessKitApp.appContext.getString(R.string.form_settings_apply_on)

    var USER_AGREEMENT_SECOND_PART: String = FitnessKitApp.appContext.getString(R.string.form_settings_data_processing)

    var TITLE: String = FitnessKitApp.appContext.getString(R.string.form_settings_title)

    var PHONE_FORMAT = " ([___]) [___]-[__]-[__]"
}
