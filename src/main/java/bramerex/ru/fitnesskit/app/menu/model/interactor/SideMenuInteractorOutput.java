/*
 * Callbacks through which the menu interactor hands its counts back.
 */
package bramerex.ru.fitnesskit.app.menu.model.interactor;

public interface SideMenuInteractorOutput {

    void receivedUnreadMessagesCount(int count);

    void newChatMessagesAvailable(int count);

    void clientCountReceived(int count);
}
