package bramerex.ru.fitnesskit.app.menu.presenter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractorOutput;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.messages.MessageSettings;
import bramerex.ru.fitnesskit.user.User;

public class SideMenuPresenterImpl
        extends SideMenuPresenter
        implements SideMenuInteractorOutput {

    private int currentSelectedId = -1;
    private FragmentNavigator navigator;
    private int pendingMuduleId = -1;

    public SideMenuPresenterImpl(SideMenuInteractor interactor) {
        super(interactor);
        initItems();
    }

    @Override
    public void setNavigator(FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    private void initItems() {
        this.data = SideMenuSettings.items;
    }

    @Override
    public void receivedUnreadMessagesCount(int count) {
        // 7 - messages menu item
        MenuItem messagesItem = findMenuItemByType(7);

        if (messagesItem == null) {
            return;
        }

        String text;
        if (count == 0) {
            text = null;
            messagesItem.setBadgeData(null);
        } else {

            text = count > 9 ? "9" : String.valueOf(count);

            BadgeData badge = new BadgeData(text, MessageSettings.BADGE_BACKGROUND_COLOR, MessageSettings.BADGE_TEXT_COLOR, true);
            messagesItem.setBadgeData(badge);
        }

        if (view != null) {
            view.updateNotificationCount(count);
            view.updateView();
        }

    }

    @Override
    public void newChatMessagesAvailable(int count) {
        // 15 - chat menu item
        MenuItem chatItem = findMenuItemByType(15);

        String text = count > 9 ? "9" : String.valueOf(count);

        BadgeData badge = new BadgeData(text, MessageSettings.BADGE_BACKGROUND_COLOR, MessageSettings.BADGE_TEXT_COLOR, true);
        if (chatItem != null) {
            chatItem.setBadgeData(badge);
        }

        if (view != null) {
            view.updateView();
        }
    }

    @Override
    public void clientCountReceived(int count) {
        // 24 - members (clients count) menu item
        MenuItem membersItem = findMenuItemByType(24);
        if (membersItem == null) {
            return;
        }

        String text = String.valueOf(count);
        BadgeData badge = new BadgeData(text, Color.TRANSPARENT, R.color.black, false);
        membersItem.setBadgeData(badge);

        if (view != null) {
            view.updateView();
            view.updateOnlineCount(count);
        }
    }

    private MenuItem findMenuItemByType(int type) {
        for (MenuItem item :
                data) {
            if (item.getType() == type) {
                return item;
            }
        }

        return null;
    }

    @Override
    public BadgeData getNotificationsBadgeData() {
        MenuItem messagesItem = findMenuItemByType(7);

        return messagesItem == null ? null : messagesItem.getBadgeData();
    }

    @Override
    public BadgeData getChatBadgeData() {
        MenuItem chatItem = findMenuItemByType(15);

        return chatItem == null ? null : chatItem.getBadgeData();
    }

    @Override
    public BadgeData getClientsCountBadgeData() {
        MenuItem membersItem = findMenuItemByType(24);

        return membersItem == null ? null : membersItem.getBadgeData();
    }

    @Override
    public void requestUnreadMessages() {
        interactor.requestUnreadMessages();
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestClub() {
        interactor.requestClub()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clubData -> {
                    view.showClub(clubData.getName());
                }, throwable -> new ErrorHandler().handle(throwable));
    }

    @Override
    public void reload() {
        interactor.requestUnreadMessages();
        MenuItem membersItem = findMenuItemByType(24);
        if (membersItem != null) {
            interactor.requestClientsCount();
        }
    }

    @Deprecated
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        MenuItem item = data.get(position);
        menuItemSelected(item.getType());
    }

    @Override
    public void pressedBack() {
        currentSelectedId = -1;
    }

    @Override
    public void menuItemSelected(int type) {
        menuItemSelected(findMenuItemByType(type), type);
    }

    @Override
    public void menuItemSelected(MenuItem menuItem, int type) {

        String data = menuItem != null ?  menuItem.getData() : "";
        if (data == null) {
            data = "";
        }

        if (Settings.AUTHENTICATION_NEEDED_MODULES.contains(type)
                && !User.Companion.getInstance().isAuthenticated()) {
            pendingMuduleId = type;

            // 13 - login module
            menuItemSelected(13);
            return;
        }

        // the schedule (3) may be reopened while already selected
        if (currentSelectedId == type && currentSelectedId != 3) {
            return;
        }

        if (type == -1) {
            new ErrorHandler().handle("mulule selected id is -1");
            return;
        }
        currentSelectedId = type;
        if (view != null) {
            view.showSelectedItem(type);
        }

        int delay = Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE ? 0 : 250;

        switch (type) {
            case 3:
                new Handler().postDelayed(() -> navigator.navigateToSchedule(), delay);
                break;
            case 7:
                new Handler().postDelayed(() -> navigator.navigateToMessages(), delay);
                break;
            case 15:
                if (menuItem != null) {
                    menuItem.setBadgeData(null);
                }
                new Handler().postDelayed(() -> navigator.navigateToChat(), delay);
                break;
            case 4:
                new Handler().postDelayed(() -> navigator.navigateToContacts(), delay);
                break;
            case 10:
                new Handler().postDelayed(() -> navigator.navigateToNews(), delay);
                break;
            case 12:
                new Handler().postDelayed(() -> navigator.navigateToAnalysis(), delay);
                break;
            case 2:
                new Handler().postDelayed(() -> navigator.navigateToTeam(), delay);
                break;
            case 11:
                new Handler().postDelayed(() -> navigator.navigateToMore(), delay);
                break;
            case 5:
                new Handler().postDelayed(() -> navigator.navigateToPromotions(), delay);
                break;
            case 25:
                new Handler().postDelayed(() -> navigator.navigateToClubCards(), delay);
                break;
            case 22:
                new Handler().postDelayed(() -> navigator.navigateToProductCategories(), delay);
                break;
            case 19:
                new Handler().postDelayed(() -> navigator.navigateToOnlineMaterials(), delay);
                break;
            case 21:
                new Handler().postDelayed(() -> navigator.navigateToScheduledLessons(), delay);
                break;
            case 17:
                new Handler().postDelayed(() -> navigator.navigateToAccount(), delay);
                break;
            case 14:
                new Handler().postDelayed(() -> navigator.navigateToChangeProfile(""), delay);
                break;
            case 13:
                new Handler().postDelayed(() -> navigator.navigateToLogin(), delay);
                break;
            case 31:
                new Handler().postDelayed(() -> navigator.navigateToOnlineRentaService(), delay);
                break;
            case 55:
                new Handler().postDelayed(() -> navigator.navigateToQRCode(), delay);
                break;
            case 20:
                new Handler().postDelayed(() -> navigator.navigateToTeamDepartments(), delay);
                break;
            case 56:
                new Handler().postDelayed(() -> navigator.navigateToPrePayment(), delay);
                break;
            case 23:
                new Handler().postDelayed(() -> navigator.navigateToPersonalAppointment(), delay);
                break;
            case 8:
                new Handler().postDelayed(() -> navigator.navigateToChangeClub(), delay);
                break;
            case 16:
                String url = data;
                new Handler().postDelayed(() -> navigator.navigateToGoodsCategories(url), delay);
                break;
            default:
                navigator.navigate(type);
        }
    }

    @Override
    public void openPendingModule() {
        // 17 - account: the login item's own login has no module waiting
        int type = pendingMuduleId != -1 ? pendingMuduleId : 17;
        pendingMuduleId = -1;
        menuItemSelected(type);
    }
}
