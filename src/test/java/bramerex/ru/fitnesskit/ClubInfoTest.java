/*
 * Exercises the club screens end to end against the test server under Robolectric. These are club
 * contacts with switching, promotions, the news feed, an in-app web page and the client's QR code.
 * Each test launches the main activity, signs in when needed and opens a menu item by its number.
 * settle then lets background requests and the main thread finish. row and page read views without
 * depending on on-screen layout. After each test the server is stopped and the static
 * HIDE_CLUB_WORK_TIME flag is reset.
 */
package bramerex.ru.fitnesskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.chat.chat_library.ChatView;
import bramerex.ru.fitnesskit.modules.contacts.view.ClubContactsFragment;
import bramerex.ru.fitnesskit.modules.promotions.model.entity.Promotion;
import bramerex.ru.fitnesskit.ui.span.PhoneClickableSpan;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ClubInfoTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
        // The flag is static, so it is reset here or later tests would start with work hours
        // hidden.
        Settings.HIDE_CLUB_WORK_TIME = false;
    }

    /**
     * Runs 40 rounds of a 25 ms real sleep followed by a 25 ms main looper advance, about one
     * second in total. The sleeps let network threads answer, and the looper steps deliver their
     * results on the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    private static BottomNavigationBarActivity launch() throws ClassNotFoundException {
        return (BottomNavigationBarActivity) TestScreen.launch();
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Searches the current screen's child fragments for the contacts page showing this club name.
     * Pages the pager has not created are not found, and the test then fails with the club's name
     * in the message.
     */
    private static View page(BottomNavigationBarActivity activity, String club) {
        for (Fragment fragment : TestScreen.screen(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof ClubContactsFragment
                    && club.equals(fragment.requireView().<TextView>findViewById(R.id.name).getText().toString())) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page of " + club);
    }

    /** Each club's page shows its contacts; switching to another club moves the signed-in client there. */
    @Test
    public void contactsShowTheClubsAndSwitchingMovesTheClient() throws Exception {
        BottomNavigationBarActivity activity = launch();
        TestSession.logIn("79161234567");
        TestScreen.openMenuItem(activity, 4);
        settle();
        ViewPager pager = activity.findViewById(R.id.clubsViewPager);
        // Two clubs on the server give two pages.
        assertEquals(2, pager.getAdapter().getCount());
        View center = page(activity, "Платинум Центр");
        assertEquals("ул. Ленина, 1", center.<TextView>findViewById(R.id.address).getText().toString());
        assertEquals("Пн–Вс 7:00–23:00", center.<TextView>findViewById(R.id.workHours).getText().toString());
        // Tapping the site button must start a plain VIEW intent for the club's address instead of
        // opening the page inside the app.
        center.findViewById(R.id.safari).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://club.example/", web.getDataString());

        pager.setCurrentItem(0); // the clubs are listed by name
        Switch north = page(activity, "Платинум Север").findViewById(R.id.clubSwitch);
        // Marked pressed first, as a real tap would leave it, before the click toggles it.
        north.setPressed(true);
        north.performClick();
        settle();
        // With a session, the switch is written both on the server, as the first user's club_id,
        // and in the local selected club.
        assertEquals(2, TestApp.server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("club_id").getAsInt());
        assertEquals(2, FitnessKitApp.Companion.getComponents().appComponent().db().getSelectedClubId());
    }

    /** Without a session on the stand-in (401) the club is switched on the device alone; a hidden work time is not shown. */
    @Test
    public void withoutASessionTheClubSwitchesOnTheDeviceOnly() throws Exception {
        // Set before launch so that the screens read it while building their views; stopServer
        // resets it.
        Settings.HIDE_CLUB_WORK_TIME = true;
        BottomNavigationBarActivity activity = launch();
        TestScreen.openMenuItem(activity, 4);
        settle();
        assertEquals(View.GONE, page(activity, "Платинум Центр").findViewById(R.id.workHours).getVisibility());
        activity.<ViewPager>findViewById(R.id.clubsViewPager).setCurrentItem(0);
        Switch north = page(activity, "Платинум Север").findViewById(R.id.clubSwitch);
        north.setPressed(true);
        north.performClick();
        settle();
        assertEquals(2, FitnessKitApp.Companion.getComponents().appComponent().db().getSelectedClubId());
        // The server user has no club_id field at all, so only the device changed.
        assertFalse(TestApp.server.state().getAsJsonArray("users").get(0).getAsJsonObject().has("club_id"));
    }

    /** The club's promotions are shown and stored; one without a page offers the chat with a ready question. */
    @Test
    public void promotionsShowTheClubsCardsAndOfferTheChat() throws Exception {
        BottomNavigationBarActivity activity = launch();
        TestScreen.openMenuItem(activity, 5);
        settle();
        RecyclerView list = activity.findViewById(R.id.promotionsRecyclerView);
        // The activity is not laid out on its own here, so measuring and laying out at 1080×4000
        // makes the list create children for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Лето без перерыва", list.getChildAt(0).<TextView>findViewById(R.id.title).getText().toString());
        assertEquals("Подробнее", list.getChildAt(0).<TextView>findViewById(R.id.moreButton).getText().toString());
        // Shown promotions are also stored in the realm, one row each.
        assertEquals(2, FitnessKitApp.Companion.getComponents().appComponent().db().createRealm()
                .where(Promotion.class).findAll().size());

        // The second promotion has no page of its own, so its button offers the chat instead.
        TextView chat = list.getChildAt(1).findViewById(R.id.moreButton);
        assertEquals("Написать в чат", chat.getText().toString());
        chat.performClick();
        settle();
        ChatView chatView = activity.findViewById(R.id.chatView);
        // The chat input is prefilled with a question that ends in the promotion's title.
        assertEquals("Здравствуйте! Не могли бы Вы подробнее рассказать об акции Приведи друга", chatView.getInputText());
    }

    /** The club's VK community posts: community, pictures, and text whose phones and addresses are links. */
    @Test
    public void newsShowThePostsOfTheClubsCommunity() throws Exception {
        BottomNavigationBarActivity activity = launch();
        TestScreen.openMenuItem(activity, 10);
        settle();
        RecyclerView list = activity.findViewById(R.id.rvNews);
        // Five rows: row 0 holds the community header, row 1 a post with one picture, and row 2 a
        // post whose text is checked for links.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Платинум Центр", row(list, 0).<TextView>findViewById(R.id.tvName).getText().toString());
        RecyclerView media = row(list, 1).findViewById(R.id.rvMedia);
        assertEquals(1, media.getAdapter().getItemCount());
        TextView text = row(list, 2).findViewById(R.id.etvDescription);
        Spanned description = (Spanned) text.getText();
        assertTrue(description.toString().startsWith("С 20 декабря открываем новый зал"));
        // The web address becomes a URLSpan and the phone number becomes exactly one
        // PhoneClickableSpan in the same text.
        assertEquals("https://club.example", description.getSpans(0, description.length(), URLSpan.class)[0].getURL());
        assertEquals(1, description.getSpans(0, description.length(), PhoneClickableSpan.class).length);
    }

    /** A club without a news community shows that the feed is not available. */
    @Test
    public void newsOfAClubWithoutCommunityAreNotAvailable() throws Exception {
        BottomNavigationBarActivity activity = launch();
        DB db = FitnessKitApp.Companion.getComponents().appComponent().db();
        // Selecting club 2 before the menu opens makes the news screen load that club, which has
        // no feed.
        db.persistSelectedClub(db.findClubObject(2));
        TestScreen.openMenuItem(activity, 10);
        settle();
        TextView error = activity.findViewById(R.id.textError);
        assertEquals("Лента новостей недоступна", error.getText().toString());
    }

    /** A menu item whose data is a web address opens that page inside the app. */
    @Test
    public void webPageMenuItemOpensItsAddressInTheApp() throws Exception {
        BottomNavigationBarActivity activity = launch();
        TestScreen.openMenuItem(activity, 26);
        settle();
        WebView web = activity.findViewById(R.id.singleWebView);
        // The Robolectric shadow records the URL that the WebView last loaded, because nothing is
        // rendered.
        assertEquals("https://club.example/", shadowOf(web).getLastLoadedUrl());
    }

    /** The signed-in client's card code is shown as a QR picture that reads back as the code. */
    @Test
    public void qrCodeShowsTheClientsCardCode() throws Exception {
        BottomNavigationBarActivity activity = launch();
        TestSession.logIn("79161234567");
        TestScreen.openMenuItem(activity, 55);
        settle();
        ImageView image = activity.findViewById(R.id.qrCodeImg);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads every pixel into one array, row by row, as ZXing's RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Decoding the picture must give back exactly the signed-in client's card code.
        assertEquals("2000100012345", code);
    }
}
