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
import bramerex.ru.fitnesskit.app.menu.ModuleTypes;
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
    private int pendingModuleId = -1;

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
        MenuItem messagesItem = findMenuItemByType(ModuleTypes.MESSAGES);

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
        MenuItem chatItem = findMenuItemByType(ModuleTypes.CHAT);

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
        MenuItem membersItem = findMenuItemByType(ModuleTypes.CLIENTS_IN_CLUB);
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
        MenuItem messagesItem = findMenuItemByType(ModuleTypes.MESSAGES);

        return messagesItem == null ? null : messagesItem.getBadgeData();
    }

    @Override
    public BadgeData getChatBadgeData() {
        MenuItem chatItem = findMenuItemByType(ModuleTypes.CHAT);

        return chatItem == null ? null : chatItem.getBadgeData();
    }

    @Override
    public BadgeData getClientsCountBadgeData() {
        MenuItem membersItem = findMenuItemByType(ModuleTypes.CLIENTS_IN_CLUB);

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
        MenuItem membersItem = findMenuItemByType(ModuleTypes.CLIENTS_IN_CLUB);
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
            pendingModuleId = type;

            menuItemSelected(ModuleTypes.SMS_LOGIN);
            return;
        }

        // the schedule may be reopened while already selected
        if (currentSelectedId == type && currentSelectedId != ModuleTypes.SCHEDULE) {
            return;
        }

        if (type == -1) {
            new ErrorHandler().handle("module selected id is -1");
            return;
        }
        currentSelectedId = type;
        if (view != null) {
            view.showSelectedItem(type);
        }

        int delay = Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE ? 0 : 250;

        switch (type) {
            case ModuleTypes.SCHEDULE:
                new Handler().postDelayed(() -> navigator.navigateToSchedule(), delay);
                break;
            case ModuleTypes.MESSAGES:
                new Handler().postDelayed(() -> navigator.navigateToMessages(), delay);
                break;
            case ModuleTypes.CHAT:
                if (menuItem != null) {
                    menuItem.setBadgeData(null);
                }
                new Handler().postDelayed(() -> navigator.navigateToChat(), delay);
                break;
            case ModuleTypes.CONTACTS:
                new Handler().postDelayed(() -> navigator.navigateToContacts(), delay);
                break;
            case ModuleTypes.NEWS:
                new Handler().postDelayed(() -> navigator.navigateToNews(), delay);
                break;
            case ModuleTypes.SHARED_ANALYSIS:
                new Handler().postDelayed(() -> navigator.navigateToAnalysis(), delay);
                break;
            case ModuleTypes.TEAM:
                new Handler().postDelayed(() -> navigator.navigateToTeam(), delay);
                break;
            case ModuleTypes.MORE:
                new Handler().postDelayed(() -> navigator.navigateToMore(), delay);
                break;
            case ModuleTypes.PROMOTIONS:
                new Handler().postDelayed(() -> navigator.navigateToPromotions(), delay);
                break;
            case ModuleTypes.CLUB_CARDS:
                new Handler().postDelayed(() -> navigator.navigateToClubCards(), delay);
                break;
            case ModuleTypes.PRODUCT_CATEGORIES:
                new Handler().postDelayed(() -> navigator.navigateToProductCategories(), delay);
                break;
            case ModuleTypes.ONLINE_MATERIALS:
                new Handler().postDelayed(() -> navigator.navigateToOnlineMaterials(), delay);
                break;
            case ModuleTypes.SCHEDULED_LESSONS:
                new Handler().postDelayed(() -> navigator.navigateToScheduledLessons(), delay);
                break;
            case ModuleTypes.ACCOUNT:
                new Handler().postDelayed(() -> navigator.navigateToAccount(), delay);
                break;
            case ModuleTypes.CHANGE_PROFILE:
                new Handler().postDelayed(() -> navigator.navigateToChangeProfile(""), delay);
                break;
            case ModuleTypes.SMS_LOGIN:
                new Handler().postDelayed(() -> navigator.navigateToLogin(), delay);
                break;
            case ModuleTypes.ONLINE_RENTA_SERVICE:
                new Handler().postDelayed(() -> navigator.navigateToOnlineRentaService(), delay);
                break;
            case ModuleTypes.QR_CODE:
                new Handler().postDelayed(() -> navigator.navigateToQRCode(), delay);
                break;
            case ModuleTypes.TEAM_DEPARTMENTS:
                new Handler().postDelayed(() -> navigator.navigateToTeamDepartments(), delay);
                break;
            case ModuleTypes.PRE_PAYMENT:
                new Handler().postDelayed(() -> navigator.navigateToPrePayment(), delay);
                break;
            case ModuleTypes.PERSONAL_APPOINTMENT:
                new Handler().postDelayed(() -> navigator.navigateToPersonalAppointment(), delay);
                break;
            case ModuleTypes.CHANGE_CLUB:
                new Handler().postDelayed(() -> navigator.navigateToChangeClub(), delay);
                break;
            case ModuleTypes.GOODS_CATEGORIES:
                String url = data;
                new Handler().postDelayed(() -> navigator.navigateToGoodsCategories(url), delay);
                break;
            default:
                navigator.navigate(type);
        }
    }

    @Override
    public void openPendingModule() {
        // the login item's own login has no module waiting: the account opens
        int type = pendingModuleId != -1 ? pendingModuleId : ModuleTypes.ACCOUNT;
        pendingModuleId = -1;
        menuItemSelected(type);
    }
}
