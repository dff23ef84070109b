/*
 * Robolectric tests that drive the signed-in client's account screens against the in-process test
 * server, `TestApp.server`. Each test starts from the launched tab activity with the client
 * already logged in. It acts on real views (taps, typed text, dialog buttons) and waits for
 * asynchronous answers with `TestScreen.waitFor`. It then checks both the rows on screen and the
 * JSON state the server holds, which some tests edit before acting. Static `Settings` flags
 * (design, hidden button) are process-wide, so every test that sets one puts it back afterwards.
 */
package bramerex.ru.fitnesskit.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nitrico.lastadapter.Holder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment;
import bramerex.ru.fitnesskit.fcm.FcmService;
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem;
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment;
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.PersonalManagerIconTitleItem;
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.ServicesIconTitleItem;
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2;
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment;
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment;
import bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsFragment;
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment;
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.TransactionItem;
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment;
import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment;
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerFragment;
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage;
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem;
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientFragment;
import bramerex.ru.fitnesskit.network.interceptors.CookieManager;
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem;
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem;
import bramerex.ru.fitnesskit.user.User;

/** The account and profile screens of a signed-in client, from the launcher through the tab bar, the "Ещё" list and the screens' rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {

    /**
     * The launched activity, shared by the helpers so they can find the current screen and read
     * resource strings.
     */
    private BottomNavigationBarActivity activity;

    @Before
    public void launch() throws Exception {
        // Launching comes before the login, so every test starts on an already built activity
        // whose session is set up afterwards.
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn("79161234567");
    }

    @After
    public void stopServer() throws Exception {
        // `openAccount2` switches the static design to SURGUT, and nothing else resets it, so it
        // is put back here before the next test builds its screens.
        Settings.DESIGN = TypeDesign.OLD;
        TestApp.server.stop();
    }

    /**
     * Checks the latest dialog's message against a string resource. It answers false rather than
     * failing when no dialog was shown yet or the dialog has no message view, so it can be polled
     * by `waitFor` until the dialog appears.
     */
    private boolean dialogSays(int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text != null && activity.getString(message).equals(text.getText().toString());
    }

    /**
     * Returns the user object inside the server's state, not a copy (Gson hands out the contained
     * element). The tests that edit it rely on the server answering from this same object.
     */
    private JsonObject user(int index) {
        return TestApp.server.state().getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /** The "Профиль" tab: the account of the original look, once the stand-in answered. */
    static AccountFragment openAccount(BottomNavigationBarActivity activity) throws InterruptedException {
        // Tab id 17 is the one the tests use for "Профиль". The wait ends only when a membership
        // row arrived, so the account's rows are loaded and not just the header.
        TestScreen.tapTab(activity, 17);
        AccountFragment account = (AccountFragment) TestScreen.screen(activity);
        // Waiting on `MembershipItem` rather than a non-empty list matters, because rows can
        // appear before the server's memberships do.
        TestScreen.waitFor(() -> account.getList().stream().anyMatch(row -> row instanceof MembershipItem));
        return account;
    }

    /** Taps the first account row of the type and returns the screen it opened. */
    static View tap(BottomNavigationBarActivity activity, AccountFragment account, Class<?> type) {
        List<Object> rows = account.getList();
        // `findFirst().get()` throws when no row of the type exists, failing the test at once. The
        // index in the fragment's list is then used as the adapter position of the on-screen row.
        int position = rows.indexOf(rows.stream().filter(type::isInstance).findFirst().get());
        MembershipTest.row(account.requireView().findViewById(R.id.recyclerView), position).performClick();
        // The screen is read again after the click, so the view returned belongs to the newly
        // opened fragment, not the account.
        return TestScreen.screen(activity).requireView();
    }

    /**
     * Keeps only the rows of the type, in list order, already cast, so callers can index the first
     * one directly.
     */
    private <T> List<T> rows(List<Object> rows, Class<T> type) {
        return rows.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    @Test
    public void accountShowsTheClientWithMembershipsDepositsAndDebts() throws Exception {
        AccountFragment account = openAccount(activity);
        List<Object> rows = account.getList();
        assertEquals("Анна Соколова", rows(rows, ProfileItem.class).get(0).getName());
        // The names are compared as one joined string, which checks both the set of memberships
        // and their order in the list.
        assertEquals("[Безлимит 12 месяцев, Бассейн, 8 посещений]", rows(rows, MembershipItem.class).stream()
                .map(MembershipItem::getName).collect(Collectors.toList()).toString());
        assertEquals("2 500 ₽", rows(rows, DepositItem.class).get(0).getAmount());
        assertEquals("2 300 ₽", rows(rows, CommonDebtItem.class).get(0).getAmount());
    }

    @Test
    public void depositRowOpensTheDepositsTransactions() throws Exception {
        tap(activity, openAccount(activity), DepositItem.class);
        DepositFragment deposit = (DepositFragment) TestScreen.screen(activity);
        // The first row is read as the balance only after transactions arrived. The deposit's
        // title row comes first, followed by one row per transaction (two here).
        TestScreen.waitFor(() -> deposit.getList().stream().anyMatch(row -> row instanceof TransactionItem));
        assertEquals("2 500 ₽", ((TitleValueItem) deposit.getList().get(0)).getValue());
        assertEquals(2, rows(deposit.getList(), TransactionItem.class).size());
    }

    /** The bonus card: the level and the points of the bonus deposit, as the stand-in holds them now. */
    @Test
    public void bonusRowOpensTheLoyaltyScreenWithTheLevelAndPoints() throws Exception {
        // The second deposit of the first user is the bonus one. Its balance is changed before the
        // account opens, so the loyalty screen must show this new value (120), not the one the
        // server started with.
        user(0).getAsJsonArray("deposits").get(1).getAsJsonObject().addProperty("balance", 120.0);
        View view = tap(activity, openAccount(activity), BonusInfoItem.class);

        assertTrue(TestScreen.screen(activity) instanceof LoyaltyFragment);
        assertEquals("Серебро", text(view, R.id.currentStatus));
        assertEquals("120", text(view, R.id.balance));
        assertEquals("18500 ₽", text(view, R.id.allPurchases));
    }

    /**
     * Reads a TextView's current text by id; the cast fails if the id belongs to another view
     * type.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Exit: the client is signed out, the device's push token is dropped on the stand-in, "Ещё" is shown under its tab and "Профиль" asks for a login again. */
    @Test
    public void exitSignsOutAndStopsTheDevicesPushes() throws Exception {
        // Registering a push token first gives the server a device to drop. The wait for one
        // device keeps the later check of zero devices from passing merely because registration
        // had not finished.
        Robolectric.buildService(FcmService.class).create().get().onNewToken("token-1");
        JsonArray devices = TestApp.server.state().getAsJsonArray("devices");
        TestScreen.waitFor(() -> devices.size() == 1);
        AccountFragment account = openAccount(activity);
        // The exit button sits in the last row of the account list. Clicking it opens a
        // confirmation dialog, and the positive button confirms.
        MembershipTest.row(account.requireView().findViewById(R.id.recyclerView), account.getList().size() - 1)
                .findViewById(R.id.button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(TestScreen.screen(activity) instanceof MoreFragment);
        // After exit the bar selects item 11, the tab that the "Ещё" screen is shown under.
        assertEquals(11, activity.navigationBar.getBottomNavigationBar().getSelectedItemId());
        assertFalse(User.getInstance().isAuthenticated());
        // An empty stored token confirms the session cookie was cleared along with the user
        // singleton.
        assertEquals("", new CookieManager(activity).loadToken());
        TestScreen.waitFor(() -> devices.size() == 0);
        // Tapping "Профиль" again must now route to the SMS login, proving the signed-out state is
        // what the tab checks.
        TestScreen.tapTab(activity, 17);
        assertTrue(TestScreen.screen(activity) instanceof SmsLoginFragment);
    }

    /** Exit with the club's server out of reach: the client is still signed out on the device, and the failed request does not stop the app. */
    @Test
    public void exitWithTheServerOutOfReachSignsOutOnTheDevice() throws Exception {
        AccountFragment account = openAccount(activity);
        // The server is stopped only after the account is loaded, so the screen exists but the
        // exit request must fail.
        TestApp.server.stop();
        // Failures on background threads do not reach the test thread. Swapping the default
        // handler records the first such exception in the array so it can be checked after the
        // wait.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler android = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            MembershipTest.row(account.requireView().findViewById(R.id.recyclerView), account.getList().size() - 1)
                    .findViewById(R.id.button).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The fixed pause gives a failing request time to throw on its thread before the wait
            // for the "Ещё" screen can end the test.
            Thread.sleep(500);
            TestScreen.waitFor(() -> TestScreen.screen(activity) instanceof MoreFragment);
        } finally {
            // The earlier handler is restored even when the wait fails, so later tests are not
            // left with the capturing one.
            Thread.setDefaultUncaughtExceptionHandler(android);
        }
        // No exception recorded means the failed sign-out request was absorbed, and the device
        // still signed the client out.
        assertNull(crash[0]);
        assertFalse(User.getInstance().isAuthenticated());
    }

    /** The debts row: the debts with their sum; paying all makes one order of both and opens its payment. */
    @Test
    public void payingAllDebtsMakesAnOrderAndOpensItsPayment() throws Exception {
        View view = tap(activity, openAccount(activity), CommonDebtItem.class);
        TextView pay = view.findViewById(R.id.payButton);
        // The button's text carries the summed debts (2300.0), so waiting for it also waits for
        // the debts to load.
        TestScreen.waitFor(() -> pay.getText().toString().equals("Оплатить всё: 2300.0 ₽"));
        pay.performClick();

        TestScreen.waitFor(() -> TestScreen.screen(activity) instanceof PrePaymentFragment);
        JsonObject order = TestApp.server.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(2300.0, order.get("amount").getAsDouble(), 0.001);
        // The order must list both debt documents in this order, as one JSON array compared by its
        // text form.
        assertEquals("[\"Д-1024\",\"Д-1031\"]", order.get("documents").toString());
        assertFalse(order.get("paid").getAsBoolean());
    }

    /** The debts were paid elsewhere after the screen opened: the server makes no order, and the screen says so. */
    @Test
    public void payingAllWhenNothingIsOwedAnyMoreMakesNoOrder() throws Exception {
        View view = tap(activity, openAccount(activity), CommonDebtItem.class);
        // The wait ensures the debts screen has loaded its list before the server's debts are
        // emptied. Otherwise the screen could open with no debts at all instead of stale ones.
        TestScreen.waitFor(() -> ((RecyclerView) view.findViewById(R.id.debtsRecyclerView)).getAdapter().getItemCount() > 0);
        // Replacing the user's "debts" with an empty array means the next order request finds
        // nothing owed.
        user(0).add("debts", new JsonArray());
        view.findViewById(R.id.payButton).performClick();

        TestScreen.waitFor(() -> dialogSays(R.string.profile_debts_alert_message_not_make_order));
        assertTrue(TestScreen.screen(activity) instanceof DebtsFragment);
        // The check passes both when the server never created an "orders" array and when it holds
        // an empty one.
        assertFalse(TestApp.server.state().has("orders") && TestApp.server.state().getAsJsonArray("orders").size() > 0);
    }

    @Test
    public void payAllButtonIsHiddenWhenTheSettingSaysSo() throws Exception {
        // A static flag read by the debts screen; it is set before the screen opens and reset in
        // `finally` so a failing assertion cannot leak it.
        Settings.HIDE_PAY_ALL_DEBTS_BUTTON = true;
        try {
            View view = tap(activity, openAccount(activity), CommonDebtItem.class);
            // The button's visibility is checked only after the list loaded, so a later visibility
            // change on load would be caught.
            TestScreen.waitFor(() -> ((RecyclerView) view.findViewById(R.id.debtsRecyclerView)).getAdapter().getItemCount() > 0);
            assertEquals(View.GONE, view.findViewById(R.id.payButton).getVisibility());
        } finally {
            Settings.HIDE_PAY_ALL_DEBTS_BUTTON = false;
        }
    }

    @Test
    public void clubCardsListTheMembershipsOnSaleAndOpenOne() throws Exception {
        // Opens the club cards screen through the menu item with this id. The wait for exactly one
        // card keeps a partial or late list from passing.
        TestScreen.openMenuItem(activity, 25);
        ClubCardsFragment cards = (ClubCardsFragment) TestScreen.screen(activity);
        TestScreen.waitFor(() -> cards.getList().size() == 1);
        assertEquals("Абонемент «Утро» на 3 месяца", cards.getList().get(0).getName());
        MembershipTest.row(cards.requireView().findViewById(R.id.clubCardsRecyclerView), 0).performClick();

        View card = ((CurrentClubCardFragment) TestScreen.screen(activity)).requireView();
        // The buy button shows the price, two spaces, then the localized buy label.
        assertEquals("12 000 ₽  " + activity.getString(R.string.product_description_buy_button),
                ((TextView) card.findViewById(R.id.buyCardBtn)).getText().toString());
    }

    /** The account of the newer look (the "Профиль" tab with the SURGUT design), once the stand-in answered with a row of the type. */
    public static RecyclerView openAccount2(BottomNavigationBarActivity activity, Class<?> row) throws InterruptedException {
        // The design flag must be set before the tab is tapped, because the tab chooses the
        // account screen when it opens. `stopServer` resets it.
        Settings.DESIGN = TypeDesign.SURGUT;
        TestScreen.tapTab(activity, 17);
        assertTrue(TestScreen.screen(activity) instanceof AccountFragment2);
        RecyclerView rows = TestScreen.screen(activity).requireView().findViewById(R.id.recyclerView);
        // `row2` returns null until an item of the type is bound, so this wait covers both the
        // server's answer and the row being laid out.
        TestScreen.waitFor(() -> row2(rows, row) != null);
        return rows;
    }

    /** Its personal manager row opens the manager's screen. */
    private View openPersonalManager() throws InterruptedException {
        // The account is opened by waiting for the manager's row itself, because it may arrive
        // later than the other rows.
        RecyclerView rows = openAccount2(activity, PersonalManagerIconTitleItem.class);
        row2(rows, PersonalManagerIconTitleItem.class).performClick();
        View view = ((PersonalManagerFragment) TestScreen.screen(activity)).requireView();
        // The manager's full name comes from the server; asserting it here shows the screen loaded
        // before callers tap its buttons.
        assertEquals("Иванова Мария Сергеевна", ((TextView) view.findViewById(R.id.name)).getText().toString());
        return view;
    }

    /** The laid-out row of the newer account that shows an item of the type. */
    public static View row2(RecyclerView rows, Class<?> type) {
        // Measuring and laying out with fixed exact sizes (1080 by 6000) makes the RecyclerView
        // bind its holders. Without layout `findViewHolderForAdapterPosition` finds nothing under
        // Robolectric. Rows beyond 6000 pixels stay unbound, and searching for them yields null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Holders of positions not bound yet are null and skipped. The item is read from the
            // holder, not from any list, so the match reflects what the adapter bound.
            Holder<?> holder = (Holder<?>) rows.findViewHolderForAdapterPosition(i);
            if (holder != null && type.isInstance(holder.getItem())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The texts that the laid-out views show, in screen order. */
    private static List<String> texts(View view, List<String> into) {
        // Only the view's own visibility flag is checked. Any TextView subclass, such as a button
        // or an edit field, adds its text too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        // Children are visited depth first, after their parent, which gives top-to-bottom order
        // for a vertical list. A non-group view stops the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void newerAccountShowsTheClientsNameAndRows() throws Exception {
        List<String> texts = texts(openAccount2(activity, PersonalManagerIconTitleItem.class), new ArrayList<>());
        // The whole list of texts is the failure message, so a missing label shows what the screen
        // did show.
        assertTrue(texts.toString(), texts.contains("Анна Соколова"));
        assertTrue(texts.toString(), texts.containsAll(List.of("На оплату", "Счета", "Бонусные счета",
                "Клубные карты", "Купленные услуги", "История посещений", "Серебро")));
    }

    @Test
    public void servicesRowListsTheClientsPurchasedServices() throws Exception {
        row2(openAccount2(activity, PersonalManagerIconTitleItem.class), ServicesIconTitleItem.class).performClick();
        PurchasedServicesFragment services = (PurchasedServicesFragment) TestScreen.screen(activity);
        RecyclerView list = services.requireView().findViewById(R.id.rvPurchasedServices);
        // Exactly one purchased service is expected. The count is shown as a decimal followed by
        // its end date.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = MembershipTest.row(list, 0);
        assertEquals("Персональная тренировка", text(row, R.id.tvServiceName));
        assertEquals("3.0 до 31.01.27", text(row, R.id.tvCount));
    }

    @Test
    public void personalManagersChatOpensTheClientsRoomWithTheManager() throws Exception {
        openPersonalManager().findViewById(R.id.chatButton).performClick();

        TestScreen.waitFor(() -> TestScreen.screen(activity) instanceof ChatFragment);
        // Every room is scanned and `|=` keeps the result true once any room pairs client 1 with
        // employee 2. This holds no matter how many rooms the server holds or in which order.
        boolean found = false;
        for (JsonElement room : TestApp.server.state().getAsJsonArray("chat_rooms")) {
            found |= room.getAsJsonObject().get("client_id").getAsInt() == 1
                    && room.getAsJsonObject().get("employee_id").getAsInt() == 2;
        }
        assertTrue(found);
    }

    @Test
    public void personalManagerNotOnTheChatIsSaid() throws Exception {
        View view = openPersonalManager();
        // Emptying "chat_employees" after the manager's screen opened means the chat request finds
        // the manager absent. The screen must then stay open and show the message instead of
        // moving to a chat.
        TestApp.server.state().add("chat_employees", new JsonArray());
        view.findViewById(R.id.chatButton).performClick();

        TestScreen.waitFor(() -> dialogSays(R.string.personal_manager_not_use_app));
        assertTrue(TestScreen.screen(activity) instanceof PersonalManagerFragment);
    }

    @Test
    public void employeesChatButtonSearchesClientsByTheTypedTextAndKeepsTheChosenOne() throws Exception {
        // The user becomes an employee on the server, and the login is repeated so the app reads
        // the new role.
        user(0).addProperty("role", "employee");
        TestSession.logIn("79161234567");
        // The menu item's screen puts one action into the toolbar's right area once it loads. The
        // wait for that single child precedes the tap.
        TestScreen.openMenuItem(activity, 15);
        ViewGroup right = activity.findViewById(R.id.llRight);
        TestScreen.waitFor(() -> right.getChildCount() == 1);
        right.getChildAt(0).performClick();
        SearchClientFragment search = (SearchClientFragment) TestScreen.screen(activity);
        ((EditText) search.requireView().findViewById(R.id.editText)).setText("волк");

        // Results come asynchronously after the text is typed. The first found client is taken and
        // its index in the list is used as the adapter position to tap.
        TestScreen.waitFor(() -> search.getList$app().stream().anyMatch(row -> row instanceof FoundClientItem));
        FoundClientItem found = (FoundClientItem) search.getList$app().stream()
                .filter(row -> row instanceof FoundClientItem).findFirst().get();
        // The server's number is compared without its leading plus, in the form the item keeps.
        assertEquals("+79037654321".replace("+", ""), found.getPhone());
        RecyclerView rows = search.requireView().findViewById(R.id.searchClientRecyclerView);
        MembershipTest.row(rows, search.getList$app().indexOf(found)).performClick();

        // The choice is kept in a process-wide flow storage, which later screens read the chosen
        // client from.
        assertEquals("Дмитрий", SearchClientFlowStorage.Companion.getInstance().getClient().getName());
        assertEquals("c2", SearchClientFlowStorage.Companion.getInstance().getClient().getCrmId());
    }
}
