package bramerex.ru.fitnesskit.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;

/** The team: departments, a department's coaches, a coach's screen and the chat room with the coach. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TeamTest {

    private BottomNavigationBarActivity activity;

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row of the list that shows the text, tapped. */
    private void tapRow(int listId, String text) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + list.getAdapter().getItemCount() + texts(activity.findViewById(R.id.content_frame)));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void departmentTeamCoachAndTheChatRoomWithTheCoach() throws Exception {
        TestSession.logIn("79161234567");
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        activity.getNavigator().navigateToTeamDepartments();
        settle();
        tapRow(R.id.recyclerView, "Тренажёрный зал");
        tapRow(R.id.employeesRecyclerView, "Петров Игорь Сергеевич");

        assertEquals("Петров Игорь Сергеевич", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("Пн–Пт 08:00–16:00", ((TextView) activity.findViewById(R.id.workHours)).getText().toString());

        activity.findViewById(R.id.send).performClick();
        settle();
        JsonArray rooms = TestApp.server.state().getAsJsonArray("chat_rooms");
        assertEquals(1, rooms.size());
        assertEquals(1, rooms.get(0).getAsJsonObject().get("employee_id").getAsInt());
    }
}
