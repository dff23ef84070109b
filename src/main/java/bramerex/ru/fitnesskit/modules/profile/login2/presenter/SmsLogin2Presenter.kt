/*
 * Calls from the phone-entry login screen to its presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.presenter

/**
 * Actions of the phone-entry login screen.
 */
interface SmsLogin2Presenter {

    fun submitButtonClicked(phoneNumber: String)

    fun initUserAgreement()
}
