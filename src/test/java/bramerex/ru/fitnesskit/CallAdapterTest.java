/*
 * Checks how an HTTP error reaches the rest of the app. The request for club 99 must end its
 * stream with a 404 HttpException. The same error must also put an alert on screen with the
 * server's title and message. The activity is started first so there is a window to show the
 * dialog on, and the main looper is advanced after the request so the dialog that was posted there
 * can appear.
 */
package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.network.ServiceFactory;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CallAdapterTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /** An error answer ends the stream with its HTTP error and shows the server's message over the screen. */
    @Test
    public void errorAnswerShowsTheServersMessage() {
        Robolectric.buildActivity(BottomNavigationBarActivity.class).setup();
        Throwable error = ServiceFactory.getClientsApi().getClientsCount(99)
                .timeout(10, TimeUnit.SECONDS).ignoreElements().blockingGet();
        assertTrue(error instanceof HttpException);
        assertEquals(404, ((HttpException) error).code());

        // The dialog is shown from the main thread, so the looper must run before it becomes the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title view is looked up by the AppCompat alert id; the message uses the platform id.
        assertEquals("Клуб не найден", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Нет клуба с номером 99", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
