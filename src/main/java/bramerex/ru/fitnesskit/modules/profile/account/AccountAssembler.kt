/*
 * Wires the account screen by hand. It takes the database and FCM token manager from the
 * application component, and builds a cookie manager, the mappers, the interactor, a router bound
 * to the fragment and a presenter over them. It then links the presenter and the fragment both
 * ways. Everything is built anew on each assemble call.
 */
package bramerex.ru.fitnesskit.modules.profile.account

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.account.presenter.UserDataProfileMapper
import bramerex.ru.fitnesskit.modules.profile.account.presenter.UserDataProfileMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.util.BalanceFormatter

class AccountAssembler {

    fun assemble(view: AccountFragment) {
        // With no attached context the block is skipped, so nothing is built and view.presenter is
        // left as it was.
        view.context?.let {

            val db: DB = FitnessKitApp.components(it).appComponent().db()
            val fcmTokenManager: FcmTokenManager =
                FitnessKitApp.components(it).appComponent().fcmTokenManager()
            val cookieManager = CookieManager(it)
            val balanceFormatter = BalanceFormatter()
            // The same formatter instance feeds the bonus mapper, which the profile mapper below
            // wraps.
            val bonusInfoMapper: BonusInfoMapper = BonusInfoMapperImpl(balanceFormatter)

            val interactor: AccountInteractor =
                AccountInteractorImpl(db, AccountDtoMapperImpl(), cookieManager, fcmTokenManager)
            val userDataProfileMapper: UserDataProfileMapper =
                UserDataProfileMapperImpl(bonusInfoMapper)
            val router: AccountRouter = AccountRouterImpl(view)

            val presenter: AccountPresenterImpl =
                AccountPresenterImpl(interactor, userDataProfileMapper, router)

            // view.presenter is assigned only here, so the fragment's presenter exists only after
            // assemble runs with a context.
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
