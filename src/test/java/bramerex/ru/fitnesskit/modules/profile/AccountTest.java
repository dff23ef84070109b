package bramerex.ru.fitnesskit.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorageImpl;
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem;
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientFragment;

/** The account and profile screens of a signed-in client, from the launcher through the navigator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {

    private BottomNavigationBarActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        TestSession.logIn("79161234567");
    }

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void searchFindsClientsByTheTypedTextAndKeepsTheChosenOne() throws Exception {
        SearchClientFlowStorageImpl storage = new SearchClientFlowStorageImpl(null);
        SearchClientFragment search = SearchClientFragment.Companion.newInstance(storage);
        activity.getNavigator().changeFragment(search);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.requireView().findViewById(R.id.editText)).setText("волк");

        waitFor(() -> search.getList$app().stream().anyMatch(row -> row instanceof FoundClientItem));
        FoundClientItem found = (FoundClientItem) search.getList$app().stream()
                .filter(row -> row instanceof FoundClientItem).findFirst().get();
        assertEquals("+79037654321".replace("+", ""), found.getPhone());
        RecyclerView rows = search.requireView().findViewById(R.id.searchClientRecyclerView);
        MembershipTest.row(rows, search.getList$app().indexOf(found)).performClick();

        assertEquals("Дмитрий", storage.getClient().getName());
        assertEquals("c2", storage.getClient().getCrmId());
    }
}
