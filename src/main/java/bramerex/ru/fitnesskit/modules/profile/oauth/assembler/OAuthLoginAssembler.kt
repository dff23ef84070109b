/*
 * Builds the OAuth login screen's collaborators and gives them to the fragment. It takes the
 * database from the app components and builds an interactor from it, together with an FCM token
 * manager, a user manager and an analytics manager. The presenter gets the view, a router over the
 * fragment's navigator, and that interactor. If the fragment has no context yet, nothing is
 * assigned and the presenter stays unset.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.assembler

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor.OAuthLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.oauth.presenter.OAuthLoginPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.oauth.router.OAuthRouterImpl
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginFragment
import bramerex.ru.fitnesskit.user.UserManager

class OAuthLoginAssembler {
    fun assemble(view: OAuthLoginFragment) {
        // Every dependency needs a context, so all of the wiring is skipped when the fragment is
        // not attached.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val interactor =
                OAuthLoginInteractorImpl(
                    db,
                    FcmTokenManager(db, ErrorHandler(), context),
                    UserManager(db, context),
                    AnalyticsManager(context)
                )
            view.presenter =
                OAuthLoginPresenterImpl(view, OAuthRouterImpl(view.fragmentNavigator), interactor)
        }
    }
}
