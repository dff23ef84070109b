/*
 * Tests of FcmService, the app's Firebase messaging service, built directly with Robolectric and
 * given tokens and messages by hand. The token test polls two things together: the server's
 * devices array and the FcmToken row in the app DB. The upload runs in the background and the row
 * is marked only afterwards. The message test reads the notifications collected by Robolectric's
 * NotificationManager shadow and checks each one's content intent action.
 */
package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.fcm.FcmService;
import bramerex.ru.fitnesskit.fcm.FcmToken;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PushTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /** A new token is stored, sent to the stand-in and marked sent, so the next start does not send it again. */
    @Test
    public void newTokenReachesTheStandInOnce() throws Exception {
        // The activity is set up before the token arrives, as when the app is running.
        Robolectric.buildActivity(BottomNavigationBarActivity.class).setup();
        Robolectric.buildService(FcmService.class).create().get().onNewToken("token-1");
        JsonArray devices = TestApp.server.state().getAsJsonArray("devices");
        DB db = ((FitnessKitApp) RuntimeEnvironment.getApplication()).components().appComponent().db();
        // Up to 100 rounds of 50 ms, stopping once the server has a device and the first stored
        // FcmToken is marked savedOnBackend. Because of the short-circuit, get(0) is only read
        // once devices is non-empty. The devices array is the server's live state, so its size
        // changes during polling.
        for (int i = 0; i < 100 && (devices.size() == 0 || !db.loadObjects(FcmToken.class).get(0).savedOnBackend); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A single entry shows the token was sent once.
        assertEquals(1, devices.size());
        assertEquals("token-1", devices.get(0).getAsJsonObject().get("token").getAsString());
        assertTrue(db.loadObjects(FcmToken.class).get(0).savedOnBackend);
    }

    /** A chat message becomes a notification that opens the app on the chat; others open the notifications. */
    @Test
    public void messageNotificationOpensTheAppOnItsScreen() {
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        // Message 1 carries type chat. Message 2 has no type and takes the other branch.
        service.onMessageReceived(new RemoteMessage.Builder("app").setMessageId("1")
                .addData("type", "chat").addData("title", "Новое сообщение").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setMessageId("2")
                .addData("title", "Расписание изменилось").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(2, notifications.size());
        for (Notification notification : notifications) {
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            // getSavedIntent returns the Intent the PendingIntent was made from, so its action
            // shows which screen a tap opens.
            String action = shadowOf(notification.contentIntent).getSavedIntent().getAction();
            // The expected action is chosen by title, so the check holds whatever order the
            // notifications come back in.
            assertEquals(title.equals("Новое сообщение") ? FitnessKitApp.Companion.getCHAT_NOTIFICATION()
                    : FitnessKitApp.Companion.getBASE_NOTIFICATION(), action);
        }
    }
}
