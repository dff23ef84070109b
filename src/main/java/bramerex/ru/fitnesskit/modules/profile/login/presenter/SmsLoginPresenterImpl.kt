/*
 * Validates the phone number typed on the login screen, strips its formatting and drives a
 * two-step login. The first submit reveals the code block and asks the interactor for an SMS. A
 * later submit sends the typed code for checking. The interactor reports back through the
 * SmsLoginInteractorOutput callbacks, which hide the progress bar and then show a dialog or hand
 * off to the router.
 */
package bramerex.ru.fitnesskit.modules.profile.login.presenter

import android.util.Log
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.login.router.SmsLoginRouter

class SmsLoginPresenterImpl(interactor: SmsLoginInteractor,
                            val resourcesProvider: ResourcesProviderImpl): SmsLoginPresenter(interactor), SmsLoginInteractorOutput {

    /**
     * Must be assigned before the interactor reports a successful login, because successLogin
     * reads it and an unassigned lateinit throws.
     */
    lateinit var router: SmsLoginRouter

    override fun submitButtonTapped(phone: String, code: String) {
        Log.d(TAG, "phone: $phone")

        // The check runs on the raw masked text, so spaces and brackets count toward the six
        // characters.
        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }

        // Removes the mask characters, so "+7 (912) 345-67-89" becomes "79123456789" before it
        // reaches the interactor.
        val phoneNumber = phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
        // A hidden code block means no code has been requested yet, so this submit is the first
        // step.
        if (view.isSecretCodeTextFieldHidden()) {
            view.showConfitmationCodeBlock()
            interactor.requestSmsCode(phoneNumber)
        } else {
            if (code.isEmpty()) {
                view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_code_fron_sms))
                return
            }
            interactor.checkSmsCodeForClub(phoneNumber, code)
            // The progress bar is shown only for the code check, and the login callbacks below
            // hide it again.
            view.showProgressBar()
        }
    }

    override fun repeatRequestSmsCode(phone: String) {
        Log.d(TAG, "repeatRequestSmsCode")
        Log.d(TAG, "phone: $phone")

        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }

        val phoneNumber = phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
        // Unlike submitButtonTapped, this leaves the code block alone, and the fragment restarts
        // its own countdown.
        interactor.requestSmsCode(phoneNumber)
    }

    /**
     * Nothing to update here, because the code block and countdown were already shown before the
     * request.
     */
    override fun successRequestSmsCode() {}

    /**
     * stopTimer zeroes the countdown, so the next pending tick re-enables the resend link.
     */
    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.stopTimer()
    }

    override fun successLogin() {
        view?.hideProgressBar()
        router.openUserInputDataModule()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_users_already_exist))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_invalid_sms_code))
    }

    companion object {
        val TAG = "SmsLoginPresenterImpl"
    }

}
