package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import bramerex.ru.fitnesskit.app.LauncherActivity;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.menu.ModuleTypes;
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment;

/** Waiting for the app's answers on the main looper, and the screen it shows. */
public final class TestScreen {

    private TestScreen() {
    }

    /** Runs the main looper, its clock going on with the real one, until the condition holds (up to 5 s), and asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the app as Android does: the manifest's launcher, then the menu's activity that it hands on to. */
    public static MainActivity launch() throws ClassNotFoundException {
        return launchController().get();
    }

    /** The same, with the controller that makes the menu's activity again as Android does when the device turns. */
    public static ActivityController<? extends MainActivity> launchController() throws ClassNotFoundException {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Class<? extends MainActivity> menu = Class.forName(next.getComponent().getClassName()).asSubclass(MainActivity.class);
        return Robolectric.buildActivity(menu, next).setup();
    }

    /** The activity ended with the app's process and made again from its saved state, as Android restores an app. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> restore(ActivityController<T> controller) {
        Bundle saved = new Bundle();
        controller.pause().stop().saveInstanceState(saved).destroy();
        return Robolectric.buildActivity((Class<T>) controller.get().getClass(), controller.get().getIntent()).setup(saved);
    }

    /** The web view's request for a page of the main frame: a redirect, or else a tap on a link. */
    public static WebResourceRequest pageRequest(Uri url, boolean redirect) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return !redirect; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Taps the tab of this menu type. */
    public static void tapTab(BottomNavigationBarActivity activity, int type) {
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationBar);
        ((BottomNavigationMenuView) bar.getChildAt(0)).findItemView(type).performClick();
    }

    /** Taps the "Ещё" tab, then the row of its list that shows the menu item of this type. */
    public static void openMenuItem(BottomNavigationBarActivity activity, int type) throws InterruptedException {
        tapTab(activity, ModuleTypes.MORE);
        waitFor(() -> screen(activity) instanceof MoreFragment);
        ListView list = screen(activity).requireView().findViewById(R.id.menu_list_view);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof MenuItem && ((MenuItem) list.getItemAtPosition(i)).getType() == type) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row of the menu item " + type);
    }

    /** The fragment in the activity's content frame. */
    public static Fragment screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
