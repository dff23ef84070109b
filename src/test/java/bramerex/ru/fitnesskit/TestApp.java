package bramerex.ru.fitnesskit;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;

import backend.ClubServer;
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings;
import ru.zaltabex.platinumgym.App;

/**
 * The app as it starts on a device whose stored settings point at the club's server: here the stand-in,
 * started in-process on a free port of this machine.
 */
public class TestApp extends App {

    /**
     * Static so the tests can read and change the server's state. It is replaced on every
     * application start.
     */
    public static ClubServer server;

    @Override
    public void onCreate() {
        try {
            server = ClubServer.withBundledData();
            // Port 0 lets the system choose a free port; server.url() then reports the address in
            // use.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            JsonObject settings = JsonParser.parseReader(
                    new InputStreamReader(getAssets().open("application_settings.json"), "UTF-8")).getAsJsonObject();
            settings.getAsJsonObject("base_settings").addProperty("backend_url", server.url());
            // commit writes synchronously, so the settings are stored before super.onCreate runs.
            getSharedPreferences("app_settings", MODE_PRIVATE).edit()
                    .putString("data_settings", settings.toString()).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // On a device FirebaseInitProvider does this before the application starts; Robolectric starts no providers.
        FirebaseApp.initializeApp(this);
        // The menu items are appended at each start; a test's process starts the app many times.
        SideMenuSettings.items.clear();
        super.onCreate();
    }
}
