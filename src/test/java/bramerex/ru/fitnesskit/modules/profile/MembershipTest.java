/*
 * Robolectric tests that start the app through TestScreen, sign a client in, then drive the
 * profile screens by clicking their views. Each test checks the outcome in two places: on screen,
 * and in the JSON state of TestApp.server, which membership() reads and one test edits directly.
 * The server keeps state shared with the app: balances, freezes and sessions. The newer account
 * screens are reached through AccountTest's helpers, and every switch of screen is followed by
 * idling the main looper or by TestScreen.waitFor, since replies arrive asynchronously. The static
 * flags changed by a test are put back in the @After method.
 */
package bramerex.ru.fitnesskit.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem;
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.ClubCardsIconTitleItem;
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.MyFamilyIconTitleItem;
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2Fragment;
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.Freeze3Fragment;
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.FreezeHistoryFragment;
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeButtonItem;
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment;
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2;
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment;
import bramerex.ru.fitnesskit.network.interceptors.CookieManager;
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem;
import bramerex.ru.fitnesskit.user.User;

/** Memberships, freezing, debts and family of a signed-in client, from the launcher through the profile tab's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MembershipTest {

    /**
     * Set anew before each test, so no screen carries over from one test to the next.
     */
    private BottomNavigationBarActivity activity;

    @Before
    public void launch() throws Exception {
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        // Every test starts signed in as this phone's client, and the tests read users index 0 of
        // the server state as that client.
        TestSession.logIn("79161234567");
    }

    @After
    public void stopServer() throws Exception {
        // These are static, so a value set by one test would otherwise stay for every later test
        // in the run.
        Settings.DESIGN = TypeDesign.OLD;
        ProfileSettings.IS_MY_FAMILY_AVAILABLE = false;
        TestApp.server.stop();
    }

    /** The row at the position, after the list has been laid out on a 1080×1920 screen. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out with EXACTLY specs makes the RecyclerView bind its view
        // holders; without a layout pass findViewHolderForAdapterPosition gives null. A position
        // that falls outside the 1920-pixel height also gives null, and the call then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The newer account's row of the type, tapped: the screen it opens. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T openFromAccount2(Class<?> row) throws InterruptedException {
        // The click replaces the screen, and TestScreen.screen then returns the new one. The cast
        // to T is unchecked, so a wrong type shows up as a ClassCastException at the caller's
        // assignment.
        AccountTest.row2(AccountTest.openAccount2(activity, row), row).performClick();
        return (T) TestScreen.screen(activity);
    }

    /**
     * Reads the server state anew on each call, which is why the waitFor conditions call it inside
     * their lambdas.
     */
    private JsonObject membership(int user, int index) {
        return TestApp.server.state().getAsJsonArray("users").get(user).getAsJsonObject()
                .getAsJsonArray("memberships").get(index).getAsJsonObject();
    }

    /** Opens the membership's screen and taps its freeze row: the freezing screen shows what is left. */
    private Freeze2Fragment openFreezing() throws InterruptedException {
        AccountTest.tap(activity, AccountTest.openAccount(activity), MembershipItem.class);
        MembershipDetailsFragment details = (MembershipDetailsFragment) TestScreen.screen(activity);
        // The details list fills in after the reply arrives, so the freeze row has to exist before
        // its position is looked up.
        TestScreen.waitFor(() -> details.getList().stream().anyMatch(row -> row instanceof FreezeButtonItem));
        RecyclerView rows = details.requireView().findViewById(R.id.recyclerView);
        // The adapter position is the index of the first FreezeButtonItem in the fragment's list.
        // get() cannot fail here, because the wait above has already seen such a row.
        int position = details.getList().indexOf(
                details.getList().stream().filter(row -> row instanceof FreezeButtonItem).findFirst().get());
        row(rows, position).performClick();
        // Runs the queued fragment transaction, so that content_frame holds the freezing screen
        // when it is read next.
        shadowOf(Looper.getMainLooper()).idle();
        Freeze2Fragment freeze = (Freeze2Fragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The seeded membership has 30 days of freezing and a 7-day minimum, and the tests below
        // count from these numbers.
        assertEquals("Доступно дней заморозки: 30. Минимальный срок заморозки: 7 дн.",
                ((TextView) freeze.requireView().findViewById(R.id.description)).getText().toString());
        return freeze;
    }

    @Test
    public void freezingForDaysLowersTheDaysLeftAndIsKeptInTheHistory() throws Exception {
        Freeze2Fragment freeze = openFreezing();
        ((NumberPicker) freeze.requireView().findViewById(R.id.numberPicker)).setValue(10);
        freeze.requireView().findViewById(R.id.submitButton).performClick();

        // The submit is asynchronous, so the test polls the server: 30 days less the 10 chosen
        // leaves 20.
        TestScreen.waitFor(() -> membership(0, 0).get("freeze_balance").getAsInt() == 20);
        assertEquals("Frozen", membership(0, 0).get("status").getAsString());
        assertEquals(10, membership(0, 0).getAsJsonArray("freezes").get(0).getAsJsonObject().get("days").getAsInt());
        TestScreen.waitFor(() -> "Абонемент заморожен".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Another device froze the membership meanwhile: the server refuses more days than are now left. */
    @Test
    public void freezingForMoreDaysThanLeftShowsTheServersError() throws Exception {
        Freeze2Fragment freeze = openFreezing();
        // The balance drops to 5 only after the screen has shown 30, so the picker still accepts
        // 10 and the refusal has to come from the server.
        membership(0, 0).addProperty("freeze_balance", 5);
        ((NumberPicker) freeze.requireView().findViewById(R.id.numberPicker)).setValue(10);
        freeze.requireView().findViewById(R.id.submitButton).performClick();

        // The server's message is shown in the dialog's standard android.R.id.message view.
        TestScreen.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && "Осталось дней заморозки: 5, запрошено: 10".equals(
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        });
        // A refused freeze leaves the state as it was: still 5 days and no freeze entry.
        assertEquals(5, membership(0, 0).get("freeze_balance").getAsInt());
        assertEquals(0, membership(0, 0).getAsJsonArray("freezes").size());
    }

    /** A freeze made on the freezing screen is listed in the history tab of the club card's freezing. */
    @Test
    public void freezeHistoryTabShowsTheFreezesMade() throws Exception {
        Freeze2Fragment freeze = openFreezing();
        ((NumberPicker) freeze.requireView().findViewById(R.id.numberPicker)).setValue(10);
        freeze.requireView().findViewById(R.id.submitButton).performClick();
        TestScreen.waitFor(() -> "Абонемент заморожен".equals(ShadowToast.getTextOfLatestToast()));

        TestScreen.tapTab(activity, 3); // another tab first: the profile tab is the one open
        MembershipDetailsFragment2 cards = openFromAccount2(ClubCardsIconTitleItem.class);
        RecyclerView services = cards.requireView().findViewById(R.id.tvServices);
        // Two service rows mean the club cards have loaded, so the card rows below are in place.
        TestScreen.waitFor(() -> services.getChildCount() == 2);
        RecyclerView list = cards.requireView().findViewById(R.id.rvClubCards);
        list.getChildAt(0).findViewById(R.id.tvFreezeManage).performClick();
        Freeze3Fragment freezing = (Freeze3Fragment) TestScreen.screen(activity);
        ((TabLayout) freezing.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();

        // The history page is a child fragment of the freezing screen, found by its type rather
        // than by its tab index.
        FreezeHistoryFragment history = (FreezeHistoryFragment) freezing.getChildFragmentManager().getFragments()
                .stream().filter(page -> page instanceof FreezeHistoryFragment).findFirst().get();
        TestScreen.waitFor(() -> history.getList().size() == 1);
        TitleValueItem row = (TitleValueItem) history.getList().get(0);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        // Ten days count both ends, so the period runs from today to today plus 9, with an en dash
        // between the two dates.
        assertEquals(LocalDate.now().format(day) + " – " + LocalDate.now().plusDays(9).format(day), row.getTitle());
        assertEquals("10 дн.", row.getValue());
    }

    /** A client whose only card is the pool one: its card shows the visits left. */
    @Test
    public void clubCardShowsTheVisitsLeft() throws Exception {
        // Drops the client's first membership before the account is opened, so the cards screen
        // loads only the pool membership.
        TestApp.server.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("memberships").remove(0);
        MembershipDetailsFragment2 cards = openFromAccount2(ClubCardsIconTitleItem.class);
        RecyclerView list = cards.requireView().findViewById(R.id.rvClubCards);
        // One card, with 5 of its 8 visits left.
        TestScreen.waitFor(() -> list.getChildCount() == 1 && ((TextView) list.getChildAt(0).findViewById(R.id.tvAddition))
                .getText().toString().equals("Осталось посещений: 5 из 8"));
        RecyclerView services = cards.requireView().findViewById(R.id.tvServices);
        assertEquals("Бассейн", ((TextView) services.getChildAt(0).findViewById(R.id.tvServiceName)).getText().toString());
    }

    @Test
    public void switchingFamilyMemberMakesAnotherTheCurrentUser() throws Exception {
        // Set before the account is opened, and put back by the @After method.
        ProfileSettings.IS_MY_FAMILY_AVAILABLE = true;
        MyFamilyFragment family = openFromAccount2(MyFamilyIconTitleItem.class);
        RecyclerView users = family.requireView().findViewById(R.id.usersRV);
        // Two entries: the client and one family member.
        TestScreen.waitFor(() -> users.getAdapter().getItemCount() == 2);
        // Brings the member at position 1 onto the screen and lets the scroll settle before the
        // switch button is tapped.
        users.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        family.requireView().findViewById(R.id.switchBtn).performClick();

        assertEquals("Дмитрий", User.getInstance().getName());
        // The cookie holds "token=" before the value. The bare token is the key in the server's
        // sessions object, whose value is the user id, here the member's id 2.
        String token = new CookieManager(activity).loadToken().replace("token=", "");
        assertEquals(2, TestApp.server.state().getAsJsonObject("sessions").get(token).getAsInt());
    }
}
