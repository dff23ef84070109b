/*
 * Base of the SMS login presenter, tying SmsLoginView and SmsLoginInteractor together through
 * BasePresenter.
 */
package bramerex.ru.fitnesskit.modules.profile.login.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginView

/**
 * Actions of the SMS login screen.
 */
abstract class SmsLoginPresenter(interactor: SmsLoginInteractor)
    : BasePresenter<SmsLoginView, SmsLoginInteractor>(interactor) {

    /** First tap asks for a code, the next one checks it. */
    abstract fun submitButtonTapped(phone: String, code: String)

    /**
     * Asks for another code for the given phone, without going through the submit tap.
     */
    abstract fun repeatRequestSmsCode(phone: String)
}
