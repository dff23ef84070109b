/*
 * Robolectric tests of sign-in: SMS with phone and code, the second flow that takes the form
 * before the code, the OAuth page in a web view, the SMS deep link, and restoring the code and
 * greeting screens. Each test fills fields and clicks buttons, lets the main looper and network
 * answers run with settle(), then checks the shown fragment, the User singleton and
 * TestApp.server's JSON state (sms_codes, sessions, users). Settings.LOGIN_FLOW, Settings.DESIGN
 * and User are process-wide, so signOut clears the user before each test and restoreFlow resets
 * all three after it.
 */
package bramerex.ru.fitnesskit.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import android.net.Uri;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment;
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment;
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2;
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment;
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginFragment;
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment;
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment;
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment;
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.user.User;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginTest {

    /**
     * Set by each test before the helpers run; screen() and the helpers read their views through
     * it.
     */
    private BottomNavigationBarActivity activity;

    /** Signed out, whatever an earlier test class left in the user's singleton. */
    @Before
    public void signOut() {
        // User is a singleton for the whole process, so a sign-in left by another test class would
        // otherwise skip the login screens.
        User.getInstance().clear();
    }

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /**
     * Idles the looper 13 times with 50 ms real sleeps in between (about 600 ms), giving
     * background answers time to post back. Unlike TestScreen.waitFor, it checks no condition.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike TestScreen.screen, this does not idle the looper, so callers settle first.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Opens the client's data (a module that needs a login) while nobody is signed in. */
    private void openProfileSignedOut() throws InterruptedException {
        // Builds BottomNavigationBarActivity directly, without the launcher, then selects menu
        // item 14 through the presenter instead of a tap.
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        settle();
        activity.navigationBar.presenter.menuItemSelected(14);
        settle();
    }

    /** Phone, then the code on the same screen: the code that the stand-in "sent", or another one. */
    private void signIn(String phone, boolean rightCode) throws InterruptedException {
        View view = screen().requireView();
        ((EditText) view.findViewById(R.id.phone)).setText(phone);
        view.findViewById(R.id.submitButton).performClick();
        settle();
        // The code is read from the server's sms_codes record for the phone, which exists only
        // after the first submit. The wrong code always differs from it: a sent 1111 gives 2222,
        // and any other sent code gives 1111.
        String sent = TestApp.server.state().getAsJsonObject("sms_codes").getAsJsonObject(phone).get("code").getAsString();
        ((EditText) view.findViewById(R.id.code)).setText(rightCode ? sent : sent.equals("1111") ? "2222" : "1111");
        ((CheckBox) view.findViewById(R.id.checkBox)).setChecked(true);
        view.findViewById(R.id.submitButton).performClick();
        settle();
    }

    /** The data form, filled with a new client's name and sent. */
    private void sendNewClientsForm() throws InterruptedException {
        // Fails if the flow did not end on the data form.
        assertTrue(screen() instanceof UserInputDataFragment);
        View view = screen().requireView();
        ((EditText) view.findViewById(R.id.name)).setText("Ольга");
        ((EditText) view.findViewById(R.id.lastName)).setText("Кузнецова");
        view.findViewById(R.id.submitButton).performClick();
        settle();
    }

    /** The code screen, with the code that the stand-in "sent" to the phone. */
    private void enterSentCode(String phone) throws InterruptedException {
        // Throws NullPointerException if the server holds no sms_codes entry for this phone.
        String code = TestApp.server.state().getAsJsonObject("sms_codes").getAsJsonObject(phone).get("code").getAsString();
        ((EditText) screen().requireView().findViewById(R.id.codeET)).setText(code);
        screen().requireView().findViewById(R.id.submitButton).performClick();
        settle();
    }

    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Uses the platform's android.R.id.message to read the latest dialog's body.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Login first, then the module that asked (the client's data); the data sent is stored by the stand-in. */
    @Test
    public void smsLoginOpensTheModuleThatAskedAndTheDataIsSent() throws Exception {
        openProfileSignedOut();
        assertTrue(screen() instanceof SmsLoginFragment);

        signIn("79161234567", true);
        // Sign-in must succeed before the form opens; the form is prefilled from the server's
        // record for the client.
        assertTrue(User.getInstance().isAuthenticated());
        Fragment form0 = screen();
        assertTrue(form0 instanceof UserInputDataFragment);
        View form = screen().requireView();
        assertEquals("Анна", ((EditText) form.findViewById(R.id.name)).getText().toString());
        assertEquals("17.04.1991", ((TextView) form.findViewById(R.id.birthDate)).getText().toString());

        ((EditText) form.findViewById(R.id.lastName)).setText("Морозова");
        form.findViewById(R.id.submitButton).performClick();
        settle();
        // Settled twice, about 1.2 s in all, before the stored record is read.
        settle();
        // The first record of users must hold the new last name, and so must the User singleton.
        JsonObject anna = TestApp.server.state().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("Морозова", anna.get("last_name").getAsString());
        assertEquals("Морозова", User.getInstance().getLastName());
        // After sending, a new UserInputDataFragment instance is shown, not form0.
        assertTrue(screen() instanceof UserInputDataFragment && screen() != form0);
    }

    /** Signed out, the "Профиль" tab opens the login on top of the timetable: Back shows the timetable under its tab. */
    @Test
    public void backFromTheProfileTabsLoginShowsTheScreenBefore() throws Exception {
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        settle();
        TestScreen.tapTab(activity, 17);
        settle();
        assertTrue(screen() instanceof SmsLoginFragment);
        activity.onBackPressed();
        settle();
        assertTrue(screen() instanceof TimeTableFragment);
        // After Back, the bar's selected item must switch back to id 3, the tab under which the
        // timetable was shown.
        assertEquals(3, activity.navigationBar.getBottomNavigationBar().getSelectedItemId());
        // Tapping the tab again must open the login once more and not stay on the timetable.
        TestScreen.tapTab(activity, 17);
        settle();
        assertTrue(screen() instanceof SmsLoginFragment);
    }

    @Test
    public void wrongCodeAndUnknownPhoneAreRefused() throws Exception {
        openProfileSignedOut();
        // A wrong code for a known phone: the refusal dialog shows, and the user stays signed out.
        signIn("79037654321", false);
        assertEquals("Неверный код из СМС", dialogMessage());
        assertFalse(User.getInstance().isAuthenticated());

        View view = screen().requireView();
        ((EditText) view.findViewById(R.id.phone)).setText("79990000000");
        view.findViewById(R.id.submitButton).performClick();
        settle();
        // The refusal's message for this phone is the dialog text checked here. The login screen
        // remains, and the sessions object must be empty, so neither refusal created a session.
        assertEquals("Пользователь уже существует", dialogMessage());
        assertTrue(screen() instanceof SmsLoginFragment);
        assertTrue(TestApp.server.state().getAsJsonObject("sessions").entrySet().isEmpty());
    }

    /** The second flow (FitPass): phone and agreement, the new client's data, the code; the client is greeted, goes on to the account; after its exit "Профиль" asks for a login again. */
    @Test
    public void signUpThroughTheSecondFlowGreetsTheNewClient() throws Exception {
        // Switched before launch; restoreFlow sets it back to SMS.
        Settings.LOGIN_FLOW = LoginFlow.FITPASS_SMS;
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.tapTab(activity, 17);
        settle();
        assertTrue(screen() instanceof SmsLogin2Fragment);
        View view = screen().requireView();
        ((EditText) view.findViewById(R.id.phoneEditText)).setText("79005553535");
        view.findViewById(R.id.submitButton).performClick();
        // Submitting without the agreement box ticked shows the confirm dialog and sends nothing.
        assertEquals(activity.getString(R.string.profile_login_alert_message_confirm), dialogMessage());
        ((CheckBox) view.findViewById(R.id.agreeCheckBox)).setChecked(true);
        view.findViewById(R.id.submitButton).performClick();
        settle();

        // In this flow the form comes before the code.
        sendNewClientsForm();

        assertTrue(screen() instanceof SmsInputFragment);
        enterSentCode("79005553535");
        assertTrue(screen() instanceof WelcomeFragment);
        assertEquals("Ольга Кузнецова,", ((TextView) screen().requireView().findViewById(R.id.topUserNameTxt)).getText().toString());
        // The new client is appended as users index 2, after the two records already there.
        JsonObject olga = TestApp.server.state().getAsJsonArray("users").get(2).getAsJsonObject();
        assertEquals("Кузнецова", olga.get("last_name").getAsString());

        // "Продолжить": the account under the "Профиль" tab; after its exit the tab asks for a login again.
        screen().requireView().findViewById(R.id.continueBtn).performClick();
        settle();
        AccountFragment account = (AccountFragment) screen();
        // Uses waitFor because the account list fills after the screen opens; the exit button is
        // in the list's last row.
        TestScreen.waitFor(() -> !account.getList().isEmpty());
        assertEquals(17, activity.navigationBar.getBottomNavigationBar().getSelectedItemId());
        // MembershipTest.row gives the view of a RecyclerView row. The last row's button starts
        // the exit, and the dialog's positive button confirms it.
        MembershipTest.row(account.requireView().findViewById(R.id.recyclerView), account.getList().size() - 1)
                .findViewById(R.id.button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // After the exit, the account gives way to MoreFragment, and the tab must ask for a login
        // again.
        assertTrue(screen() instanceof MoreFragment);
        TestScreen.tapTab(activity, 17);
        settle();
        assertTrue(screen() instanceof SmsLogin2Fragment);
    }

    /** Signed out, the newer "Ещё" screen's header: a client whose name the club does not know yet signs in, fills the form and is on the account under "Профиль". */
    @Test
    public void loginFromTheNewerMoreHeaderGoesThroughTheFormToTheAccount() throws Exception {
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        // restoreFlow resets DESIGN to OLD after the test.
        Settings.DESIGN = TypeDesign.SURGUT;
        JsonObject newcomer = new JsonObject();
        newcomer.addProperty("id", 3);
        newcomer.addProperty("phone", "79005550000");
        newcomer.addProperty("name", "");
        // A record with an empty name is added under id 3, so after login the app must ask for the
        // name. The test keeps the reference and later sees the name written into it.
        TestApp.server.state().getAsJsonArray("users").add(newcomer);
        TestScreen.tapTab(activity, 11);
        settle();
        screen().requireView().findViewById(R.id.moreUnregisterArea).performClick();
        settle();
        View view = screen().requireView();
        ((EditText) view.findViewById(R.id.phoneEditText)).setText("79005550000");
        ((CheckBox) view.findViewById(R.id.agreeCheckBox)).setChecked(true);
        view.findViewById(R.id.submitButton).performClick();
        settle();
        enterSentCode("79005550000");

        sendNewClientsForm();
        // The form's name reached the server record added above.
        assertEquals("Ольга", newcomer.get("name").getAsString());
        assertTrue(screen() instanceof AccountFragment2);
        assertEquals(17, activity.navigationBar.getBottomNavigationBar().getSelectedItemId());
    }

    /** OAuth login flow: the profile tab opens the club's page from the stand-in in the web view; its code signs in. */
    @Test
    public void oauthLoginSignsInWithTheCodeOfTheClubsPage() throws Exception {
        Settings.LOGIN_FLOW = LoginFlow.OAUTH;
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        settle();
        activity.findViewById(17).performClick();
        settle();
        assertTrue(screen() instanceof OAuthLoginFragment);
        WebView web = screen().requireView().findViewById(R.id.singleWebView);
        // The web view must load the authorize address on TestApp.server with club_id=1.
        assertEquals(TestApp.server.url() + "oauth/authorize?club_id=1", shadowOf(web).getLastLoadedUrl());

        // What the web view does with the club's page: it loads it, the client sends its form with the phone, and
        // the page goes on to its next address.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        String page = browser.newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build())
                .execute().body().string();
        // Captures the form's action and the name of its tel input. Without DOTALL, "." does not
        // cross newlines, so both must be on one line of the page.
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\">.*<input type=\"tel\" name=\"(\\w+)\"")
                .matcher(page);
        assertTrue(page, form.find());
        // Posts the phone under the input's name to the form's action; the answer's Location is
        // the address the web view would be sent to next.
        Uri next = Uri.parse(browser.newCall(new Request.Builder().url(form.group(1))
                .post(new FormBody.Builder().add(form.group(2), "+7 916 123-45-67").build()).build())
                .execute().header("Location"));
        // Passes that address to the web view client as a main-frame redirect. Returning true
        // means the app handled it and signed in with the code it carries.
        boolean caught = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, TestScreen.pageRequest(next, true));
        settle();
        assertTrue(caught);
        assertTrue(User.getInstance().isAuthenticated());
        assertEquals("Анна", User.getInstance().getName());
        assertTrue(screen() instanceof UserInputDataFragment);
        // Exactly one session exists on the server after the OAuth sign-in.
        assertEquals(1, TestApp.server.state().getAsJsonObject("sessions").size());
    }

    /** The SMS's link opens the code screen for its phone; without a code in the link a new SMS is asked for. */
    @Test
    public void smsLinkOpensTheCodeScreenForItsPhone() throws Exception {
        // The link's query carries action=open_sms_login and the phone, and the activity is built
        // directly with it as its Intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ru.zaltabex.platinumgym://?action=open_sms_login&phone=79161234567"));
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class, link).setup().get();
        settle();

        // The link opens the code screen at once, with no phone screen before it.
        assertTrue(screen() instanceof SmsInputFragment);
        enterSentCode("79161234567");
        assertTrue(User.getInstance().isAuthenticated());
        assertEquals("Анна", User.getInstance().getName());
    }

    /** When Android restores the app after ending its process, the code screen keeps its phone and the greeting its name. */
    @Test
    public void theCodeScreenAndTheGreetingKeepTheirDataWhenTheAppIsRestored() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ru.zaltabex.platinumgym://?action=open_sms_login&phone=79161234567"));
        ActivityController<BottomNavigationBarActivity> controller =
                Robolectric.buildActivity(BottomNavigationBarActivity.class, link).setup();
        settle();
        // TestScreen.restore pauses, stops, saves and destroys the activity, then builds a new one
        // from the Bundle. The code screen must rebuild with its phone from saved state.
        controller = TestScreen.restore(controller);
        activity = controller.get();
        settle();
        assertEquals("79161234567", ((TextView) screen().requireView().findViewById(R.id.phoneNumberTxt)).getText().toString());

        enterSentCode("79161234567");
        // The greeting is read before the second restore so it can be compared with the rebuilt
        // screen.
        String greeting = ((TextView) screen().requireView().findViewById(R.id.topUserNameTxt)).getText().toString();
        // Restores from the same controller again, now that it holds the welcome screen.
        activity = TestScreen.restore(controller).get();
        settle();
        assertTrue(screen() instanceof WelcomeFragment);
        assertEquals(greeting, ((TextView) screen().requireView().findViewById(R.id.topUserNameTxt)).getText().toString());
    }

    @After
    public void restoreFlow() {
        Settings.LOGIN_FLOW = LoginFlow.SMS;
        Settings.DESIGN = TypeDesign.OLD;
        User.getInstance().clear();
    }
}
