/*
 * Declares the SMS sign-in steps; results go through the output set on BaseInteractor, not through
 * return values.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.interactor

import android.content.Context

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB

/**
 * Sign-in by an SMS code: asks the backend for a code and checks it; the answers go to
 * [SmsLoginInteractorOutput].
 */
abstract class SmsLoginInteractor(db: DB) : BaseInteractor<SmsLoginInteractorOutput>(db) {

    /** Asks for a code, sending the new client's data along (empty strings when unknown). */
    abstract fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String)

    /**
     * Asks for a code for the phone alone, with no client data.
     */
    abstract fun requestSmsCode(phone: String)

    /**
     * Checks the code without a club and takes a Context, unlike the club variant.
     */
    abstract fun checkSmsCode(phone: String, code: String, context: Context)

    /** Signs in with the code into the selected club. */
    abstract fun checkSmsCodeForClub(phone: String, code: String)
}
