/*
 * Robolectric tests of the analyses screen. Each test launches the bottom-navigation activity
 * against the test server in TestApp.server and opens one menu item. One test signs a client in
 * and waits for the list to load. It checks a row's text, taps the row, and compares the opened
 * fragment's link argument with the server's stored file_url. The other test opens the same item
 * without signing in and waits for the module's empty text. The server is stopped after every
 * test.
 */
package bramerex.ru.fitnesskit.modules.analysis;

import static bramerex.ru.fitnesskit.TestScreen.waitFor;
import static bramerex.ru.fitnesskit.TestScreen.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AnalysisTest {

    @After
    public void stopServer() throws Exception {
        // @After runs even when the test fails, so the server is always stopped before the next
        // test.
        TestApp.server.stop();
    }

    /** The client's analyses from the stand-in; a tap opens the file of that one. */
    @Test
    public void signedInClientSeesOwnAnalysesAndOpensOne() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn("79161234567");
        TestScreen.openMenuItem(activity, 12);
        ListView list = screen(activity).requireView().findViewById(R.id.listView);
        // The list fills asynchronously, so the test waits until the adapter holds two rows.
        // Reading row 1 before that would race the load.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // getView with a null convertView inflates a fresh row for position 1, so its text can be
        // read without the ListView being laid out.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Состав тела (биоимпеданс), 20.11.2026", ((TextView) row.findViewById(R.id.name)).getText().toString());

        shadowOf(list).performItemClick(1);
        Fragment opened = screen(activity);
        assertTrue(opened instanceof AnalysisDescriptionFragment);
        // Index 1 of the server's "analysis" array must be the row tapped at position 1, so this
        // relies on the list keeping the server's order.
        JsonObject stored = TestApp.server.state().getAsJsonArray("analysis").get(1).getAsJsonObject();
        assertEquals(stored.get("file_url").getAsString(), opened.requireArguments().getString("WEB_VIEW_LINK"));
    }

    /** Without a client the stand-in refuses; the screen shows the module's empty text. */
    @Test
    public void withoutSignInTheEmptyTextShows() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.openMenuItem(activity, 12);
        Fragment fragment = screen(activity);
        // The label is looked up on every check because the view may only hold it once the
        // response is handled. A null label, a hidden one or any other text keeps the wait going.
        waitFor(() -> {
            TextView label = fragment.requireView().findViewById(R.id.label);
            return label != null && label.isShown() && AnalysisSettings.EMPTY_TEXT.equals(label.getText().toString());
        });
    }
}
