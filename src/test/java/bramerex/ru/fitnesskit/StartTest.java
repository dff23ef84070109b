/*
 * Renders the app's first screen. The test launches through TestScreen.launch with native
 * graphics, so drawing produces real pixels, and checks the bottom bar's items and selection. It
 * then writes a PNG of the decor view and a text file of its visible texts into target/. The paths
 * are relative, so they resolve against the directory the tests run in, and target/ must already
 * exist for FileOutputStream to create the file.
 */
package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /** The launch as the README's start command runs it: the first screen is written to target/first-screen.*. */
    @Test
    public void tabBarShowsTheSettingsItemsAndSelectsTheFirst() throws IOException, ClassNotFoundException {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationBar);
        Menu menu = bar.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(Arrays.asList("Расписание", "Мои занятия", "Уведомления", "Профиль", "Ещё"), titles);
        // The selected id is the menu type of the first tab.
        assertEquals(3, bar.getSelectedItemId());
        writeScreen(activity.getWindow().getDecorView());
    }

    /** A picture of the screen and its visible texts, top to bottom. */
    private static void writeScreen(View root) throws IOException {
        // Measured and laid out at exactly 1080 by 1920, so the picture has a fixed size whatever
        // screen Robolectric has configured.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The quality argument of 100 has no effect for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Files.write(Paths.get("target/first-screen.txt"), texts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view is skipped together with all its children, even children that
        // are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are collected depth-first in child order, which follows the view tree rather
            // than measured positions on screen.
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
