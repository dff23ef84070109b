/*
 * Two outcomes of asking for a code and four of checking it.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.interactor

/**
 * Answers of [SmsLoginInteractor].
 */
interface SmsLoginInteractorOutput {

    fun successRequestSmsCode()

    fun errorRequestSmsCode()

    fun successLogin()

    fun wrongSmsCode()

    fun userNotFound()

    fun loginError()
}
