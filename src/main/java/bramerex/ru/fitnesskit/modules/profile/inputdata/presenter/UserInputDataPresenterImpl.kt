/*
 * Checks the form in a fixed order and takes one of three exits: an alert for the first failed
 * check, the sign-up path when the view reports a phone, or the server save. Every exit hides the
 * progress bar, which this presenter never shows itself. requestUserData only copies the stored
 * client into the view.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.presenter

import android.util.Patterns
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor.UserInputDataInteractor
import bramerex.ru.fitnesskit.modules.profile.inputdata.router.UserInputDataRouter
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataView

/**
 * Fills the form from the client and checks it on submit. A sign-up (a phone is given) keeps the data for the code
 * request and goes on to the SMS code; a signed-in client's data is sent to the server, then the module that asked
 * for the login opens.
 */
class UserInputDataPresenterImpl(
        view: UserInputDataView,
        private val interactor: UserInputDataInteractor,
        private val router: UserInputDataRouter,
        private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter2<UserInputDataView>(view), UserInputDataPresenter {

    override fun requestUserData() {
        view?.updateView(interactor.getUser())
    }

    override fun submitTapped(userData: UserData) {
        // The first failing check wins, so a blank name together with a bad email gives only the
        // name alert.
        val error = when {
            userData.name.isBlank() -> R.string.profile_inputdata_alert_input_name
            userData.lastName.isBlank() -> R.string.profile_inputdata_alert_input_last_name
            // An empty email is allowed; only a non-empty one must match the address pattern, so
            // "ann@" fails and "" passes.
            userData.email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(userData.email).matches() ->
                R.string.profile_inputdata_alert_wrong_email
            else -> null
        }
        if (error != null) {
            view?.hideProgressBar()
            view?.showDialog("", resourcesProvider.getString(error))
            return
        }
        // A missing view or phone counts as empty, which sends the data to the server as for a
        // signed-in client.
        val phone = view?.getPhone().orEmpty()
        if (phone.isNotEmpty()) {
            interactor.keepForSignUp(userData)
            view?.hideProgressBar()
            router.openSmsInput(phone)
            return
        }
        // The router opens the pending module only after the answer arrives on the main thread; on
        // failure the router is not called and the common error shows.
        interactor.saveUserData(userData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.hideProgressBar()
                            view?.showCommonErrorMessage()
                        },
                        onNext = {
                            view?.hideProgressBar()
                            router.openPendingModule()
                        })
    }
}
