package bramerex.ru.fitnesskit.app.menu.presenter;

import android.widget.AdapterView;

import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.view.SideMenuView;
import bramerex.ru.fitnesskit.base.BaseListPresenter;

public abstract class SideMenuPresenter
        extends BaseListPresenter<SideMenuView, SideMenuInteractor, MenuItem>
        implements AdapterView.OnItemClickListener {

    public SideMenuPresenter(SideMenuInteractor interactor) {
        super(interactor);
    }

    public abstract void menuItemSelected(int type);

    public abstract void menuItemSelected(MenuItem selectedItem, int type);

    public abstract BadgeData getNotificationsBadgeData();

    public abstract BadgeData getClientsCountBadgeData();

    public abstract BadgeData getChatBadgeData();

    public abstract void requestUnreadMessages();

    public abstract void requestClub();

    public abstract void reload();

    public abstract void setNavigator(FragmentNavigator fragmentNavigator);

    public abstract void openPendingModule();

    public abstract void pressedBack();

}
