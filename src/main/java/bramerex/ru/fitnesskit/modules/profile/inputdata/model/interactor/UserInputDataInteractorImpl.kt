/*
 * Reads and writes the client kept in the User singleton, and sends profile edits to the server.
 * getUser and keepForSignUp work on the singleton directly. saveUserData builds the request body
 * first, and only when the server answers does it copy the data into the singleton through
 * keepForSignUp and call userManager.persistUser.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor

import android.util.Base64
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.dto.UserProfileDto
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.changeDateFormat

class UserInputDataInteractorImpl(private val userManager: UserManager) : UserInputDataInteractor {

    override fun getUser(): UserData {
        val user = User.getInstance()
        return UserData(name = user.name, lastName = user.lastName, email = user.email,
                birthdayDate = user.birthDate, image = user.imageURL, gender = user.gender)
    }

    override fun keepForSignUp(userData: UserData) {
        User.getInstance().name = userData.name
        User.getInstance().lastName = userData.lastName
        User.getInstance().email = userData.email
        User.getInstance().birthDate = userData.birthDate
        User.getInstance().gender = userData.gender
    }

    override fun saveUserData(userData: UserData): Observable<Unit> {
        // The avatar is sent only when a new one was picked and its bytes exist; otherwise the
        // field is null. NO_WRAP keeps the Base64 text on one line.
        val image = userData.image?.takeIf { userData.imageChanged }?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        // Only the request body gets the converted birth date; keepForSignUp below stores the
        // form's string as it is.
        val dto = UserProfileDto(userData.name, userData.lastName, userData.email,
                changeDateFormat(userData.birthDate, DateFormatter, DateFormatterJson), userData.gender, image)
        // Nothing is sent until the caller subscribes, and the request runs on the io scheduler.
        return ServiceFactory.getUserInputDataApiService().saveProfile(dto)
                .subscribeOn(Schedulers.io())
                .map { response ->
                    keepForSignUp(userData)
                    // keepForSignUp copies no image, so the URL comes from the answer, and the
                    // stored one is kept when the answer has none.
                    User.getInstance().imageURL = response.user?.imageURL ?: User.getInstance().imageURL
                    userManager.persistUser()
                }
    }
}
