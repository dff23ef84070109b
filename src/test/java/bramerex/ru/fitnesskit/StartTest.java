package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    @Test
    public void tabBarShowsTheSettingsItemsAndSelectsTheFirst() {
        BottomNavigationBarActivity activity =
                Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationBar);
        Menu menu = bar.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(Arrays.asList("Расписание", "Мои занятия", "Уведомления", "Профиль", "Ещё"), titles);
        assertEquals(3, bar.getSelectedItemId());
    }
}
