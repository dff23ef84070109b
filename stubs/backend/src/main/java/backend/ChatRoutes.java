package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the stand-in for the club's server: the club's notifications to a device (each one read or not on that
 * device) and the chat of the signed-in client with the club's employees.
 */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(ClubServer s) {
        s.route("POST", "notifications", call -> notifications(s, call));
        s.route("POST", "notifications/read", call -> readNotification(s, call));
        s.route("GET", "chat/rooms", call -> rooms(s, call));
        s.route("POST", "chat/room", call -> roomWith(s, call));
        s.route("GET", "chat/messages", call -> messages(s, call));
        s.route("POST", "chat/messages", call -> send(s, call));
        s.route("GET", "chat/companion", call -> companion(s, call));
    }

    /** The club's notifications, each with is_read for the device of the request. */
    private static ClubServer.Reply notifications(ClubServer s, ClubServer.Call call) {
        JsonElement device = call.bodyObject().get("device_id");
        JsonArray answer = new JsonArray();
        for (JsonElement element : ClubServer.byClub(s.array("notifications"), call.clubId)) {
            JsonObject notification = element.getAsJsonObject().deepCopy();
            JsonArray readOn = (JsonArray) notification.remove("read_devices");
            notification.addProperty("is_read", device != null && readOn.contains(device));
            answer.add(notification);
        }
        return ClubServer.Reply.ok(answer);
    }

    private static ClubServer.Reply readNotification(ClubServer s, ClubServer.Call call) {
        JsonObject request = call.bodyObject();
        JsonElement device = request.get("device_id");
        for (JsonElement element : s.array("notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (notification.get("id").equals(request.get("notification_id"))) {
                JsonArray readOn = notification.getAsJsonArray("read_devices");
                if (device != null && !readOn.contains(device)) {
                    readOn.add(device);
                }
                return ClubServer.Reply.ok(new JsonObject());
            }
        }
        return ClubServer.Reply.error(404, "Уведомление не найдено", "Нет уведомления " + request.get("notification_id"));
    }

    /** The client's rooms, the one with the newest message first. */
    private static ClubServer.Reply rooms(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : s.array("chat_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (!room.get("client_id").equals(user.get("id"))) {
                continue;
            }
            JsonObject last = null;
            int unread = 0;
            for (JsonElement m : messagesOf(s, room)) {
                JsonObject message = m.getAsJsonObject();
                last = message;
                if (!message.get("from_client").getAsBoolean() && !message.get("read").getAsBoolean()) {
                    unread++;
                }
            }
            JsonObject employee = employee(s, room.get("employee_id"));
            JsonObject companion = new JsonObject();
            companion.add("user_name", employee.get("name"));
            companion.add("last_name", employee.get("last_name"));
            companion.add("user_id", employee.get("id"));
            JsonObject item = new JsonObject();
            item.add("room_id", room.get("id"));
            item.add("user", companion);
            item.addProperty("image_url", "");
            item.add("last_message", last == null ? null : last.get("text"));
            item.add("date", last == null ? null : last.get("date"));
            item.addProperty("unread_count", unread);
            items.add(item);
        }
        items.sort(Comparator.comparing((JsonObject item) -> item.get("date").isJsonNull() ? "" : item.get("date").getAsString()).reversed());
        JsonArray answer = new JsonArray();
        items.forEach(answer::add);
        return ClubServer.Reply.ok(answer);
    }

    /** The client's room with the employee of the CRM id, made on the first call; 404 for one not on the chat. */
    private static ClubServer.Reply roomWith(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonElement crmId = call.bodyObject().get("user_crm_id");
        JsonObject employee = null;
        for (JsonElement id : s.array("chat_employees")) {
            if (crmId != null && id.getAsString().equals(crmId.getAsString())) {
                employee = employee(s, id);
            }
        }
        if (employee == null) {
            return ClubServer.Reply.error(404, "Сотрудник не пользуется приложением", "Нет чата с " + crmId);
        }
        JsonObject room = room(s, user, employee.get("id"));
        JsonObject companion = new JsonObject();
        companion.add("user_name", employee.get("name"));
        companion.add("last_name", employee.get("last_name"));
        companion.add("user_id", employee.get("id"));
        JsonObject answer = new JsonObject();
        answer.add("room_id", room.get("id"));
        answer.add("user", companion);
        return ClubServer.Reply.ok(answer);
    }

    /** The room's messages; the employee's ones are read by this. */
    private static ClubServer.Reply messages(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject room = roomOf(s, call, user);
        if (room == null) {
            return ClubServer.Reply.error(404, "Чат не найден", "Нет чата " + call.query("room_id"));
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : messagesOf(s, room)) {
            JsonObject message = element.getAsJsonObject();
            message.addProperty("read", true);
            answer.add(dto(message));
        }
        return ClubServer.Reply.ok(answer);
    }

    private static ClubServer.Reply send(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject room = roomOf(s, call, user);
        JsonElement text = call.bodyObject().get("text");
        if (room == null) {
            return ClubServer.Reply.error(404, "Чат не найден", "Нет чата " + call.query("room_id"));
        }
        if (text == null || text.getAsString().trim().isEmpty()) {
            return ClubServer.Reply.error(400, "Пустое сообщение", "text обязателен");
        }
        JsonArray all = s.array("chat_messages");
        JsonObject message = new JsonObject();
        message.addProperty("id", ClubServer.nextId(all));
        message.add("room_id", room.get("id"));
        message.addProperty("from_client", true);
        message.add("text", text);
        message.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        message.addProperty("read", false);
        all.add(message);
        return ClubServer.Reply.ok(dto(message));
    }

    private static ClubServer.Reply companion(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject room = roomOf(s, call, user);
        if (room == null) {
            return ClubServer.Reply.error(404, "Чат не найден", "Нет чата " + call.query("room_id"));
        }
        JsonObject employee = employee(s, room.get("employee_id"));
        JsonObject answer = new JsonObject();
        answer.add("name", employee.get("name"));
        answer.add("last_name", employee.get("last_name"));
        answer.addProperty("image_url", "");
        answer.add("phone", employee.has("phone") ? employee.get("phone") : new JsonPrimitive(""));
        return ClubServer.Reply.ok(answer);
    }

    /** The client's room of the request; room 0 is the chat with the employee who answers the club's chat. */
    private static JsonObject roomOf(ClubServer s, ClubServer.Call call, JsonObject user) {
        String id = call.query("room_id");
        if ("0".equals(id)) {
            JsonElement employee = s.member("club_chats").get(String.valueOf(call.clubId));
            return employee == null ? null : room(s, user, employee);
        }
        for (JsonElement element : s.array("chat_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (room.get("id").getAsString().equals(id) && room.get("client_id").equals(user.get("id"))) {
                return room;
            }
        }
        return null;
    }

    private static JsonObject room(ClubServer s, JsonObject user, JsonElement employeeId) {
        JsonArray rooms = s.array("chat_rooms");
        for (JsonElement element : rooms) {
            JsonObject room = element.getAsJsonObject();
            if (room.get("client_id").equals(user.get("id")) && room.get("employee_id").getAsInt() == employeeId.getAsInt()) {
                return room;
            }
        }
        JsonObject room = new JsonObject();
        room.addProperty("id", ClubServer.nextId(rooms));
        room.add("client_id", user.get("id"));
        room.addProperty("employee_id", employeeId.getAsInt());
        rooms.add(room);
        return room;
    }

    private static JsonArray messagesOf(ClubServer s, JsonObject room) {
        JsonArray result = new JsonArray();
        for (JsonElement element : s.array("chat_messages")) {
            if (element.getAsJsonObject().get("room_id").equals(room.get("id"))) {
                result.add(element);
            }
        }
        return result;
    }

    private static JsonObject employee(ClubServer s, JsonElement id) {
        for (JsonElement element : s.array("employees")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no employee " + id);
    }

    private static JsonObject dto(JsonObject message) {
        JsonObject dto = new JsonObject();
        dto.add("text", message.get("text"));
        dto.add("date", message.get("date"));
        dto.add("is_my_message", message.get("from_client"));
        return dto;
    }
}
