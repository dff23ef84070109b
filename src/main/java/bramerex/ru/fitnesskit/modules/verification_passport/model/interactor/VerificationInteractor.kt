/*
 * The contract of the passport check's work. A selfie can come as a file path or as a bitmap;
 * answers go to the output, not to return values.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import android.graphics.Bitmap

/**
 * The client's passport check: uploads of the selfie and the passport, and the current status; each answer arrives
 * through [VerificationInteractorOutput].
 */
interface VerificationInteractor {

    fun saveSelfie(photoPath: String)

    fun saveSelfie(photo: Bitmap)

    fun savePassport(photoPath: String, address: String)

    fun getVerificationStatus()
}
