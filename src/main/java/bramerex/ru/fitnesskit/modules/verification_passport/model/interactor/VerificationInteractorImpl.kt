/*
 * Uploads verification data, a selfie or a passport photo with an address, as multipart requests
 * and fetches the current verification status. Each request is subscribed on a new thread and
 * observed on the Android main thread. The server response is reduced to a VerificationStatus and
 * handed to the matching callback of interactorOutput, while errors go to ErrorHandler. The Bitmap
 * selfie path first compresses the image to JPEG bytes off the main thread, then joins the same
 * upload path as the file version.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.model.interactor

import android.graphics.Bitmap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.network.ServiceFactory

class VerificationInteractorImpl(db: DB) : BaseInteractor<VerificationInteractorOutput>(db), VerificationInteractor {

    // Отправляет селфи на сервер (из файла)
    override fun saveSelfie(photoPath: String) {
        // The whole file is read into memory on the calling thread, and a missing file throws
        // there. The millisecond timestamp suffix gives each upload its own file name under the
        // "image" form field.
        val photo = MultipartBody.Part.createFormData("image",
            "selfie_${System.currentTimeMillis()}.jpg",
            File(photoPath).readBytes().toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull())
        )

        sendSelfie(photo)
    }

    // Отправляет селфи на сервер (из битмапа)
    override fun saveSelfie(photo: Bitmap) {
        // Compression runs on a new thread so that large bitmaps do not block the UI. The part is
        // then built on the main thread and passed to sendSelfie, which starts its own request
        // thread.
        Observable.just(photo)
            .subscribeOn(Schedulers.newThread())
            .map { photo ->
                val stream = ByteArrayOutputStream()
                // A quality of 100 asks for the least lossy JPEG, so the output can be large.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.toByteArray()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { photoByteArray ->
                val image = MultipartBody.Part.createFormData("image",
                    "selfie_${System.currentTimeMillis()}.jpg",
                    photoByteArray.toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull())
                )
                sendSelfie(image)
            }
    }

    // Отправляет селфи на сервер
    private fun sendSelfie(image: MultipartBody.Part) {
        // The response is mapped after observeOn, so the mapping and both callbacks run on the
        // main thread.
        val observable = ServiceFactory.getVerificationApiService()
            .saveSelfie(image)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.body() is VerificationStatus) {
                    // A body of any other type, or null, as with an error response that has no
                    // parsed body, becomes VerificationStatus("NotVerified") instead of an error.
                    response.body() as VerificationStatus
                } else {
                    VerificationStatus("NotVerified")
                }
            }

        // в случае успеха отвечаем Presenter, ошибки передаём в ErrorHandler
        observable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
            },
            onSuccess = { status ->
                interactorOutput.saveSelfieSuccess(status) }
        )
    }

    // Отправляет снимок паспорта и адрес на сервер
    override fun savePassport(photoPath: String, address: String) {
        val photo = MultipartBody.Part.createFormData("image",
            "passport_${System.currentTimeMillis()}.jpg",
            File(photoPath).readBytes().toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull())
        )

        // The address travels as a separate text part next to the photo, in the same request.
        val addressPart = address.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())

        val observable = ServiceFactory.getVerificationApiService()
            .savePassport(photo, addressPart)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.body() is VerificationStatus) {
                    response.body() as VerificationStatus
                } else {
                    VerificationStatus("NotVerified")
                }
            }

        // в случае успеха отвечаем Presenter, ошибки передаём в ErrorHandler
        observable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
            },
            onSuccess = { status ->
                interactorOutput.savePassportSuccess(status) }
        )
    }

    // Запрашивает статус верификации
    override fun getVerificationStatus() {
        // This request sends no body, and its result goes to verificationStatus rather than to a
        // save callback.
        val observable = ServiceFactory.getVerificationApiService()
            .getVerificationStatus()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.body() is VerificationStatus) {
                    response.body() as VerificationStatus
                } else {
                    VerificationStatus("NotVerified")
                }
            }

        // в случае успеха отвечаем Presenter, ошибки передаём в ErrorHandler
        observable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
            },
            onSuccess = { status ->
                interactorOutput.verificationStatus(status) }
        )
    }

}
