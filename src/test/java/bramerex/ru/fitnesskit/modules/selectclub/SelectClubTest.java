package bramerex.ru.fitnesskit.modules.selectclub;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;

import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.club.ClubSettings;
import bramerex.ru.fitnesskit.db.DB;
import ru.zaltabex.platinumgym.ApplicationInitializer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SelectClubTest {

    private static final String CENTER = "{\"id\": 1, \"name\": \"Платинум Центр\", \"address\": \"ул. Ленина, 1\", \"contactsLineImage\": \"contacts\"}";
    private static final String NORTH = "{\"id\": 2, \"name\": \"Платинум Север\", \"address\": \"пр. Мира, 22\", \"contactsLineImage\": \"contacts\"}";
    private static final String SOUTH = "{\"id\": 3, \"name\": \"Платинум Юг\", \"address\": \"ул. Южная, 5\", \"contactsLineImage\": \"contacts\"}";
    private static final String WEST = "{\"id\": 4, \"name\": \"Платинум Запад\", \"address\": \"ул. Западная, 9\", \"contactsLineImage\": \"contacts\"}";

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    private static DB db() {
        return FitnessKitApp.Companion.components(RuntimeEnvironment.getApplication()).appComponent().db();
    }

    /** Club 2 is the selected one, then the app starts again with the club list of its stored settings changed. */
    private static int selectedAfterRestartWith(String... clubs) throws Exception {
        db().persistSelectedClub(db().findClubObject(2));
        Application app = RuntimeEnvironment.getApplication();
        // the start's settings update (stored for the next start) is done first
        for (int i = 0; i < 100 && app.getSharedPreferences("version_settings", MODE_PRIVATE)
                .getString("version_settings", null) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject settings = JsonParser.parseReader(new InputStreamReader(
                app.getAssets().open("application_settings.json"), "UTF-8")).getAsJsonObject();
        settings.getAsJsonObject("base_settings").addProperty("backend_url", TestApp.server.url());
        settings.add("clubs", JsonParser.parseString("[" + String.join(",", clubs) + "]"));
        app.getSharedPreferences("app_settings", MODE_PRIVATE).edit()
                .putString("data_settings", settings.toString()).commit();
        ApplicationInitializer.init((FitnessKitApp) app);
        assertEquals(ClubSettings.Companion.getSelectedClubId(), db().getSelectedClubId());
        return db().getSelectedClubId();
    }

    @Test
    public void startKeepsTheSelectedClubWhileItIsListed() throws Exception {
        assertEquals(2, selectedAfterRestartWith(NORTH, SOUTH));
        assertEquals("пр. Мира, 22", db().getSelectedClub().getClub().getAddress());
    }

    @Test
    public void startSelectsTheDefaultClubWhenTheSelectedOneIsGone() throws Exception {
        assertEquals(1, selectedAfterRestartWith(SOUTH, CENTER));
    }

    @Test
    public void startSelectsTheFirstClubWhenNeitherTheSelectedNorTheDefaultIsListed() throws Exception {
        assertEquals(3, selectedAfterRestartWith(SOUTH, WEST));
    }
}
