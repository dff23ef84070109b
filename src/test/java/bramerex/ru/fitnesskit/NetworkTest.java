/*
 * Checks WebSocketRequestManager against the in-process ClubServer. staff builds a manager on the
 * app's DB, collects every message of the employees/ stream into a list and blocks until the
 * stream completes. The first call reads from the live server. The second call runs after the
 * server is stopped, so its result can only come from what the first call stored.
 */
package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.file.FileManager;
import bramerex.ru.fitnesskit.network.CacheMode;
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NetworkTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /**
     * Blocks the test thread. toList emits only once the stream completes, and the 10 s timeout
     * makes a stream that never completes fail with an error instead of hanging the test.
     */
    private List<JsonArray> staff(CacheMode cacheMode) {
        Context context = RuntimeEnvironment.getApplication();
        DB db = FitnessKitApp.Companion.components(context).appComponent().db();
        WebSocketRequestManager manager = new WebSocketRequestManager(new Gson(), new FileManager(context), db);
        return manager.<JsonArray>connect("employees/", JsonArray.class, cacheMode)
                .timeout(10, TimeUnit.SECONDS).toList().blockingGet();
    }

    /** One message for the selected club, then the socket closes; the reply is kept for WITH_BACKUP. */
    @Test
    public void webSocketAnswersOnceForTheSelectedClubThenFromTheCache() throws Exception {
        List<JsonArray> replies = staff(CacheMode.DEFAULT);
        // Exactly one element means the stream completed after its first message; any further
        // message would make the list longer.
        assertEquals(1, replies.size());
        assertEquals(2, replies.get(0).size());
        assertEquals("Игорь", replies.get(0).get(0).getAsJsonObject().get("name").getAsString());

        TestApp.server.stop();
        List<JsonArray> cached = staff(CacheMode.WITH_BACKUP);
        assertEquals(replies, cached);
    }
}
