/*
 * Signs a client in for tests in two ways: logIn calls SmsLoginInteractorImpl directly, and
 * signInOnScreen fills in the login screen. Both read the code from the server's sms_codes state
 * after asking for it, so the code request must be answered before the code can be checked. logIn
 * tracks its two steps in a two-element flag array set by the interactor's output, and waits for
 * each step in turn.
 */
package bramerex.ru.fitnesskit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager;
import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorImpl;
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorOutput;
import bramerex.ru.fitnesskit.user.User;

/**
 * Signs a client of the stand-in in through the app's own SMS login: the code is asked for, read from the stand-in's
 * state (where its log would show it) and checked; the client and the session cookie are then stored as after a
 * login on the screen.
 */
public final class TestSession {

    private TestSession() {
    }

    /** Signs in the client with this phone (digits only, as in the stand-in's data). */
    public static void logIn(String phone) throws InterruptedException {
        AppComponent app = ((FitnessKitApp) RuntimeEnvironment.getApplication()).components().appComponent();
        SmsLoginInteractorImpl interactor = new SmsLoginInteractorImpl(app.db(), app.fcmTokenManager(),
                app.userManager(), new AnalyticsManager(app.context()));
        // done[0] is set once the code has been requested and done[1] once the login succeeds. The
        // error callbacks throw instead of setting a flag.
        boolean[] done = new boolean[2];
        interactor.setOutput(new SmsLoginInteractorOutput() {
            @Override public void successRequestSmsCode() { done[0] = true; }
            @Override public void errorRequestSmsCode() { throw new AssertionError("no SMS code for " + phone); }
            @Override public void successLogin() { done[1] = true; }
            @Override public void wrongSmsCode() { throw new AssertionError("wrong SMS code"); }
            @Override public void userNotFound() { throw new AssertionError("no client " + phone); }
            @Override public void loginError() { throw new AssertionError("login failed"); }
        });
        interactor.requestSmsCode(phone);
        // The code must exist on the server before it can be read on the next line.
        waitFor(done, 0);
        String code = TestApp.server.state().getAsJsonObject("sms_codes").getAsJsonObject(phone)
                .get("code").getAsString();
        interactor.checkSmsCode(phone, code, app.context());
        waitFor(done, 1);
        // Besides the success callback, the User singleton must also report an authenticated user.
        if (!User.getInstance().isAuthenticated()) {
            throw new AssertionError("not signed in");
        }
    }

    /** On the original login screen (phone and code on one screen): the phone, the code the stand-in "sent", agreed. */
    public static void signInOnScreen(View login, String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        // The first click sends the phone number to ask for a code.
        login.findViewById(R.id.submitButton).performClick();
        // Waits until the server has stored a code for this phone.
        TestScreen.waitFor(() -> TestApp.server.state().getAsJsonObject("sms_codes").has(phone));
        ((EditText) login.findViewById(R.id.code)).setText(TestApp.server.state().getAsJsonObject("sms_codes")
                .getAsJsonObject(phone).get("code").getAsString());
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The second click submits the phone, the code and the agreement. The caller waits for the
        // next screen itself.
        login.findViewById(R.id.submitButton).performClick();
    }

    private static void waitFor(boolean[] done, int step) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s. Unlike TestScreen.waitFor, it idles without moving
        // the looper's clock on.
        for (int i = 0; i < 200 && !done[step]; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done[step]) {
            throw new AssertionError("the stand-in did not answer");
        }
    }
}
