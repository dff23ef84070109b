/*
 * Shows either the default user agreement or a formatted one that the presenter passes as a
 * Spannable.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.view

import android.text.Spannable
import bramerex.ru.fitnesskit.base.BaseView

/**
 * The phone-entry login screen with the user agreement.
 */
interface SmsLogin2View : BaseView {

    fun showDefaultUserAgreement()

    fun showUserAgreement(agreement: Spannable)
}
