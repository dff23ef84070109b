/*
 * Abstract presenter that the contacts screen is coded against; Dagger provides
 * ContactsPresenterImpl. The view reads clubs by index through getClubsCount, getClubData and
 * getSelectedClubIndex. It reports taps with a club index: the call, social and web buttons, and
 * the club switch.
 */
package bramerex.ru.fitnesskit.modules.contacts.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData;

public abstract class ContactsPresenter extends BasePresenter<BaseView, ContactsInteractor> {

    public ContactsPresenter(ContactsInteractor interactor) {
        super(interactor);
    }

    public abstract void requestClubs();

    public abstract ClubData getClubData(int club);

    public abstract int getSelectedClubIndex();

    public abstract int getClubsCount();

    public abstract void callTapped(int i);

    public abstract void vkTapped(int i);

    public abstract void fbTapped(int i);

    public abstract void instagramTapped(int i);

    public abstract void webTapped(int i);

    public abstract void clubSwitchClicked(int clubNumber);
}
