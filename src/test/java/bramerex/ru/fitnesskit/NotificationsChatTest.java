/*
 * End-to-end Robolectric tests of the notifications and chat screens against the in-process
 * ClubServer, whose JSON state the tests read and change directly. Each test drives the UI or an
 * interactor, then calls settle so that background replies are posted to the main looper and run.
 * Assertions read both the views and the server state, so each test checks what the app shows as
 * well as what it sent. The server is stopped after each test.
 */
package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.LauncherActivity;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment;
import bramerex.ru.fitnesskit.modules.chat.chat_library.ChatView;
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData;
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl;
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput;
import bramerex.ru.fitnesskit.modules.messages.view.MessageFullFragment;
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NotificationsChatTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
    }

    /**
     * Forty rounds of a 25 ms sleep and a main-looper idle, about 1 s in all. The sleep gives
     * network threads time to deliver, and idle runs whatever they posted. Unlike
     * TestScreen.waitFor, it waits a fixed time and checks nothing, so a reply later than that
     * makes the next assertion fail.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The number on the notifications tab. */
    private static int badge(BottomNavigationBarActivity activity) {
        // getBadge returns null when tab 7 has no badge, so in that case this throws instead of
        // returning 0.
        return activity.<BottomNavigationView>findViewById(R.id.bottomNavigationBar).getBadge(7).getNumber();
    }

    /** The club's notifications are listed; opening one shows it under its title in the toolbar and reads it on the stand-in; the toolbar's back returns to the list; the tab's badge counts the rest when "Ещё" asks again. */
    @Test
    public void openingANotificationReadsItAndTheBadgeCountsOnlyUnreadOnes() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        settle();
        // Three unread notifications for the selected club in the bundled data. The count is only
        // present after settle has let the reply run.
        assertEquals(3, badge(activity));

        TestScreen.tapTab(activity, 7);
        settle();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Новогодние скидки", list.getAdapter().getView(0, null, list)
                .<TextView>findViewById(R.id.title).getText().toString());
        // Opening the first row shows its body and also marks it read on the server.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
        TextView body = activity.findViewById(R.id.body);
        assertEquals("До 31 декабря продление абонемента со скидкой 15%.", body.getText().toString());

        String device = FitnessKitApp.Companion.getComponents().appComponent().fcmTokenManager().getDeviceId();
        // The server's entry at index 1 is the one shown in row 0. The check ties the read mark to
        // the device id the app reports.
        JsonObject read = TestApp.server.state().getAsJsonArray("notifications").get(1).getAsJsonObject();
        assertTrue(read.getAsJsonArray("read_devices").toString().contains(device));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title);
        assertEquals("Новогодние скидки", title.getText().toString());
        assertTrue(title.isShown());
        View back = toolbar.findViewById(R.id.backImage);
        // A width above zero checks that the back image was laid out, not only marked visible.
        assertTrue(back.isShown() && back.getWidth() > 0);
        back.performClick();
        settle();
        assertTrue(TestScreen.screen(activity) instanceof NotificationsFragment);
        // Returning to the list sets the toolbar title back to the notifications string.
        assertEquals(activity.getString(R.string.messages_text_notifications), title.getText().toString());

        // Tapping tab 11 makes the app ask again. The badge then counts 2, because the
        // notification just read is no longer included.
        TestScreen.tapTab(activity, 11);
        settle();
        assertEquals(2, badge(activity));
    }

    /** Back from an open notification to the list after the club has withdrawn its notifications: the list says there are none. */
    @Test
    public void listOfNotificationsWithdrawnMeanwhileSaysThereAreNone() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.tapTab(activity, 7);
        settle();
        ListView list = activity.findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
        // Empties the server's array in place. The JsonArray is the server's live state, so the
        // next request sees no notifications.
        JsonArray notifications = TestApp.server.state().getAsJsonArray("notifications");
        while (notifications.size() > 0) {
            notifications.remove(0);
        }
        // Back reloads the list. waitFor accepts only the list fragment showing zero rows.
        activity.onBackPressed();
        TestScreen.waitFor(() -> TestScreen.screen(activity) instanceof NotificationsFragment
                && activity.<ListView>findViewById(R.id.list_view).getCount() == 0);
    }

    /** A notification's tap opens the app on the notifications; when Android makes the activity again (a turn of the device), the notification opened from there stays open rather than the list opening over it. */
    @Test
    public void theScreenOpenedFromANotificationStaysWhenTheActivityIsRecreated() throws Exception {
        // This is the action the app puts on notification taps. LauncherActivity reads it and
        // starts the intent picked up on the next line.
        Intent tap = new Intent(FitnessKitApp.Companion.getBASE_NOTIFICATION());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, tap).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Built with the launcher's intent so the notifications screen opens as it does after a
        // tap. The controller is kept so the activity can be recreated later.
        ActivityController<BottomNavigationBarActivity> controller =
                Robolectric.buildActivity(BottomNavigationBarActivity.class, next).setup();
        settle();
        ListView list = controller.get().findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        settle();
        assertTrue(TestScreen.screen(controller.get()) instanceof MessageFullFragment);

        // recreate destroys the activity and builds it again from its saved state, as on rotation.
        // If the launch intent were handled again, the list would replace MessageFullFragment.
        controller.recreate();
        settle();
        assertTrue(TestScreen.screen(controller.get()) instanceof MessageFullFragment);
    }

    /** The client's rooms are listed, with no button to start a chat; a room shows its messages; a sent message is stored on the stand-in and shown. */
    @Test
    public void sendingAChatMessageStoresItOnTheStandIn() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        // The chat list needs a signed-in client. logIn goes through the SMS interactor rather
        // than through the screens.
        TestSession.logIn("79161234567");
        // Opens menu item 15 through the rows of the "Ещё" list.
        TestScreen.openMenuItem(activity, 15);
        settle();
        ListView rooms = activity.findViewById(R.id.listViewChats);
        assertEquals(1, rooms.getAdapter().getCount());
        TextView name = rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.userNameText);
        assertEquals("Игорь Петров", name.getText().toString());
        // An empty llRight means no view was added there for this client.
        assertEquals("a client starts no chats", 0, activity.<ViewGroup>findViewById(R.id.llRight).getChildCount());

        rooms.performItemClick(rooms.getAdapter().getView(0, null, rooms), 0, 0);
        settle();
        ChatView chat = activity.findViewById(R.id.chatView);
        // The two messages the room already holds.
        assertEquals(2, chat.getMessageView().getAdapter().getCount());
        chat.<EditText>findViewById(R.id.inputBox).setText("Спасибо, приду в четверг");
        chat.findViewById(R.id.sendButton).performClick();
        settle();

        JsonArray messages = TestApp.server.state().getAsJsonArray("chat_messages");
        // The last element of the server's chat_messages is taken to be the message just sent.
        JsonObject sent = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals("Спасибо, приду в четверг", sent.get("text").getAsString());
        assertTrue(sent.get("from_client").getAsBoolean());
        // The new message is shown alongside the two that were loaded.
        assertEquals(3, chat.getMessageView().getAdapter().getCount());
    }

    /** A coach on the chat gets a room made for the client; one who does not use the app answers "not found". */
    @Test
    public void chatRoomOfACoachIsMadeOnceAndACoachOffTheChatIsNotFound() throws Exception {
        // The activity is only set up; the test then calls the interactor directly.
        Robolectric.buildActivity(BottomNavigationBarActivity.class).setup();
        TestSession.logIn("79161234567");
        // One-element arrays let the anonymous output store results for the test to read, since
        // locals captured by an anonymous class must be effectively final.
        int[] room = {-1};
        boolean[] notFound = {false};
        ChatRoomIdInteractorImpl interactor = new ChatRoomIdInteractorImpl(
                FitnessKitApp.Companion.getComponents().appComponent().db());
        interactor.setOutput(new ChatRoomIdInteractorOutput() {
            @Override public void getChatRoomSuccess(int roomId, UserProfileData user) { room[0] = roomId; }
            @Override public void getChatErrorUserNotFound() { notFound[0] = true; }
            // error fails the test at once, so only a room id or "not found" can be observed.
            @Override public void error() { throw new AssertionError("error"); }
        });
        interactor.requestChatRoomId("2");
        settle();
        assertEquals(2, room[0]);
        interactor.requestChatRoomId("1");
        settle();
        assertEquals(1, room[0]);
        // After both requests the server holds two rooms, so neither request added a duplicate
        // room.
        assertEquals(2, TestApp.server.state().getAsJsonArray("chat_rooms").size());
        interactor.requestChatRoomId("3");
        settle();
        // Coach 3 is answered through getChatErrorUserNotFound, not through error.
        assertTrue(notFound[0]);
    }
}
