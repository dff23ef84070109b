package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** The fragment in the activity's content frame. */
    public static Fragment screen(BottomNavigationBarActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
