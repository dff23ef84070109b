package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * Part of the stand-in for the club's server: the clubs' timetables. A club's lessons repeat weekly ("timetable":
 * the weekdays, 1 = Monday); each day's lesson has its own appointment id, "lessonId-yyyyMMdd", and its free places
 * are the places less the clients enrolled in it ("enrolments").
 */
final class ScheduleRoutes {

    private ScheduleRoutes() {
    }

    static void register(ClubServer s) {
        s.route("GET", "schedule", call -> schedule(s, call));
    }

    /** The club's lessons from start_date up to end_date (not included), their trainers and the club's tabs. */
    private static ClubServer.Reply schedule(ClubServer s, ClubServer.Call call) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(call.query("start_date"));
            end = LocalDate.parse(call.query("end_date"));
        } catch (DateTimeParseException | NullPointerException e) {
            return ClubServer.Reply.error(400, "Неверный период", "start_date и end_date в виде yyyy-MM-dd");
        }
        JsonObject user = s.userOf(call);
        JsonArray lessons = new JsonArray();
        JsonArray trainers = new JsonArray();
        for (LocalDate day = start; day.isBefore(end); day = day.plusDays(1)) {
            for (JsonElement element : ClubServer.byClub(s.array("timetable"), call.clubId)) {
                JsonObject template = element.getAsJsonObject();
                if (!template.getAsJsonArray("weekdays").contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) {
                    continue;
                }
                lessons.add(lesson(s, template, day, user));
                JsonObject trainer = trainer(s, template.get("trainer_id").getAsInt());
                if (trainer != null && !trainers.contains(trainer)) {
                    trainers.add(trainer);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("lessons", lessons);
        answer.add("trainers", trainers);
        answer.add("tabs", ClubServer.byClub(s.array("tabs"), call.clubId));
        return ClubServer.Reply.ok(answer);
    }

    private static JsonObject lesson(ClubServer s, JsonObject template, LocalDate day, JsonObject user) {
        String appointmentId = template.get("id").getAsString() + "-" + day.toString().replace("-", "");
        int enrolled = 0;
        boolean recorded = false;
        for (JsonElement enrolment : s.array("enrolments")) {
            JsonObject e = enrolment.getAsJsonObject();
            if (e.get("appointment_id").getAsString().equals(appointmentId)) {
                enrolled++;
                recorded |= user != null && e.get("user_id").equals(user.get("id"));
            }
        }
        JsonObject lesson = new JsonObject();
        lesson.addProperty("appointment_id", appointmentId);
        lesson.addProperty("date", day.toString());
        for (String field : new String[]{"service_id", "start_time", "end_time", "name", "place", "description",
                "color", "commercial", "tab_id"}) {
            lesson.add(field, template.get(field));
        }
        lesson.addProperty("trainer_id", template.get("trainer_id").getAsString());
        int places = template.get("places").getAsInt();
        lesson.addProperty("available_slots", places < 0 ? -1 : Math.max(0, places - enrolled));
        lesson.addProperty("client_recorded", recorded);
        JsonArray cancelled = template.getAsJsonArray("cancelled_dates");
        lesson.addProperty("is_cancelled", cancelled != null && cancelled.contains(new JsonPrimitive(day.toString())));
        return lesson;
    }

    private static JsonObject trainer(ClubServer s, int employeeId) {
        for (JsonElement element : s.array("employees")) {
            JsonObject employee = element.getAsJsonObject();
            if (employee.get("id").getAsInt() == employeeId) {
                JsonObject trainer = new JsonObject();
                trainer.addProperty("id", String.valueOf(employeeId));
                trainer.add("name", employee.get("name"));
                trainer.addProperty("full_name", employee.get("name").getAsString() + " " + employee.get("last_name").getAsString());
                trainer.addProperty("image_url", "");
                trainer.add("position", employee.get("position"));
                return trainer;
            }
        }
        return null;
    }
}
