/*
 * Drives the lesson screens of BottomNavigationBarActivity under Robolectric against the server
 * held by TestApp, and checks both what the screens show and what the server's JSON state records.
 * Each test signs in or clears the user, builds the activity and moves through it by clicks. After
 * every action it calls settle, so replies from background work reach the main looper before
 * assertions read views or dialogs. Row helpers lay a RecyclerView out at a fixed size and match
 * rows by the joined text of their TextViews, while lessonOnServer and records read the server
 * state directly.
 */
package bramerex.ru.fitnesskit.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.ModuleTypes;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment;
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment;
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter;
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData;
import bramerex.ru.fitnesskit.user.User;
import bramerex.ru.fitnesskit.util.DateFormatterJson;

/** Group lessons: the description with its places, enrolment and cancel on the stand-in, my lessons, history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LessonsTest {

    /**
     * The activity under test, built again by openLesson, openMyLessons or the purchase test;
     * every view lookup and dialog check goes through it.
     */
    private BottomNavigationBarActivity activity;

    /**
     * Runs after every test: Settings.DESIGN is static, so a test that switches the design would
     * otherwise leave the next test in it; the server is stopped each time as well.
     */
    @After
    public void stopServer() throws Exception {
        Settings.DESIGN = TypeDesign.OLD;
        TestApp.server.stop();
    }

    /**
     * Gives pending work up to about 1.2 s to finish. Each of the 30 rounds sleeps 40 ms so
     * background work can post its result, then runs everything queued on the paused main looper;
     * a single idle would miss replies that arrive later.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Scans the server's lessons array for the given appointment_id, reading the state at call
     * time, so a call after an action shows its effect. An unknown id fails the test with the id
     * as its message instead of returning null.
     */
    private static JsonObject lessonOnServer(String appointmentId) {
        for (JsonElement e : TestApp.server.state().getAsJsonArray("lessons")) {
            if (e.getAsJsonObject().get("appointment_id").getAsString().equals(appointmentId)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(appointmentId);
    }

    /** Opens the lesson's description from the launcher, as the timetable does. */
    private void openLesson(String appointmentId) throws Exception {
        // Fills the same TimeTableLessonData the timetable would pass, so the description starts
        // from the server's values; the date is set both parsed and as the raw string.
        JsonObject l = lessonOnServer(appointmentId);
        TimeTableLessonData lesson = new TimeTableLessonData();
        lesson.setAppointmentId(appointmentId);
        lesson.setName(l.get("name").getAsString());
        lesson.setDate(DateFormatterJson.INSTANCE.parse(l.get("date").getAsString()));
        lesson.setDateFormatted(l.get("date").getAsString());
        lesson.setStartTime(l.get("start_time").getAsString());
        lesson.setEndTime(l.get("end_time").getAsString());
        lesson.setServiceId(l.get("service_id").getAsString());
        // available_slots becomes the availability the description shows, e.g. 3 for g104 before
        // enrolling.
        lesson.setAvailability(l.get("available_slots").getAsInt());
        // setup() takes the activity through create, start and resume, so its navigator and views
        // exist before navigating.
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        activity.getNavigator().navigateToLessonDescription(lesson);
        settle();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent from the current layout.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the last message dialog shown (a waiting spinner may have come after it). */
    private static String dialogMessage() {
        // The loop overwrites dialog for each AlertDialog in the order shown, so the result is the
        // most recent one, and other Dialog types leave it unchanged; if none was shown it stays
        // null and the message lookup throws.
        AlertDialog dialog = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof AlertDialog ? (AlertDialog) shown : dialog;
        }
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Counts the enrolment records in lesson_records that carry this appointment id: 0 after a
     * cancel or a refusal, 1 after one enrolment.
     */
    private static int records(String appointmentId) {
        int count = 0;
        for (JsonElement e : TestApp.server.state().getAsJsonArray("lesson_records")) {
            count += e.getAsJsonObject().get("appointment_id").getAsString().equals(appointmentId) ? 1 : 0;
        }
        return count;
    }

    /**
     * Screen and server must agree at each step for g104: 3 places before, 2 places and one record
     * after enrolling, then 3 places and no record after the cancel.
     */
    @Test
    public void enrolTakesAPlaceAndCancelFreesIt() throws Exception {
        TestSession.logIn("79161234567");
        openLesson("g104");
        assertEquals("3", text(R.id.lessonDescriptionAvailability));
        assertEquals("Записаться", text(R.id.lessonDescriptionSubscribe));

        activity.findViewById(R.id.lessonDescriptionSubscribe).performClick();
        settle();
        assertEquals("Вы записаны на занятие «Пилатес»", dialogMessage());
        assertEquals(2, lessonOnServer("g104").get("available_slots").getAsInt());
        assertEquals(1, records("g104"));
        assertEquals("2", text(R.id.lessonDescriptionAvailability));

        // The confirmation is already the latest dialog right after the click, so its positive
        // button is pressed before settling.
        activity.findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Запись отменена", dialogMessage());
        assertEquals(3, lessonOnServer("g104").get("available_slots").getAsInt());
        assertEquals(0, records("g104"));
    }

    /**
     * A guest's "Записаться" opens the login on top of the lesson; after the code and the data form the lesson is
     * shown again, signed in, and the enrolment goes through. A login from "Мои занятия" left with Back before it
     * shows the lesson too and opens nothing after this one.
     */
    @Test
    public void aGuestsLoginReturnsToTheLessonWhereTheEnrolmentGoesThrough() throws Exception {
        // Clearing the user makes the session a guest's. The login opened from the Мои занятия tab
        // is then left with Back, to check that Back returns to the lesson.
        User.getInstance().clear();
        openLesson("g104");
        activity.findViewById(ModuleTypes.SCHEDULED_LESSONS).performClick();
        settle();
        assertTrue(TestScreen.screen(activity) instanceof SmsLoginFragment);
        activity.onBackPressed();
        settle();
        assertTrue(TestScreen.screen(activity) instanceof LessonDescriptionFragment);

        // As a guest the enrol button opens the SMS login, and signInOnScreen fills it with the
        // number and code.
        activity.findViewById(R.id.lessonDescriptionSubscribe).performClick();
        settle();
        TestSession.signInOnScreen(TestScreen.screen(activity).requireView(), "79161234567");
        // Polls until the data form is on screen, since the sign-in finishes later than a fixed
        // settle could be sure of.
        TestScreen.waitFor(() -> TestScreen.screen(activity) instanceof UserInputDataFragment);
        TestScreen.screen(activity).requireView().findViewById(R.id.submitButton).performClick();
        settle();

        // After the data form, the description is on top again with the user signed in, and the
        // button still offers enrolment; the next click makes it, and one record follows.
        assertTrue(TestScreen.screen(activity) instanceof LessonDescriptionFragment);
        assertTrue(User.getInstance().isAuthenticated());
        assertEquals("Записаться", text(R.id.lessonDescriptionSubscribe));
        activity.findViewById(R.id.lessonDescriptionSubscribe).performClick();
        settle();
        assertEquals("Вы записаны на занятие «Пилатес»", dialogMessage());
        assertEquals(1, records("g104"));
    }

    /**
     * g103 has no free places on the server, so the screen shows 0 and a disabled Мест нет button.
     */
    @Test
    public void aFullLessonOffersNoEnrolment() throws Exception {
        TestSession.logIn("79161234567");
        openLesson("g103");
        Button button = activity.findViewById(R.id.lessonDescriptionSubscribe);
        assertEquals("0", text(R.id.lessonDescriptionAvailability));
        assertEquals("Мест нет", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    /**
     * The server refuses g101 with a time-clash message; the dialog shows the server's text, while
     * available_slots stays 5 and no record is added.
     */
    @Test
    public void theServersRefusalIsShownAndNoPlaceIsTaken() throws Exception {
        TestSession.logIn("79161234567");
        openLesson("g101");
        activity.findViewById(R.id.lessonDescriptionSubscribe).performClick();
        settle();
        assertEquals("У вас уже есть запись на это время: Стретчинг в 10:30", dialogMessage());
        assertEquals(5, lessonOnServer("g101").get("available_slots").getAsInt());
        assertEquals(0, records("g101"));
    }

    /** The row of the list that shows the text, tapped. */
    private void tapRow(int listId, String text) throws InterruptedException {
        // Lays the list out first, because a RecyclerView that has never been measured has no
        // child rows to search.
        tapRow(laidOut((RecyclerView) activity.findViewById(listId)), text);
    }

    private void tapRow(RecyclerView list, String text) throws InterruptedException {
        // Only the rows currently bound as children are searched, so a row below the 4000-pixel
        // layout is not found; the first match is clicked and the screen settled.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        // The failure lists the whole text of the list, showing what was actually there.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The list with room for all its rows. */
    private RecyclerView laidOut(int listId) {
        return laidOut((RecyclerView) activity.findViewById(listId));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 by 4000 specs force a measure and layout pass even though nothing is drawn,
        // so the adapter binds as many rows as fit that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String texts(View view) {
        // Joins every TextView's text depth-first in child order, each followed by |; a row with
        // texts Пилатес and 10:00 gives Пилатес|10:00|.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The launcher, then the tab "Мои занятия". */
    private void openMyLessons() throws Exception {
        // A fresh activity, then the Мои занятия tab by its bottom-bar id; callers sign in first,
        // because for a guest the tab opens the login instead.
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        activity.findViewById(ModuleTypes.SCHEDULED_LESSONS).performClick();
        settle();
    }

    /** A paid lesson of tomorrow's timetable: "Купить" opens its pre-payment at its price; the deposit pays and enrols. */
    @Test
    public void buyingAPaidLessonPaysItFromTheDepositAndEnrols() throws Exception {
        Filter.getInstance().clear(); // the timetable unfiltered, whatever an earlier test chose
        TestSession.logIn("79161234567");
        // The timetable is the first screen after setup.
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        Fragment timetable = TestScreen.screen(activity);
        ViewPager2 days = timetable.requireView().findViewById(R.id.daysViewPager);
        days.setCurrentItem(days.getCurrentItem() + 1); // the swipe to tomorrow: today's lesson may be over
        settle();
        // ViewPager2's fragment adapter tags each page's fragment with f and its item id, so the
        // tag finds tomorrow's page and its lesson list.
        tapRow(laidOut((RecyclerView) timetable.getChildFragmentManager().findFragmentByTag("f" + days.getCurrentItem())
                .requireView().findViewById(R.id.lessonsRecyclerView)), "Функциональный тренинг");
        // The button carries the lesson's price, 700.
        assertEquals("Купить за 700 ₽", text(R.id.buyButton));

        activity.findViewById(R.id.buyButton).performClick();
        settle();
        assertTrue(TestScreen.screen(activity) instanceof PrePaymentFragment);
        assertEquals("Функциональный тренинг", text(R.id.prePaymentTrainingName));
        assertEquals("700.0 ₽", text(R.id.prePaymentPriceValue));
        // Chooses payment from the deposit; the confirmation that follows is then accepted.
        activity.findViewById(R.id.depositPay).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(activity.getString(R.string.payment_alert_message_payment_is_successfull), dialogMessage());
        // The first user's first deposit reads 1800.0 after the 700 payment, with a delta of 0.001
        // absorbing double rounding.
        assertEquals(1800.0, TestApp.server.state().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("deposits").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
        // The appointment id is 2- followed by tomorrow's ISO date with the dashes removed, i.e.
        // yyyyMMdd.
        assertEquals(1, records("2-" + LocalDate.now().plusDays(1).toString().replace("-", "")));
    }

    @Test
    public void myLessonsShowTheComingLessonsAndOpenTheirDescription() throws Exception {
        TestSession.logIn("79161234567");
        openMyLessons();
        // The row texts are passed as the assertion message, so a failure shows the whole list.
        String rows = texts(laidOut(R.id.recyclerView));
        assertTrue(rows, rows.contains("Стретчинг") && rows.contains("Персональная тренировка"));
        assertFalse(rows, rows.contains("Пилатес"));

        tapRow(R.id.recyclerView, "Стретчинг");
        assertEquals("Стретчинг", text(R.id.lessonName));
        // A lesson opened from Мои занятия is already booked, so its description shows the cancel
        // button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancelButton).getVisibility());
    }

    @Test
    public void aPersonalLessonIsShownAndCancelledOnTheServer() throws Exception {
        TestSession.logIn("79161234567");
        Settings.DESIGN = TypeDesign.SURGUT; // the design whose list opens a personal lesson
        openMyLessons();
        // The personal lesson's row is picked by its start time.
        tapRow(R.id.recyclerView, "17:00");
        assertEquals("Персональная тренировка", text(R.id.tvTitle));
        assertEquals("Игорь Петров", text(R.id.tvName));

        // After the confirmation only p2 is left in personal_lessons, so the cancelled lesson was
        // removed on the server.
        activity.findViewById(R.id.tvCancelRequest).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Тренировка отменена", dialogMessage());
        assertEquals(1, TestApp.server.state().getAsJsonArray("personal_lessons").size());
        assertEquals("p2", TestApp.server.state().getAsJsonArray("personal_lessons").get(0).getAsJsonObject()
                .get("appointment_id").getAsString());
    }

    /**
     * The original list: the personal lesson's row opens its description (the coach's position shown without a
     * description); back, its cancel icon's "Да" cancels it, and the next one's too; no waiting spinner is left.
     */
    @Test
    public void personalLessonsOfTheOriginalListOpenAndAreCancelledFromTheirRowsOneAfterAnother() throws Exception {
        TestSession.logIn("79161234567");
        openMyLessons();
        tapRow(R.id.recyclerView, "09:00");
        assertEquals("Персональная тренировка", text(R.id.tvTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvCoachPosition).getVisibility());
        assertEquals("Тренер тренажёрного зала", text(R.id.tvCoachPosition));

        // Back goes through the dispatcher to the list before cancelling from the rows.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        // Two cancels in turn: one personal lesson is left after the first and none after the
        // second.
        cancelFromRow("17:00");
        assertEquals(1, TestApp.server.state().getAsJsonArray("personal_lessons").size());
        cancelFromRow("09:00");
        assertEquals(0, TestApp.server.state().getAsJsonArray("personal_lessons").size());
    }

    /** The cancel icon of the list's row that shows the time, then "Да". */
    private void cancelFromRow(String time) throws InterruptedException {
        // The list is laid out again on each call, because the previous cancel changed its rows.
        RecyclerView list = laidOut(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(time)) {
                // Clicks the cancel icon of every row whose texts contain the time; the
                // confirmation is then the latest dialog.
                list.getChildAt(i).findViewById(R.id.cancel).performClick();
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Тренировка отменена", dialogMessage());
        // The row must be gone from the list laid out again, and the current screen must hold no
        // child fragments, which is the check that no waiting spinner is left.
        assertFalse(texts(laidOut(R.id.recyclerView)).contains(time));
        assertTrue(TestScreen.screen(activity).getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void historyShowsTheClientsPastVisits() throws Exception {
        TestSession.logIn("79161234567");
        openMyLessons();
        // The last child of llRight is the control that opens the history.
        ViewGroup right = activity.findViewById(R.id.llRight);
        right.getChildAt(right.getChildCount() - 1).performClick();
        settle();
        // Past visits show the yoga lesson and both coaches' names, while Сайкл is not among them.
        String rows = texts(laidOut(R.id.trainingHistoryLayout));
        assertTrue(rows, rows.contains("Йога") && rows.contains("Мария Иванова") && rows.contains("Игорь Петров"));
        assertFalse(rows, rows.contains("Сайкл"));
    }
}
