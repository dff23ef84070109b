/*
 * Drives the team, coach, shop and personal-appointment flows of BottomNavigationBarActivity under
 * Robolectric against TestApp's server. Checks the texts shown, the PrePaymentData a purchase
 * produces and the records kept in the server state. Tests reach screens through TestScreen.launch
 * and openMenuItem, tap RecyclerView rows matched by their joined TextView texts, and settle after
 * each step so replies reach the main looper. Some tests set static switches in PaymentSettings
 * and Settings, and the after-hook puts all three back to false. The sellers field carries the
 * trainer list text from buyPersonalTraining to the assertions.
 */
package bramerex.ru.fitnesskit.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment;
import bramerex.ru.fitnesskit.modules.personal_training.view.PersonalTrainingFragment;
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment;
import bramerex.ru.fitnesskit.modules.team.coach_services.view.CoachServicesFragment;
import bramerex.ru.fitnesskit.modules.team.personal_appointment.view.PersonalAppointmentFragment;
import bramerex.ru.fitnesskit.modules.trainer_services.view.TrainerServicesFragment;
import bramerex.ru.fitnesskit.util.DateFormatterJson;

/** The team: departments, a department's coaches, a coach's screen and the chat room with the coach. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TeamTest {

    /**
     * Set by each test when it launches; all view lookups go through it.
     */
    private BottomNavigationBarActivity activity;

    /**
     * Without this reset a later test would run with price types, a random seller or hidden second
     * names, since the flags are static.
     */
    @After
    public void stopServer() throws Exception {
        PaymentSettings.PRICE_TYPES = false;
        Settings.RANDOM_TRAINER_SELLER = false;
        Settings.HIDE_TRAINER_SECOND_NAME = false;
        TestApp.server.stop();
    }

    /**
     * The fragment that TestScreen reports as the activity's current screen.
     */
    private androidx.fragment.app.Fragment screen() {
        return bramerex.ru.fitnesskit.TestScreen.screen(activity);
    }

    /** Signed in, the launcher activity, then departments → the gym's team → Петров's screen. */
    private void openCoach() throws Exception {
        // The default coach, matched by the full name shown in the team's row.
        openCoach("Петров Игорь Сергеевич");
    }

    /** The same, tapping the team's row that holds [row]. */
    private void openCoach(String row) throws Exception {
        // Signs in before launching, so the screens open for a client; each tapRow below settles
        // after its click.
        TestSession.logIn("79161234567");
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.openMenuItem(activity, 20);
        settle();
        tapRow(R.id.recyclerView, "Тренажёрный зал");
        tapRow(R.id.employeesRecyclerView, row);
    }

    /**
     * The trainer list's text as buyPersonalTraining saw it before the tap; null until a purchase
     * with a trainer choice has run.
     */
    private String sellers;

    /** Signed in, the shop's categories → personal trainings → the product → buy; what the buy opens. */
    private PrePaymentData buyPersonalTraining(String trainer) throws Exception {
        TestSession.logIn("79161234567");
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.openMenuItem(activity, 22);
        settle();
        tapRow(R.id.coachRecyclerView, "Персональные тренировки");
        tapRow(R.id.coachRecyclerView, "Персональная тренировка");
        activity.findViewById(R.id.buyButton).performClick();
        settle();
        // A null trainer means no choice screen is expected; otherwise SelectEmployeeFragment must
        // appear and the named trainer is tapped.
        if (trainer != null) {
            assertTrue(screen() instanceof SelectEmployeeFragment);
            sellers = texts(activity.findViewById(R.id.recyclerView));
            tapRow(R.id.recyclerView, trainer);
        }
        assertTrue(screen() instanceof PrePaymentFragment);
        // The purchase that the tests check: item name, seller id and price.
        return ((PrePaymentFragment) screen()).getPrePaymentData();
    }

    /**
     * Up to about 1.2 s of waiting: 30 rounds of a 40 ms sleep, each followed by running
     * everything queued on the paused main looper, so late replies still land before the
     * assertions.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row of the list that shows the text, tapped. */
    private void tapRow(int listId, String text) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // Measures and lays out at 1080 by 1920 so the adapter binds its rows; rows below that
        // height are not children and can't be matched.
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
        // The failure message holds the adapter's item count and all the text under content_frame,
        // which tells an empty list from a wrong match.
        throw new AssertionError("no row " + text + " in " + list.getAdapter().getItemCount() + texts(activity.findViewById(R.id.content_frame)));
    }

    /**
     * Returns at a TextView without visiting its children, and walks ViewGroups depth-first; a row
     * with a name and a position gives name|position|.
     */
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
        openCoach();

        // The coach's screen shows the full name and the work-hours text.
        assertEquals("Петров Игорь Сергеевич", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("Пн–Пт 08:00–16:00", ((TextView) activity.findViewById(R.id.workHours)).getText().toString());

        // send must leave the server a chat room pairing client 1 with employee 1.
        activity.findViewById(R.id.send).performClick();
        settle();
        boolean room = false;
        for (com.google.gson.JsonElement e : TestApp.server.state().getAsJsonArray("chat_rooms")) {
            // The |= keeps room true once any entry matches.
            room |= e.getAsJsonObject().get("client_id").getAsInt() == 1 && e.getAsJsonObject().get("employee_id").getAsInt() == 1;
        }
        assertTrue(room);
    }

    /** With the second name hidden the team's row (a text ending "Петров Игорь|") and the coach's screen leave it out. */
    @Test
    public void hiddenSecondNameIsLeftOutOfTheTeamAndTheCoach() throws Exception {
        // Set before opening, so the team list and the coach's screen are built with it. A row
        // that still ends in the second name has no | right after the first name and would not
        // match.
        Settings.HIDE_TRAINER_SECOND_NAME = true;
        openCoach("Петров Игорь|");
        assertEquals("Петров Игорь", ((TextView) activity.findViewById(R.id.name)).getText().toString());
    }

    private static String dialogMessage() {
        // Takes the latest dialog whatever it is and casts it, so the message dialog must be the
        // last one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Service, date and time, a trainer, enrol: the request waits on the server for the club's approval. */
    @Test
    public void anAppointmentRequestIsStoredOnTheServer() throws Exception {
        TestSession.logIn("79161234567");
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.openMenuItem(activity, 23);
        settle();
        // Tapping the service parameter opens a picker dialog, and its positive button accepts the
        // choice.
        tapRow(R.id.parameters, "Услуга");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PersonalAppointmentFragment form =
                (PersonalAppointmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Five days ahead at 15:00, handed to the form's presenter directly.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 5);
        at.set(Calendar.HOUR_OF_DAY, 15);
        at.set(Calendar.MINUTE, 0);
        form.getPresenter().dateSelected(at.getTime()); // the answers of the date and time pickers
        form.getPresenter().timeSelected(at.getTime());
        tapRow(R.id.trainers, "Петров Игорь Сергеевич");
        activity.findViewById(R.id.enrollButton).performClick();
        settle();

        assertEquals("Заявка ожидает подтверждения", dialogMessage());
        JsonArray lessons = TestApp.server.state().getAsJsonArray("personal_lessons");
        // The new request is the last element of personal_lessons.
        JsonObject request = lessons.get(lessons.size() - 1).getAsJsonObject();
        assertEquals("Персональная тренировка, 60 минут", request.get("name").getAsString());
        // The date is compared in the DateFormatterJson format, and approved being false shows the
        // request still waits for approval.
        assertEquals(DateFormatterJson.INSTANCE.format(at.getTime()), request.get("date").getAsString());
        assertEquals("15:00", request.get("start_time").getAsString());
        assertEquals(1, request.get("coach_id").getAsInt());
        assertFalse(request.get("approved").getAsBoolean());
    }

    /** The search box narrows the services; the picked one is kept for the purchase. */
    @Test
    public void servicesForPurchaseAreNarrowedByTheSearchAndThePickIsKept() throws Exception {
        // No sign-in here: the services screen is placed directly through the navigator.
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        activity.getNavigator().changeFragment(new TrainerServicesFragment());
        settle();
        ((android.widget.EditText) activity.findViewById(R.id.editText)).setText("йога");
        settle();
        String rows = texts(activity.findViewById(R.id.servicesRecyclerView));
        assertTrue(rows, rows.contains("Йога, абонемент на месяц") && !rows.contains("10 занятий"));

        tapRow(R.id.servicesRecyclerView, "Йога, абонемент на месяц");
        // The picked service's id, ts3, is kept in the service_storage preferences under
        // service_id.
        assertEquals("ts3", activity.getSharedPreferences("service_storage", 0).getString("service_id", ""));
    }

    /** Buying a product that trainers sell asks for the trainer; the pick is the seller of the purchase. */
    @Test
    public void theSellerOfAProductIsPickedFromItsTrainers() throws Exception {
        PrePaymentData purchase = buyPersonalTraining("Иванова Мария Андреевна");
        // The first trainer's name and position come before the second trainer in the list.
        assertTrue(sellers, sellers.indexOf("Петров Игорь Сергеевич|Тренер тренажёрного зала|") < sellers.indexOf("Иванова"));
        // The item name gets the chosen trainer's first name in brackets; the seller id is that
        // trainer's id, 2, and the price is 2500.
        assertEquals("Персональная тренировка (Мария)", purchase.getItemName());
        assertEquals("2", purchase.getSellerId());
        assertEquals(2500f, purchase.getPrice(), 0f);
    }

    /** With price types the trainers come with their own prices from the stand-in, and the pick's price is paid. */
    @Test
    public void withPriceTypesEachTrainerSellsAtTheirPrice() throws Exception {
        PaymentSettings.PRICE_TYPES = true;
        PrePaymentData purchase = buyPersonalTraining("Петров Игорь Сергеевич");
        // With price types each trainer row shows its own price ahead of its position; the pick
        // then pays 3000 with seller 1.
        assertTrue(sellers, sellers.contains("3000 ₽ Тренер тренажёрного зала|"));
        assertEquals("1", purchase.getSellerId());
        assertEquals(3000f, purchase.getPrice(), 0f);
    }

    /** With a random seller no trainer is asked for: the first of the product's trainers sells it. */
    @Test
    public void aRandomSellerSkipsTheChoice() throws Exception {
        Settings.RANDOM_TRAINER_SELLER = true;
        // buyPersonalTraining(null) asserts the pre-payment opens with no choice screen; seller 1
        // is the first of the product's trainers.
        assertEquals("1", buyPersonalTraining(null).getSellerId());
    }

    /** The coach's services are the goods the coach sells; one bought from there has the coach as its seller. */
    @Test
    public void theCoachsServicesAreSoldByTheCoach() throws Exception {
        openCoach();
        activity.findViewById(R.id.servicesButton).performClick();
        settle();
        assertTrue(screen() instanceof CoachServicesFragment);
        String rows = texts(activity.findViewById(R.id.coachRecyclerView));
        // The coach's services hold exactly one category row.
        assertEquals("Персональные тренировки|", rows);
        tapRow(R.id.coachRecyclerView, "Персональные тренировки");
        tapRow(R.id.coachRecyclerView, "Персональная тренировка");
        activity.findViewById(R.id.buyButton).performClick();
        settle();
        // Seller id 1 is the coach that openCoach opened.
        assertEquals("1", ((PrePaymentFragment) screen()).getPrePaymentData().getSellerId());
    }

    /** Enrol on the coach's screen: service, a day (the coach's taken hours shut), a free time; the request is stored. */
    @Test
    public void aPersonalTrainingRequestWithTheCoachIsStored() throws Exception {
        openCoach();
        activity.findViewById(R.id.enrollButton).performClick();
        settle();
        PersonalTrainingFragment form = (PersonalTrainingFragment) screen();
        // The service is chosen through its dialog, as in the other appointment test.
        tapRow(R.id.recyclerView, "Услуга");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2); // Петров has a lesson then at 17:00
        // onDateSet is called directly with the date picker's arguments; Calendar.MONTH is
        // zero-based, which is what the picker passes.
        form.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        settle();
        button("Оставить заявку"); // the whole form laid out
        // The evening slots appear; 17:30 falls within the coach's taken hours and is disabled,
        // while 18:00 is free.
        activity.findViewById(R.id.evening).performClick();
        assertFalse(button("17:30").isEnabled());
        button("18:00").performClick();
        button("Оставить заявку").performClick();
        settle();

        assertEquals("Заявка ожидает подтверждения", dialogMessage());
        JsonArray lessons = TestApp.server.state().getAsJsonArray("personal_lessons");
        JsonObject request = lessons.get(lessons.size() - 1).getAsJsonObject();
        assertEquals(DateFormatterJson.INSTANCE.format(day.getTime()), request.get("date").getAsString());
        assertEquals("18:00", request.get("start_time").getAsString());
        assertEquals(1, request.get("coach_id").getAsInt());
    }

    /** The button of the form (laid out whole) with that text. */
    private View button(String text) {
        // Lays the form out 6000 pixels tall so all its rows bind. findViewsWithText matches
        // contained text without regard to case, so the first match is returned, and get(0) throws
        // if there is none.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
