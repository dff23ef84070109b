/*
 * Calls from the SMS code screen to its presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter

/**
 * Actions of the SMS code screen.
 */
interface SmsInputPresenter {

    fun submitButtonClicked(code: String)

    fun requestSmsCode()
}
