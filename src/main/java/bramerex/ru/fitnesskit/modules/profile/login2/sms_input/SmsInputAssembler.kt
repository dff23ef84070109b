/*
 * Wires the SMS code input module for a fragment. It takes the database, user manager and FCM
 * token manager from the app component and builds the login interactor, router and resources
 * provider around them. It then sets the resulting presenter on the fragment. It only works while
 * the fragment has a context. Without one nothing is created and the fragment's presenter is left
 * untouched.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter.SmsInputPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router.SmsInputRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment

class SmsInputAssembler {

    fun assemble(view: SmsInputFragment) {
        view.context?.let {
            val db = FitnessKitApp.components(it).appComponent().db()
            val userManager = FitnessKitApp.components(it).appComponent().userManager()
            val fcmTokenManager = FitnessKitApp.components(it).appComponent().fcmTokenManager()
            val analyticsManager = AnalyticsManager(it)
            val interactor = SmsLoginInteractorImpl(db, fcmTokenManager, userManager, analyticsManager)
            // The router navigates through the fragment's own navigator.
            val router = SmsInputRouterImpl(view.fragmentNavigator)
            val resourcesProvider = ResourcesProviderImpl(it)
            view.presenter = SmsInputPresenterImpl(interactor, router, view, resourcesProvider)
        }
    }
}
