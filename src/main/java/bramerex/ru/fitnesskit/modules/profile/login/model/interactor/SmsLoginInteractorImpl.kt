/*
 * Runs SMS login: asking the backend for a code, checking the code the user enters, and storing
 * the user the backend returns. Each request calls the SMS login API on a background scheduler and
 * reports the result on the main thread through interactorOutput callbacks. requestSmsCode and
 * checkSmsCode first read the selected club id from db asynchronously. checkSmsCodeForClub instead
 * reads the selected club directly and sorts the outcome by HTTP status. After a successful check,
 * saveUser fills the User singleton, persists it, re-sends the FCM token and reports the analytics
 * device id.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.interactor

import android.content.Context
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginWithClubDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.changeDateFormat

class SmsLoginInteractorImpl(
        db: DB,
        private val fcmTokenManager: FcmTokenManager,
        private val userManager: UserManager,
        private val analyticsManager: AnalyticsManager
)
    : SmsLoginInteractor(db) {

    override fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String) {
        // The birth date is converted from the DateFormatter pattern to the DateFormatterJson
        // pattern before sending. The short overload reaches this line with an empty string.
        val formattedDateOfBirth = changeDateFormat(dateOfBirth, DateFormatter, DateFormatterJson)

        // flatMap makes the API call wait for the stored club id. subscribeOn covers the whole
        // chain, so the database read and the request both run on the io scheduler.
        db.selectedClubIdAsync
                .flatMap { selectedClubId ->
                    ServiceFactory.smsLoginApiService.getSecretCode(SmsLoginDto(phone, "", firstName,
                            lastName, formattedDateOfBirth, gender, selectedClubId))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.errorRequestSmsCode()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            if (it.isSuccessful) {
                                // Only the success flag is checked here, and the response body is
                                // not read.
                                interactorOutput.successRequestSmsCode()
                                Log.d(TAG, it.toString())
                                Log.d(TAG, "successRequestSmsCode")
                            } else {
                                // A non-success status is logged and reported through the same
                                // errorRequestSmsCode callback that onError uses for network
                                // failures.
                                Log.e(TAG, "${it.body()}")
                                Log.e(TAG, "${it.code()}")
                                Log.e(TAG, "$it")
                                interactorOutput.errorRequestSmsCode()
                            }
                        }
                )
    }

    /**
     * This overload is used when only a phone is known; names, birth date and gender are sent as
     * empty strings.
     */
    override fun requestSmsCode(phone: String) {
        requestSmsCode(phone, "", "", "", "")
    }

    override fun checkSmsCode(
            phone: String,
            code: String,
            context: Context
    ) {
        // The chain matches requestSmsCode, but it carries the entered code. SmsLoginDto fields
        // not named here take their defaults.
        db.selectedClubIdAsync
                .flatMap { selectedClubId ->
                    ServiceFactory.smsLoginApiService.loginBySms(SmsLoginDto(
                            phone = phone, smsCode = code, selectedClubId = selectedClubId))
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.loginError()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            if (it.isSuccessful) {
                                saveUser(it.body())
                                interactorOutput.successLogin()
                                analyticsManager.sendYandexMetricaDeviceId()
                            } else {
                                // Any non-success status is treated as a wrong code, whether it is
                                // 403, 404 or a server error.
                                interactorOutput.wrongSmsCode()
                            }
                        }
                )
    }

    override fun checkSmsCodeForClub(phone: String, code: String) {
        // The selected club is read synchronously on the caller's thread, unlike the async id
        // lookup in the other two requests.
        val clubId = db.selectedClub.club.id
        val loginDto = SmsLoginWithClubDto(phone, code, clubId)

        ServiceFactory.smsLoginApiService.loginBySmsToClub(loginDto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { userResp ->
                            when (userResp.code()) {
                                // Only exactly 200 counts as success, so another 2xx status falls
                                // to loginError. For example, 403 gives wrongSmsCode, 404 gives
                                // userNotFound and 500 gives loginError.
                                HttpURLConnection.HTTP_OK -> {
                                    saveUser(userResp.body())
                                    interactorOutput.successLogin()
                                }
                                HttpURLConnection.HTTP_FORBIDDEN ->
                                    interactorOutput.wrongSmsCode()
                                HttpURLConnection.HTTP_NOT_FOUND ->
                                    interactorOutput.userNotFound()
                                else      ->
                                    interactorOutput.loginError()
                            }
                        }, onError = {
                    interactorOutput.loginError()
                    ErrorHandler().handle(it)
                }
                )
    }

    companion object {
        const val TAG = "SmsLoginInteractorImpl"
    }

    /**
     * The response is copied into the User singleton, with missing fields stored as empty strings.
     * The user is then persisted and the push and analytics registrations are refreshed.
     */
    private fun saveUser(response: SmsLoginResponse?) {
        // A null body, or a body without a user, stops here with loginError and leaves User
        // unchanged.
        if (response?.user == null) {
            ErrorHandler().handle("User is null, but it must exist")
            interactorOutput.loginError()
            return
        }

        User.getInstance().isAuthenticated = true
        User.getInstance().name = response.user?.name ?: ""
        User.getInstance().lastName = response.user?.lastName ?: ""
        User.getInstance().gender = response.user?.gender ?: ""
        User.getInstance().email = response.user?.email ?: ""
        User.getInstance().imageURL = response.user?.imageURL ?: ""
        User.getInstance().role = response.user?.role ?: ""
        // For example, "1990-05-21" splits into [1990, 05, 21] and is stored as "21.05.1990". An
        // empty value is stored as an empty string.
        val birthDate = response.user?.birthDate ?: ""
        val birthDateArray: List<String>
        if (birthDate.isNotEmpty()) {
            // backend date is yyyy-MM-dd, stored as dd.MM.yyyy
            birthDateArray = birthDate.split("-")
            User.getInstance().birthDate = "${birthDateArray[2]}" +
                    ".${birthDateArray[1]}" + ".${birthDateArray[0]}"
        } else {
            User.getInstance().birthDate = ""
        }

        // These calls run after every User field is set, so the persisted state holds the new
        // login. The old FCM token is invalidated on the backend before the token is sent again.
        userManager.persistUser()
        userManager.constructUser()
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
        analyticsManager.sendYandexMetricaDeviceId()
    }

}
