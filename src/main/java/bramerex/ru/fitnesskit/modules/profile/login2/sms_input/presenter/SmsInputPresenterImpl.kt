/*
 * Drives the SMS code screen. It asks the interactor to send a code and to check the code the user
 * enters. The interactor answers through the SmsLoginInteractorOutput callbacks below, which hide
 * the progress bar and then either show an error or route onward. The phone number is read from
 * the view once, when the presenter is created.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router.SmsInputRouter
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputView
import bramerex.ru.fitnesskit.user.User

class SmsInputPresenterImpl(interactor: SmsLoginInteractor,
                            private val router: SmsInputRouter,
                            view: SmsInputView,
                            val resourcesProvider: ResourcesProviderImpl) : BasePresenter<SmsInputView, SmsLoginInteractor>(view, interactor), SmsInputPresenter, SmsLoginInteractorOutput {

    /**
     * Formatting characters are stripped, so "+7 (912) 345-67-89" becomes "79123456789". Later
     * edits to the view's number are not picked up.
     */
    private var phoneNumber: String = view.phoneNumber.replace("+", "").replace("(", "").replace(")", "").replace(" ", "").replace("-", "")

    /**
     * The resend timer is stopped too, so the user isn't left waiting on a request that failed.
     */
    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.stopTimer()
    }

    override fun successRequestSmsCode() {

    }

    override fun successLogin() {
        view?.hideProgressBar()
        // A known full name leads to the welcome screen with the user's name and image. Otherwise
        // the user is sent on to fill in their data.
        if (User.instance.fullName.isNotEmpty())  {
            router.openWelcomeFragment(User.instance.fullName, User.instance.imageURL)
        } else {
            router.openUserInputDataModule()
        }
    }

    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.wrongSmsCode()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("",resourcesProvider.getString(R.string.profile_smsinput_user_not_found))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun submitButtonClicked(code: String) {
        // Each result callback hides this progress bar again.
        view?.showProgressBar()
        interactor.checkSmsCodeForClub(phoneNumber, code)
    }

    override fun requestSmsCode() {
        User.instance.let {
            // The code request also sends the profile fields currently held in User.instance along
            // with the cleaned phone number.
            interactor.requestSmsCode(phoneNumber, it.name, it.lastName, it.birthDate, it.gender)
        }
    }
}
