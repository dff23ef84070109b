/*
 * Contract of the notifications list presenter. The view reads the count and items by index and
 * forwards taps.
 */
package bramerex.ru.fitnesskit.modules.messages.presenter;

import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification;

public interface NotificationsPresenter {

    int getMessagesCount();

    /**
     * index runs from 0 to getMessagesCount() minus one.
     */
    Notification getNotification(int index);

    void requestNotifications();

    /** Opens the notification and marks it read. */
    void notificationClicked(int index);
}
