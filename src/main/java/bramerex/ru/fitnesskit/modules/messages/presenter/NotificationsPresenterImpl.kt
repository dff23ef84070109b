/*
 * Holds the latest notification list for the list screen and reacts to taps on its rows.
 * requestNotifications replaces the list with each emission from the interactor, handled on the
 * main thread. It then hides the progress bar and asks the view to redraw, and the view reads the
 * data back through getMessagesCount and getNotification. A tap marks an unread item read before
 * the router opens its detail screen.
 */
package bramerex.ru.fitnesskit.modules.messages.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouter
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsView

class NotificationsPresenterImpl(
        view: NotificationsView,
        private val interactor: NotificationsInteractor,
        private val router: NotificationRouter) :
        BasePresenter2<NotificationsView>(view),
        NotificationsPresenter {

    /**
     * Starts empty, so the count is zero until the first emission arrives.
     */
    private var notifications = emptyList<Notification>()

    override fun getMessagesCount() = notifications.size

    override fun getNotification(index: Int) = notifications[index]

    override fun requestNotifications() {
        interactor.requestNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { ErrorHandler().handle(it) },
                        onNext = {
                            notifications = it
                            view?.hideProgressBar()
                            view?.updateView()
                        })
    }

    override fun notificationClicked(index: Int) {
        // The index is the tapped row position and must lie inside the current list.
        val notification = notifications[index]

        if (!notification.isRead) {
            // The shared list entry is changed in place, so the redraw below already shows it as
            // read; the interactor is told separately.
            notification.isRead = true;
            interactor.setNotificationRead(notification)
            view?.updateView()
        }

        router.openNotificationDescription(notification)
    }
}
