/*
 * Receiver of verification results; each callback has an empty default body, so implementers
 * override only the ones they need.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus

interface VerificationInteractorOutput {

    fun saveSelfieSuccess(status: VerificationStatus) {

    }

    fun savePassportSuccess(status: VerificationStatus) {

    }

    fun verificationStatus(status: VerificationStatus) {

    }

    fun verificationProgress(status: VerificationStatus) {

    }
}
