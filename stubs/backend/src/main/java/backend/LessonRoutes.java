package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import backend.ClubServer.Call;
import backend.ClubServer.Reply;

/**
 * Part of the stand-in for the club's server: the client's records in group lessons ("lessons" and the days'
 * lessons of the weekly "timetable", one record a client and lesson in "lesson_records"), the client's personal
 * lessons and past visits. An entry's "day" in data.json is its date counted from today, so the data stays in the
 * future (or past) whenever it is served.
 */
final class LessonRoutes {

    private final ClubServer s;

    private LessonRoutes(ClubServer s) {
        this.s = s;
    }

    static void register(ClubServer s) {
        LessonRoutes r = new LessonRoutes(s);
        for (String name : new String[]{"lessons", "personal_lessons", "visits"}) {
            for (JsonElement e : s.array(name)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("date") && o.has("day")) {
                    o.addProperty("date", LocalDate.now().plusDays(o.get("day").getAsInt()).toString());
                }
            }
        }
        s.route("POST", "lessons/group/available", r::available);
        s.route("POST", "lessons/group/status", r::status);
        s.route("POST", "lessons/group/apply", r::apply);
        s.route("POST", "lessons/group/cancel", r::cancel);
        s.route("GET", "lessons/client", r::clientLessons);
        s.route("GET", "lessons/history", r::history);
        s.route("POST", "lessons/personal/cancel", call -> r.cancelPersonal(call, true));
        s.route("POST", "lessons/personal/request/cancel", call -> r.cancelPersonal(call, false));
    }

    private JsonObject find(String array, String field, JsonElement value) {
        for (JsonElement e : s.array(array)) {
            if (e.getAsJsonObject().get(field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A lesson of "lessons", or a day's lesson of the weekly timetable. */
    private JsonObject lesson(JsonElement appointmentId) {
        JsonObject lesson = find("lessons", "appointment_id", appointmentId);
        return lesson != null || appointmentId == null ? lesson : ScheduleRoutes.lessonById(s, appointmentId.getAsString());
    }

    private JsonObject lessonOf(Call call) {
        return lesson(call.bodyObject().get("appointment_id"));
    }

    private JsonObject recordOf(JsonObject user, JsonElement appointmentId) {
        for (JsonElement e : s.array("lesson_records")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("user_id").equals(user.get("id")) && record.get("appointment_id").equals(appointmentId)) {
                return record;
            }
        }
        return null;
    }

    private static LocalDateTime at(JsonObject lesson, String time) {
        return LocalDate.parse(lesson.get("date").getAsString()).atTime(LocalTime.parse(lesson.get(time).getAsString()));
    }

    /** Whether the client may enrol: free places, price, and the finished lesson's error code 1026. */
    private Reply available(Call call) {
        JsonObject lesson = lessonOf(call);
        if (lesson == null) {
            return Reply.error(404, "Занятие не найдено", "Занятие не найдено в расписании");
        }
        int slots = lesson.get("available_slots").getAsInt();
        boolean finished = at(lesson, "end_time").isBefore(LocalDateTime.now());
        JsonObject answer = new JsonObject();
        answer.addProperty("access", slots != 0 && !finished);
        answer.addProperty("price", lesson.get("commercial").getAsBoolean() ? lesson.get("price").getAsFloat() : 0f);
        answer.addProperty("available_slots", slots);
        answer.addProperty("error_code", finished ? 1026 : 0);
        answer.addProperty("error_message", finished ? "Занятие завершено" : "");
        answer.addProperty("error_message_full", finished ? "Запись на прошедшее занятие невозможна"
                : slots == 0 ? "На занятие не осталось свободных мест" : "");
        answer.addProperty("agreement_text", "");
        answer.addProperty("hide_appointment_button", false);
        return Reply.ok(answer);
    }

    private Reply status(Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("entry", recordOf(user, call.bodyObject().get("appointment_id")) != null);
        return Reply.ok(answer);
    }

    /** Enrols the client: takes a place; refuses a full lesson (405) and a second lesson at the same time (420). */
    private Reply apply(Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject lesson = lessonOf(call);
        if (lesson == null) {
            return Reply.error(404, "Занятие не найдено", "Занятие не найдено в расписании");
        }
        if (recordOf(user, lesson.get("appointment_id")) != null) {
            return Reply.error(420, "Вы уже записаны на это занятие", "Вы уже записаны на это занятие");
        }
        int slots = lesson.get("available_slots").getAsInt();
        if (slots == 0) {
            return Reply.error(405, "Мест нет", "На занятие не осталось свободных мест");
        }
        if (lesson.get("commercial").getAsBoolean()) {
            return Reply.error(403, "Занятие платное", "Оплатите занятие перед записью");
        }
        for (JsonElement e : s.array("lesson_records")) {
            JsonObject record = e.getAsJsonObject();
            JsonObject other = lesson(record.get("appointment_id"));
            if (record.get("user_id").equals(user.get("id")) && other != null
                    && other.get("date").equals(lesson.get("date"))
                    && at(other, "start_time").isBefore(at(lesson, "end_time"))
                    && at(lesson, "start_time").isBefore(at(other, "end_time"))) {
                String message = "У вас уже есть запись на это время: " + other.get("name").getAsString() + " в "
                        + other.get("start_time").getAsString();
                return Reply.error(420, message, message);
            }
        }
        return Reply.ok(record(s, user, lesson));
    }

    /** Records the client in the lesson and takes a place. */
    static JsonObject record(ClubServer s, JsonObject user, JsonObject lesson) {
        JsonObject record = new JsonObject();
        record.addProperty("id", ClubServer.nextId(s.array("lesson_records")));
        record.add("user_id", user.get("id"));
        record.add("appointment_id", lesson.get("appointment_id"));
        s.array("lesson_records").add(record);
        int slots = lesson.get("available_slots").getAsInt();
        if (slots > 0) {
            lesson.addProperty("available_slots", slots - 1);
        }
        return record;
    }

    /** The group lesson that a payment's additional parameters buy ("group_appointment_id"), or null. */
    static JsonObject paidLesson(ClubServer s, JsonObject payment) {
        JsonElement parameters = payment.get("additional_parameters");
        JsonElement id = parameters == null || parameters.getAsString().isEmpty() ? null
                : JsonParser.parseString(parameters.getAsString()).getAsJsonObject().get("group_appointment_id");
        return id == null ? null : new LessonRoutes(s).lesson(id);
    }

    /** Cancels the client's record, not later than two hours before the start, and frees the place. */
    private Reply cancel(Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject lesson = lessonOf(call);
        JsonObject record = lesson == null ? null : recordOf(user, lesson.get("appointment_id"));
        if (record == null) {
            return Reply.error(404, "Запись не найдена", "Вы не записаны на это занятие");
        }
        if (at(lesson, "start_time").minusHours(2).isBefore(LocalDateTime.now())) {
            return Reply.error(420, "Поздно отменять", "Отменить запись можно не позднее чем за 2 часа до начала");
        }
        s.array("lesson_records").remove(record);
        int slots = lesson.get("available_slots").getAsInt();
        if (slots >= 0) {
            lesson.addProperty("available_slots", slots + 1);
        }
        return Reply.ok(new JsonObject());
    }

    private boolean coming(JsonObject lesson, Call call) {
        return !LocalDate.parse(lesson.get("date").getAsString()).isBefore(LocalDate.now())
                && (call.clubId == 0 || lesson.get("club_id").getAsInt() == call.clubId);
    }

    private JsonObject withTrainer(JsonObject lesson, JsonElement trainerId) {
        JsonObject copy = lesson.deepCopy();
        JsonObject employee = trainerId == null ? null : find("employees", "id", trainerId);
        if (employee != null) {
            JsonObject trainer = new JsonObject();
            for (String field : new String[]{"id", "name", "last_name", "phone", "image_url", "position"}) {
                trainer.add(field, employee.get(field));
            }
            copy.add("trainer", trainer);
        }
        return copy;
    }

    /** The signed-in client's coming group lessons and personal lessons in the club. */
    private Reply clientLessons(Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonArray group = new JsonArray();
        for (JsonElement e : s.array("lesson_records")) {
            JsonObject record = e.getAsJsonObject();
            JsonObject lesson = lesson(record.get("appointment_id"));
            if (record.get("user_id").equals(user.get("id")) && lesson != null && coming(lesson, call)) {
                group.add(withTrainer(lesson, lesson.get("trainer_id")));
            }
        }
        JsonArray personal = new JsonArray();
        for (JsonElement e : s.array("personal_lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("user_id").equals(user.get("id")) && coming(lesson, call)) {
                personal.add(withTrainer(lesson, lesson.get("coach_id")));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("group", group);
        answer.add("personal", personal);
        return Reply.ok(answer);
    }

    private Reply history(Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonArray visits = new JsonArray();
        for (JsonElement e : s.array("visits")) {
            JsonObject visit = e.getAsJsonObject();
            if (visit.get("user_id").equals(user.get("id"))
                    && (call.clubId == 0 || visit.get("club_id").getAsInt() == call.clubId)) {
                visits.add(visit);
            }
        }
        return Reply.ok(visits);
    }

    /** Cancels an approved personal lesson, or withdraws a request that is not approved yet. */
    private Reply cancelPersonal(Call call, boolean approved) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject lesson = find("personal_lessons", "appointment_id", call.bodyObject().get("appointment_id"));
        if (lesson == null || !lesson.get("user_id").equals(user.get("id"))
                || lesson.get("approved").getAsBoolean() != approved) {
            return Reply.error(404, "Запись не найдена", "Нет такой записи к тренеру");
        }
        s.array("personal_lessons").remove(lesson);
        return Reply.ok(new JsonObject());
    }
}
