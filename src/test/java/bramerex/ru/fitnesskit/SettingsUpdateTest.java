/*
 * Tests how the app's start applies the settings the server returns. A version check compares the
 * server's settings version with the one stored in the version_settings preferences. When the
 * server's is newer, the content is stored in app_settings under data_settings. TestApp seeds
 * data_settings before each start, and storedVersionAfterStart polls until a version appears. The
 * second test then changes the server's JSON state and reruns
 * ApplicationSettingsParser.initAppData to check that an older version is ignored.
 */
package bramerex.ru.fitnesskit;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsUpdateTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /**
     * The preferences file and the key read from it share the name version_settings.
     */
    private static SharedPreferences versionPreferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("version_settings", MODE_PRIVATE);
    }

    /** Runs the main looper until the stand-in has answered the start's version check. */
    private static String storedVersionAfterStart() throws InterruptedException {
        // Up to 100 rounds of 50 ms. Returns null if no version was stored in that time.
        for (int i = 0; i < 100 && versionPreferences().getString("version_settings", null) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return versionPreferences().getString("version_settings", null);
    }

    /** The stand-in's version is newer than none stored: its settings are stored for the next start. */
    @Test
    public void newerSettingsAreStoredForTheNextStart() throws Exception {
        assertEquals("2026-12-01 10:00:00", storedVersionAfterStart());
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", MODE_PRIVATE)
                .getString("data_settings", null);
        // The stored string must equal the server's content as Gson serializes it, character for
        // character.
        assertEquals(TestApp.server.state().getAsJsonObject("settings").get("content").toString(), stored);
    }

    /** At the next start, a stand-in version older than the stored one changes neither the version nor the settings. */
    @Test
    public void olderSettingsChangeNothing() throws Exception {
        String version = storedVersionAfterStart();
        SharedPreferences settingsPreferences =
                RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", MODE_PRIVATE);
        String stored = settingsPreferences.getString("data_settings", null);
        JsonObject serverSettings = TestApp.server.state().getAsJsonObject("settings");
        // Sets a version older than the one just stored, and content that would change the menu
        // type if it were applied.
        serverSettings.getAsJsonObject("version").addProperty("datetime", "2026-11-01 10:00:00");
        serverSettings.add("content", JsonParser.parseString("{\"base_settings\": {\"menu_type\": 1}}"));

        new ApplicationSettingsParser((FitnessKitApp) RuntimeEnvironment.getApplication()).initAppData();
        // A fixed wait of about 1 s with no condition to poll for, because the expected outcome is
        // that nothing changes.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(version, versionPreferences().getString("version_settings", null));
        assertEquals(stored, settingsPreferences.getString("data_settings", null));
    }
}
