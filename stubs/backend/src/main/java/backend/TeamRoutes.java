package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.ClubServer.Call;
import backend.ClubServer.Reply;

/**
 * Part of the stand-in for the club's server: the requests for personal lessons with a trainer (stored unapproved
 * in "personal_lessons", the services that may be asked for in "personal_services"), and the services for
 * purchase of the club ("trainer_services", each with the trainers that give it), a trainer's taken times and the
 * goods that a trainer sells (the goods whose "employees" name the trainer).
 */
final class TeamRoutes {

    private final ClubServer s;

    private TeamRoutes(ClubServer s) {
        this.s = s;
    }

    static void register(ClubServer s) {
        TeamRoutes r = new TeamRoutes(s);
        s.route("GET", "appointments/personal/services",
                call -> Reply.ok(ClubServer.byClub(s.array("personal_services"), call.clubId)));
        s.route("POST", "appointments/personal", r::requestAppointment);
        s.route("POST", "trainer/services", r::servicesForPurchase);
        s.route("GET", "appointments/personal/busy", r::busyTime);
        s.route("POST", "coach/services", r::coachServices);
    }

    /** The trainer's taken times of the day: the personal lessons (requested ones too) with the trainer then. */
    private Reply busyTime(Call call) {
        com.google.gson.JsonArray busy = new com.google.gson.JsonArray();
        for (JsonElement e : ClubServer.byClub(s.array("personal_lessons"), call.clubId)) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("coach_id").getAsString().equals(call.query("coach_id"))
                    && lesson.get("date").getAsString().equals(call.query("date"))) {
                JsonObject time = new JsonObject();
                time.add("start_time", lesson.get("start_time"));
                time.add("end_time", lesson.get("end_time"));
                busy.add(time);
            }
        }
        return Reply.ok(busy);
    }

    /** The goods that the coach sells, as one category with a subcategory for each category of them. */
    private Reply coachServices(Call call) {
        String coach = call.bodyObject().get("coach_id").getAsString();
        java.util.Map<String, JsonObject> categories = new java.util.LinkedHashMap<>();
        for (JsonElement e : ClubServer.byClub(s.array("goods"), call.clubId)) {
            if (e.getAsJsonObject().getAsJsonArray("employees").contains(new com.google.gson.JsonPrimitive(coach))) {
                categories.computeIfAbsent(e.getAsJsonObject().get("category").getAsString(), name -> {
                    JsonObject category = new JsonObject();
                    category.addProperty("category", name);
                    category.add("child_categories", new com.google.gson.JsonArray());
                    category.add("products", new com.google.gson.JsonArray());
                    return category;
                }).getAsJsonArray("products").add(e);
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("category", "Услуги");
        com.google.gson.JsonArray children = new com.google.gson.JsonArray();
        categories.values().forEach(children::add);
        root.add("child_categories", children);
        root.add("products", new com.google.gson.JsonArray());
        return Reply.ok(root);
    }

    private JsonObject employee(JsonElement id) {
        for (JsonElement e : s.array("employees")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id == null ? null : id.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A request for an hour with the trainer; refused (420) when the trainer already has a lesson then. */
    private Reply requestAppointment(Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject request = call.bodyObject();
        JsonObject coach = employee(request.get("coach_id"));
        JsonObject service = null;
        for (JsonElement e : s.array("personal_services")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(request.get("service_id").getAsString())) {
                service = e.getAsJsonObject();
            }
        }
        if (coach == null || service == null) {
            return Reply.error(404, "Не найдено", "Нет такого тренера или услуги");
        }
        java.time.LocalTime start = java.time.LocalTime.parse(request.get("time").getAsString());
        for (JsonElement e : s.array("personal_lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("coach_id").getAsString().equals(coach.get("id").getAsString())
                    && lesson.get("date").getAsString().equals(request.get("date").getAsString())
                    && start.isBefore(java.time.LocalTime.parse(lesson.get("end_time").getAsString()))
                    && java.time.LocalTime.parse(lesson.get("start_time").getAsString()).isBefore(start.plusHours(1))) {
                return Reply.error(420, "Тренер занят", "У тренера уже есть занятие в это время, выберите другое");
            }
        }
        JsonObject lesson = new JsonObject();
        lesson.addProperty("appointment_id", "p" + (s.array("personal_lessons").size() + 100));
        lesson.add("user_id", user.get("id"));
        lesson.addProperty("club_id", call.clubId);
        lesson.add("date", request.get("date"));
        lesson.addProperty("start_time", start.toString());
        lesson.addProperty("end_time", start.plusHours(1).toString());
        lesson.add("name", service.get("name"));
        lesson.addProperty("description", "");
        lesson.addProperty("place", "");
        lesson.addProperty("color", "#FF9800");
        lesson.addProperty("approved", false);
        lesson.add("coach_id", coach.get("id"));
        s.array("personal_lessons").add(lesson);
        return Reply.ok(lesson);
    }

    /** The club's services for purchase; only the trainer's when a coach_id is given. */
    private Reply servicesForPurchase(Call call) {
        String coach = call.bodyObject().has("coach_id") ? call.bodyObject().get("coach_id").getAsString() : "";
        com.google.gson.JsonArray products = new com.google.gson.JsonArray();
        for (JsonElement e : ClubServer.byClub(s.array("trainer_services"), call.clubId)) {
            com.google.gson.JsonArray coaches = e.getAsJsonObject().getAsJsonArray("coaches");
            if (coach.isEmpty() || coaches.contains(new com.google.gson.JsonPrimitive(Integer.parseInt(coach)))) {
                products.add(e);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        return Reply.ok(answer);
    }
}
