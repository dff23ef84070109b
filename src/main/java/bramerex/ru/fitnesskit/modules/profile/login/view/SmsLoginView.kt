/*
 * Lets the presenter reveal the code block, stop its countdown and ask whether the code field is
 * still hidden.
 */
package bramerex.ru.fitnesskit.modules.profile.login.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * The SMS login screen: the phone, then the code block with its resend countdown.
 */
interface SmsLoginView : BaseView {

    fun showConfitmationCodeBlock()

    fun stopTimer()

    fun isSecretCodeTextFieldHidden(): Boolean
}
