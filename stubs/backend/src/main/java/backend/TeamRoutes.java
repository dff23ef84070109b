package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.ClubServer.Call;
import backend.ClubServer.Reply;

/**
 * Part of the stand-in for the club's server: the club's staff as the client meets it, the chat room of a client
 * with a member of the staff ("chat_rooms"; a member without "user_id" does not use the app).
 */
final class TeamRoutes {

    private final ClubServer s;

    private TeamRoutes(ClubServer s) {
        this.s = s;
    }

    static void register(ClubServer s) {
        TeamRoutes r = new TeamRoutes(s);
        s.route("POST", "chat/room", r::chatRoom);
    }

    private JsonObject employee(JsonElement id) {
        for (JsonElement e : s.array("employees")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id == null ? null : id.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The room of the signed-in client with the member of the staff, made on the first call. */
    private Reply chatRoom(Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject employee = employee(call.bodyObject().get("user_crm_id"));
        if (employee == null || !employee.has("user_id")) {
            return Reply.error(404, "Пользователь не найден", "Сотрудник не пользуется приложением");
        }
        JsonObject room = null;
        for (JsonElement e : s.array("chat_rooms")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("client_id").equals(user.get("id")) && o.get("employee_id").equals(employee.get("id"))) {
                room = o;
            }
        }
        if (room == null) {
            room = new JsonObject();
            room.addProperty("id", ClubServer.nextId(s.array("chat_rooms")));
            room.add("client_id", user.get("id"));
            room.add("employee_id", employee.get("id"));
            s.array("chat_rooms").add(room);
        }
        JsonObject member = new JsonObject();
        member.add("user_name", employee.get("name"));
        member.add("last_name", employee.get("last_name"));
        member.add("user_id", employee.get("user_id"));
        JsonObject answer = new JsonObject();
        answer.add("room_id", room.get("id"));
        answer.add("user", member);
        return Reply.ok(answer);
    }
}
