/*
 * Loads the account screen's data and logs the user out. A profile request runs on a new thread,
 * and its result comes back on the main thread. The mapped response is merged with the user fields
 * held in the User singleton and handed to interactorOutput. If the request fails, the same output
 * still receives an account holding only those user fields. Logout clears local session state
 * first and then tells the server, without waiting for the reply.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapper
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.subscribeWithErrorLogConsumer

class AccountInteractorImpl(
        db: DB,
        private val mapper: AccountDtoMapper,
        private val cookieManager: CookieManager,
        private val fcmTokenManager: FcmTokenManager) : BaseInteractor<AccountInteractorOutput>(db), AccountInteractor {


    /**
     * Always fetches the full profile; no cached or partial path exists here.
     */
    override fun requestProfile() {
        requestFullProfileData()
    }

    /**
     * Builds the user part of AccountData from the in-memory User and the club selected in db,
     * using an empty club name when none is set. Gender is a fixed literal, not read from the
     * user.
     */
    private fun getUser(): UserData {
        val user = User.instance
        return UserData(name = user.name,
                lastName = user.lastName,
                email = user.email,
                birthdayDate = user.birthDate,
                image = user.imageURL,
                club = db.getSelectedClub().club.name ?: "",
                gender = "Мужской")
    }

    /**
     * On success the mapper's empty UserData is replaced with getUser(), since the response
     * carries no user fields. On error the ErrorHandler runs and the screen still gets the user
     * fields, with empty lists and a debt of 0.
     */
    private fun requestFullProfileData() {
        ServiceFactory.getAccountApiService()
                .getFullProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            val data = mapper.map(it)
                            data.userData = getUser()
                            interactorOutput.receiveAccountData(data)
                        },
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.receiveAccountData(AccountData(userData = getUser(),
                                    deposits = listOf(),
                                    memberships = listOf(),
                                    games = listOf(),
                                    packages = listOf(),
                                    debts = listOf(),
                                    debtCost = 0f))
                        })
    }

    /**
     * Local logout happens in this order: cookies are cleared, then the User, then db.persistUser
     * is called after the clear. Only after that is the device id read and the server notified.
     */
    override fun exit() {
        cookieManager.clear()
        User.instance.clear()
        db.persistUser()
        val deviceId = fcmTokenManager.getDeviceId()
        // The exit request is fire-and-forget: the local state is already cleared whatever the
        // outcome, and a failure is only logged.
        ServiceFactory.getAccountApiService()
                .exitFromUserAccount(deviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogConsumer()
    }

}
