package bramerex.ru.fitnesskit.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData;
import bramerex.ru.fitnesskit.util.DateFormatterJson;

/** Group lessons: the description with its places, enrolment and cancel on the stand-in, my lessons, history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LessonsTest {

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
        JsonObject l = lessonOnServer(appointmentId);
        TimeTableLessonData lesson = new TimeTableLessonData();
        lesson.setAppointmentId(appointmentId);
        lesson.setName(l.get("name").getAsString());
        lesson.setDate(DateFormatterJson.INSTANCE.parse(l.get("date").getAsString()));
        lesson.setDateFormatted(l.get("date").getAsString());
        lesson.setStartTime(l.get("start_time").getAsString());
        lesson.setEndTime(l.get("end_time").getAsString());
        lesson.setServiceId(l.get("service_id").getAsString());
        lesson.setAvailability(l.get("available_slots").getAsInt());
        activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        activity.getNavigator().navigateToLessonDescription(lesson);
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int records(String appointmentId) {
        int count = 0;
        for (JsonElement e : TestApp.server.state().getAsJsonArray("lesson_records")) {
            count += e.getAsJsonObject().get("appointment_id").getAsString().equals(appointmentId) ? 1 : 0;
        }
        return count;
    }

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

        activity.findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Запись отменена", dialogMessage());
        assertEquals(3, lessonOnServer("g104").get("available_slots").getAsInt());
        assertEquals(0, records("g104"));
    }

    @Test
    public void aFullLessonOffersNoEnrolment() throws Exception {
        TestSession.logIn("79161234567");
        openLesson("g103");
        Button button = activity.findViewById(R.id.lessonDescriptionSubscribe);
        assertEquals("0", text(R.id.lessonDescriptionAvailability));
        assertEquals("Мест нет", button.getText().toString());
        assertFalse(button.isEnabled());
    }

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
}
