/*
 * Checks that both binding styles work against real layouts under Robolectric. A data-binding
 * layout is inflated, given a card item and flushed with executePendingBindings, then its own
 * views and an included layout's views are read back. A view-binding layout is inflated to show
 * that it finds the chat view and the chat view's own message list. Both inflate through an
 * activity so the layouts get the app theme, and after each test the shared server is stopped.
 */
package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.databinding.ChatFragmentBinding;
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBinding;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BindingTest {

    @After
    public void stopServer() throws Exception {
        // Runs after every test so that each test starts its own server state through TestApp.
        TestApp.server.stop();
    }

    private static LayoutInflater inflater() {
        // A fully set-up activity supplies a themed context; an inflater from a bare context may
        // not resolve the layouts' theme attributes.
        Activity activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        return LayoutInflater.from(activity);
    }

    @Test
    public void dataBindingLayoutShowsItsVariablesAndItsIncludedLayout() {
        CurrentClubCardFragmentBinding binding =
                DataBindingUtil.inflate(inflater(), R.layout.current_club_card_fragment, null, false);
        binding.setCardItem(new ClubCardItem("7", "Клубная карта «Год»", 4500f, "4 500",
                "12 месяцев", "", "", false));
        // Without this call the bound values would only appear on the next frame, and the
        // assertions below would read empty text.
        binding.executePendingBindings();
        // The expected cost comes from the float 4500f, not from the "4 500" string passed beside
        // it.
        assertEquals("4500.0 ₽", binding.cost.getText().toString());
        assertEquals("12 месяцев", binding.tvDuration.getText().toString());
        // The included layout has its own binding object, reached here through cardLayout.
        assertEquals("Клубная карта «Год»", binding.cardLayout.name.getText().toString());
    }

    @Test
    public void viewBindingFindsItsViewsAndTheChatViewsOwn() {
        ChatFragmentBinding binding = ChatFragmentBinding.inflate(inflater());
        assertNotNull(binding.chatView);
        assertNotNull(binding.chatView.getMessageView());
        // A newly inflated chat has no messages.
        assertEquals(0, binding.chatView.getMessageView().getCount());
    }
}
