/*
 * Robolectric test of the room rent form for a signed-in client. The fragment is taken from
 * content_frame and its presenter is reached to read the room types kept for the picker. Those are
 * compared with the server's room_types for club 1, in the server's order. The form's RecyclerView
 * is then laid out to check its row count and the header and room rows.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service;

import static bramerex.ru.fitnesskit.TestScreen.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.online_renta_service.model.dto.OnlineRentaRooms;
import bramerex.ru.fitnesskit.modules.online_renta_service.presenter.OnlineRentaServicePresenterImpl;
import bramerex.ru.fitnesskit.modules.online_renta_service.view.OnlineRentaServiceFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OnlineRentaServiceTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /** The form's rows show, and the room types the screen keeps for its picker are the club's on the stand-in. */
    @Test
    public void roomRentShowsTheFormWithTheClubsRoomTypes() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn("79161234567");
        TestScreen.openMenuItem(activity, 31);
        // The fragment is taken directly from content_frame and cast. The cast fails if the menu
        // item opened a different screen.
        OnlineRentaServiceFragment fragment = (OnlineRentaServiceFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        OnlineRentaServicePresenterImpl presenter = (OnlineRentaServicePresenterImpl) fragment.getPresenter();
        // The rooms load asynchronously, so the test waits until the presenter's list is no longer
        // empty. A server with no rooms for the club never passes.
        waitFor(() -> !presenter.getRooms().isEmpty());

        List<String> rooms = new ArrayList<>();
        for (OnlineRentaRooms room : presenter.getRooms()) {
            rooms.add(room.getName());
        }
        List<String> stored = new ArrayList<>();
        for (JsonElement room : TestApp.server.state().getAsJsonArray("room_types")) {
            // Only rows with club_id 1 are expected, so the screen must filter the server's room
            // types to that club and keep their order.
            if (room.getAsJsonObject().get("club_id").getAsInt() == 1) {
                stored.add(room.getAsJsonObject().get("name").getAsString());
            }
        }
        assertEquals(stored, rooms);

        RecyclerView list = fragment.requireView().findViewById(R.id.onlineRentaRv);
        // A 4000 px height makes all 12 form rows be created. A shorter layout would make
        // getChildCount smaller than the form.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(12, list.getChildCount());
        // Child 0 is the section header and child 2 the room row. The room row's value reads
        // "Выбрать" while no room is chosen.
        assertEquals("ВЫБЕРИТЕ ВИД ПОМЕЩЕНИЯ", ((TextView) list.getChildAt(0).findViewById(R.id.header)).getText().toString());
        assertEquals("Помещение", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        assertEquals("Выбрать", ((TextView) list.getChildAt(2).findViewById(R.id.value)).getText().toString());
    }
}
