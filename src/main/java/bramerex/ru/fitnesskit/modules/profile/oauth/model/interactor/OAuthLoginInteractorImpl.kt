/*
 * Implements OAuth login. Both operations first read the selected club id from the database, then
 * call the OAuth API service with it on the io scheduler. getOAuthLink emits the login link for
 * the club. login exchanges an auth code for a user profile. For each profile received, login
 * fills the User singleton, persists and rebuilds the user, re-registers the FCM token, and sends
 * the analytics device id. Only then does it emit Unit, so a subscriber sees success after all of
 * these side effects have run.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.oauth.model.dto.UserDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson

class OAuthLoginInteractorImpl(
    private val db: DB,
    private val fcmTokenManager: FcmTokenManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : OAuthLoginInteractor {

    override fun getOAuthLink(): Observable<String> {
        return db.getSelectedClubIdAsync().flatMap { clubId ->
            ServiceFactory.getOAuthLoginApiService().getOAuthLink(clubId)
                .subscribeOn(Schedulers.io())
                .map {
                    // A missing link becomes an empty string rather than a null emission.
                    it.link ?: ""
                }
        }
    }

    override fun login(authCode: String): Observable<Unit> {
        return db.getSelectedClubIdAsync().flatMap { clubId ->
            ServiceFactory.getOAuthLoginApiService().loginByOAuth(clubId, authCode)
                .subscribeOn(Schedulers.io())
                .doOnNext { saveUser(it) }
                .map { }
        }
    }

    private fun saveUser(user: UserDto) {
        // Every missing profile field is stored as an empty string; the user is marked
        // authenticated first.
        User.getInstance().setAuthenticated(true)
        User.getInstance().setName(user.name ?: "")
        User.getInstance().setLastName(user.lastName ?: "")
        User.getInstance().setGender(user.sex ?: "")
        User.getInstance().setEmail(user.email ?: "")
        User.getInstance().setImageURL(user.imageUrl ?: "")
        // Converts the birth date from the API's JSON format to the display format. Whenever
        // parsing throws ParseException, the stored birth date is set to empty instead.
        try {
            val date = DateFormatterJson.parse(user.birthDate ?: "")
            val str = DateFormatter.format(date)
            User.getInstance().setBirthDate(str)
        } catch (ex: ParseException) {
            User.getInstance().setBirthDate("")
        }
        // The singleton is persisted and rebuilt before the token work. The backend token is
        // invalidated and then sent again, so it is registered under the newly logged-in user.
        userManager.persistUser()
        userManager.constructUser()
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
        analyticsManager.sendYandexMetricaDeviceId()
    }
}
