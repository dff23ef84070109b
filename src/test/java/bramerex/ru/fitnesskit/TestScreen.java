package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import bramerex.ru.fitnesskit.app.LauncherActivity;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;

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
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Class<? extends MainActivity> menu = Class.forName(next.getComponent().getClassName()).asSubclass(MainActivity.class);
        return Robolectric.buildActivity(menu, next).setup().get();
    }

    /** Taps the tab of this menu type. */
    public static void tapTab(BottomNavigationBarActivity activity, int type) {
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationBar);
        ((BottomNavigationMenuView) bar.getChildAt(0)).findItemView(type).performClick();
    }

    /** The fragment in the activity's content frame. */
    public static Fragment screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
