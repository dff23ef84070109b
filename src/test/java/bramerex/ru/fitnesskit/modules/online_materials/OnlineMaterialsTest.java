/*
 * Robolectric tests of the online materials screens. After logging in, the first test opens menu
 * item 19 and checks the categories and materials lists against fixed titles. It then checks that
 * one material opens outside the app with its url from TestApp.server's online_materials and the
 * other opens its file_url in WebViewScreenFragment. After the activity is recreated, a link
 * tapped in that page must still open in the app. The second test stops the server before opening
 * the menu and expects the no-categories text.
 */
package bramerex.ru.fitnesskit.modules.online_materials;

import static bramerex.ru.fitnesskit.TestScreen.waitFor;
import static bramerex.ru.fitnesskit.TestScreen.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment;
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OnlineMaterialsTest {

    @After
    public void stopServer() throws Exception {
        // Runs after every test; in noServerShowsNoCategories this is the server's second stop.
        TestApp.server.stop();
    }

    /** The rows' titles, once the list has laid them out. */
    private static List<String> titles(RecyclerView list) {
        // A height of exactly 4000 px lays out every row of these short lists, not only the rows
        // of one phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Categories of the club → its materials → a file opens in the app, a link outside it; when the device turns, a
     * link in the file's page still opens in the app.
     */
    @Test
    public void categoriesThenMaterialsThenOneOpens() throws Exception {
        // The controller is kept so the activity can later be recreated as Android does when the
        // device turns.
        ActivityController<? extends MainActivity> controller = TestScreen.launchController();
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) controller.get();
        TestSession.logIn("79161234567");
        TestScreen.openMenuItem(activity, 19);
        RecyclerView categories = screen(activity).requireView().findViewById(R.id.rvOnlineMaterialCategories);
        // Waits for the adapter's count first, since laying out before the data arrives would give
        // no rows.
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Тренировки дома", "Питание"), titles(categories));

        categories.getChildAt(0).performClick();
        Fragment materials = screen(activity);
        assertTrue(materials instanceof OnlineMaterialsFragment);
        RecyclerView rows = materials.requireView().findViewById(R.id.rvOnlineMaterials);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Зарядка на 15 минут", "Растяжка после бега"), titles(rows));

        // Material index 1 opens outside the app: the next started activity's data must equal that
        // record's url field.
        rows.getChildAt(1).performClick();
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestApp.server.state().getAsJsonArray("online_materials").get(1).getAsJsonObject()
                .get("url").getAsString(), external.getDataString());

        // Material index 0 opens inside the app: its file_url must become the WEB_VIEW_LINK
        // argument of WebViewScreenFragment.
        rows.getChildAt(0).performClick();
        Fragment file = screen(activity);
        assertTrue(file instanceof WebViewScreenFragment);
        assertEquals(TestApp.server.state().getAsJsonArray("online_materials").get(0).getAsJsonObject()
                .get("file_url").getAsString(), file.requireArguments().getString("WEB_VIEW_LINK"));

        // Recreates the activity from saved state, so the web view and web view client checked
        // below belong to the restored fragment.
        controller.recreate();
        BottomNavigationBarActivity turned = (BottomNavigationBarActivity) controller.get();
        WebView web = screen(turned).requireView().findViewById(R.id.singleWebView);
        Uri link = Uri.parse(TestApp.server.url() + "materials/next");
        // A tap on a link under the server's URL (not a redirect) must be handled in the app: the
        // method returns true, and the fragment's WEB_VIEW_LINK becomes that link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, TestScreen.pageRequest(link, false)));
        assertEquals(link.toString(), screen(turned).requireArguments().getString("WEB_VIEW_LINK"));
    }

    /** Without an answer from the server the screen says there are no categories. */
    @Test
    public void noServerShowsNoCategories() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn("79161234567");
        // Stopped after login and before the menu item opens, so the categories request gets no
        // answer.
        TestApp.server.stop();
        TestScreen.openMenuItem(activity, 19);
        Fragment fragment = screen(activity);
        waitFor(() -> fragment.requireView().findViewById(R.id.tvNoCategories).getVisibility() == View.VISIBLE);
    }
}
