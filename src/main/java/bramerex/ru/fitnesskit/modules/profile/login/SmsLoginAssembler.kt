/*
 * Wires the SMS login screen. The interactor takes the database, the FCM token manager and the
 * user manager from the app component, plus a new AnalyticsManager. The presenter gets the view
 * and a router over the fragment's navigator, and the fragment gets the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.login

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.login.presenter.SmsLoginPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login.router.SmsLoginRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment

class SmsLoginAssembler {

    fun assemble(view: SmsLoginFragment) {
        // Without a context, as before the fragment is attached, nothing is wired and the
        // presenter stays unset.
        view.context?.let {
            val component = FitnessKitApp.components(it).appComponent()
            val interactor = SmsLoginInteractorImpl(component.db(), component.fcmTokenManager(),
                    component.userManager(), AnalyticsManager(it))
            val presenter = SmsLoginPresenterImpl(interactor, ResourcesProviderImpl(it))
            presenter.setView(view)
            presenter.router = SmsLoginRouterImpl(view.fragmentNavigator)
            view.presenter = presenter
        }
    }
}
