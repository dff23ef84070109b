/*
 * Wires the second account screen by hand. It builds the interactor from the app database, a DTO
 * mapper, a cookie manager and the FCM token manager, then a presentation mapper backed by a
 * bonus-info mapper over a balance formatter. It also binds a router to the fragment, then links
 * presenter and view both ways. It must run when the fragment already has a context.
 */
package bramerex.ru.fitnesskit.modules.profile.account2

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouterImpl
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.AccountMapper
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.AccountMapperImpl
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.AccountPresenterImpl2
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapperImpl
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.util.BalanceFormatter

class AccountAssembler2 {

    fun assemble(view: AccountFragment2) {
        // If the fragment has no context, assembly returns at once and view.presenter stays unset.
        val context = view.context ?: return
        val db = FitnessKitApp.components(context).appComponent().db()
        val fcmTokenManager = FitnessKitApp.components(context).appComponent().fcmTokenManager()
        val cookieManager = CookieManager(context)
        val formatter = BalanceFormatter()
        val bonusInfoMapper = BonusInfoMapperImpl(formatter)
        val interactor = AccountInteractorImpl(db, AccountDtoMapperImpl(), cookieManager, fcmTokenManager)
        val mapper: AccountMapper = AccountMapperImpl(bonusInfoMapper)
        // The router navigates through the same fragment that acts as the view.
        val router: AccountRouter = AccountRouterImpl(view)
        val presenter =
            AccountPresenterImpl2(
                interactor,
                mapper,
                router
            )
        // The presenter and the view hold references to each other from here on.
        presenter.setView(view)
        view.presenter = presenter
    }
}
