/*
 * Wires the notifications screen. It builds the interactor from the app's database and FCM token
 * manager plus a notification mapper, then gives the fragment a presenter with a router built on
 * the fragment's navigator.
 */
package bramerex.ru.fitnesskit.modules.messages.assembler

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractorImpl
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapperImpl
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenterImpl
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouterImpl
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment

class NotificationsAssembler {

    fun assemble(view: NotificationsFragment) {
        val app = FitnessKitApp.components.appComponent()
        // The interactor gets the token manager and the database together, since it both asks the
        // server and uses stored notification models.
        val interactor = NotificationsInteractorImpl(app.db(), app.fcmTokenManager(), NotificationMapperImpl())
        view.presenter = NotificationsPresenterImpl(view, interactor, NotificationRouterImpl(view.fragmentNavigator))
    }
}
