/*
 * Robolectric tests of which club is selected. One test selects a club through the menu's club
 * screen as a signed-in client, then checks that the local DB, ClubSettings and the server agree,
 * and that a fresh WebSocket request returns that club's data. The others mark club 2 as selected
 * and restart initialisation with an edited club list in the stored app settings, then check the
 * fallback: the selected club is kept while it is listed, otherwise club 1 (the default) is
 * chosen, otherwise the first listed club. DB and ClubSettings must give the same id after every
 * restart.
 */
package bramerex.ru.fitnesskit.modules.selectclub;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.club.ClubSettings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.file.FileManager;
import bramerex.ru.fitnesskit.network.CacheMode;
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager;
import ru.zaltabex.platinumgym.ApplicationInitializer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SelectClubTest {

    /**
     * Four clubs with ids 1 to 4, as JSON entries to splice into the settings' clubs array.
     */
    private static final String CENTER = "{\"id\": 1, \"name\": \"Платинум Центр\", \"address\": \"ул. Ленина, 1\", \"contactsLineImage\": \"contacts\"}";
    private static final String NORTH = "{\"id\": 2, \"name\": \"Платинум Север\", \"address\": \"пр. Мира, 22\", \"contactsLineImage\": \"contacts\"}";
    private static final String SOUTH = "{\"id\": 3, \"name\": \"Платинум Юг\", \"address\": \"ул. Южная, 5\", \"contactsLineImage\": \"contacts\"}";
    private static final String WEST = "{\"id\": 4, \"name\": \"Платинум Запад\", \"address\": \"ул. Западная, 9\", \"contactsLineImage\": \"contacts\"}";

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /**
     * Taken from the app's dagger component on each call, so it is always the DB of the current
     * application instance.
     */
    private static DB db() {
        return FitnessKitApp.Companion.components(RuntimeEnvironment.getApplication()).appComponent().db();
    }

    /** Club 2 is the selected one, then the app starts again with the club list of its stored settings changed. */
    private static int selectedAfterRestartWith(String... clubs) throws Exception {
        // Done before the restart, so the fallback rule decides from club 2.
        db().persistSelectedClub(db().findClubObject(2));
        Application app = RuntimeEnvironment.getApplication();
        // the start's settings update (stored for the next start) is done first
        for (int i = 0; i < 100 && app.getSharedPreferences("version_settings", MODE_PRIVATE)
                .getString("version_settings", null) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bundled settings are read again, given the test server's URL, and given the clubs
        // passed in as the clubs array.
        JsonObject settings = JsonParser.parseReader(new InputStreamReader(
                app.getAssets().open("application_settings.json"), "UTF-8")).getAsJsonObject();
        settings.getAsJsonObject("base_settings").addProperty("backend_url", TestApp.server.url());
        settings.add("clubs", JsonParser.parseString("[" + String.join(",", clubs) + "]"));
        // commit() writes synchronously, so the edited settings are on disk before init starts.
        app.getSharedPreferences("app_settings", MODE_PRIVATE).edit()
                .putString("data_settings", settings.toString()).commit();
        ApplicationInitializer.init((FitnessKitApp) app);
        // Both stores of the selected id must agree, whichever club the rule chose.
        assertEquals(ClubSettings.Companion.getSelectedClubId(), db().getSelectedClubId());
        return db().getSelectedClubId();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Menu type 8: the signed-in client taps the other club; the server moves the client, the app asks for that club. */
    @Test
    public void tappingAClubSelectsItAndTheNextRequestsAreForIt() throws Exception {
        BottomNavigationBarActivity main = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn("79161234567");
        TestScreen.openMenuItem(main, 8);
        // Robolectric records the intent instead of starting the activity, so the test builds the
        // club screen from that same intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        SelectClubActivity screen = Robolectric.buildActivity(SelectClubActivity.class, started).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // one city: the clubs by name with a divider between them, no city row
        assertEquals(3, list.getAdapter().getItemCount());
        // Clubs are sorted by name, so "Север" comes before "Центр" and takes row 0.
        TextView north = list.getChildAt(0).findViewById(R.id.name);
        assertEquals("Платинум Север", north.getText().toString());
        list.getChildAt(0).performClick();
        idle();

        // After the tap, the selection must be the same in the DB, in ClubSettings and in the
        // server's record of the client.
        assertEquals(2, db().getSelectedClubId());
        assertEquals(2, ClubSettings.Companion.getSelectedClubId());
        assertEquals(2, TestApp.server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("club_id").getAsInt());
        assertEquals(BottomNavigationBarActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A new manager sends a real request and blocks for its first reply for up to 10 seconds,
        // failing with a timeout otherwise. The first employee returned belongs to club 2, which
        // shows the request went to that club.
        JsonArray staff = new WebSocketRequestManager(new Gson(), new FileManager(screen), db())
                .<JsonArray>connect("employees/", JsonArray.class, CacheMode.DEFAULT)
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Олег", staff.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void startKeepsTheSelectedClubWhileItIsListed() throws Exception {
        // Club 2 is still listed, so it stays selected and its stored address comes from the new
        // list.
        assertEquals(2, selectedAfterRestartWith(NORTH, SOUTH));
        assertEquals("пр. Мира, 22", db().getSelectedClub().getClub().getAddress());
    }

    @Test
    public void startSelectsTheDefaultClubWhenTheSelectedOneIsGone() throws Exception {
        // Club 2 is gone and club 1 is listed second, yet club 1 is chosen as the default ahead of
        // the first entry.
        assertEquals(1, selectedAfterRestartWith(SOUTH, CENTER));
    }

    @Test
    public void startSelectsTheFirstClubWhenNeitherTheSelectedNorTheDefaultIsListed() throws Exception {
        // Neither club 2 nor club 1 is listed, so the first entry, club 3, is chosen.
        assertEquals(3, selectedAfterRestartWith(SOUTH, WEST));
    }
}
