/*
 * Adds four routes to the ClubServer and answers them from that server's shared JSON state, in
 * which "sessions" maps each token to a user id and the family route may add a session for a
 * member.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the stand-in for the club's server (see ClubServer): the signed-in client's account (memberships,
 * deposits, services, debts, bonuses, personal manager), leaving it, the client's family, and the search for clients.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ClubServer s) {
        s.route("GET", "account", call -> account(s, call));
        s.route("POST", "account/exit", call -> exit(s, call));
        s.route("GET", "family", call -> family(s, call));
        s.route("POST", "clients/search", call -> searchClients(s, call));
    }

    /** The client's whole account; a membership is listed without its freezing and visits, as on the profile. */
    private static ClubServer.Reply account(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject answer = new JsonObject();
        JsonArray memberships = new JsonArray();
        for (JsonElement element : list(user, "memberships")) {
            JsonObject membership = element.getAsJsonObject();
            JsonObject summary = new JsonObject();
            for (String field : new String[]{"id", "name", "status", "end_date", "is_perpetual"}) {
                summary.add(field, membership.get(field));
            }
            memberships.add(summary);
        }
        answer.add("memberships", memberships);
        JsonArray debts = new JsonArray();
        for (JsonElement element : list(user, "debts")) {
            JsonObject debt = element.getAsJsonObject().deepCopy();
            debt.remove("services");
            debts.add(debt);
        }
        answer.add("debts", debts);
        for (String field : new String[]{"deposits", "services", "packages"}) {
            answer.add(field, list(user, field));
        }
        answer.add("bonus_info", bonusInfo(user));
        answer.add("personal_manager", user.get("personal_manager"));
        return ClubServer.Reply.ok(answer);
    }

    /**
     * The client's loyalty card: the balance is what the bonus deposits hold, the discount that of the current status,
     * and next month's status the highest one that the purchases made reach.
     */
    private static JsonObject bonusInfo(JsonObject user) {
        if (!user.has("bonus_info")) {
            return null;
        }
        JsonObject info = user.getAsJsonObject("bonus_info").deepCopy();
        float balance = 0;
        for (JsonElement deposit : list(user, "deposits")) {
            if (deposit.getAsJsonObject().get("bonus").getAsBoolean()) {
                balance += deposit.getAsJsonObject().get("balance").getAsFloat();
            }
        }
        info.addProperty("balance", balance);
        for (JsonElement element : list(info, "statuses")) {
            JsonObject status = element.getAsJsonObject();
            if (status.get("name").equals(info.get("current_status"))) {
                info.add("discount", status.get("discount"));
            }
            if (status.get("purchases").getAsFloat() <= info.get("purchases").getAsFloat()) {
                info.add("next_month_status", status.get("name"));
            }
        }
        return info;
    }

    /**
     * Ends the call's session (its token signs nobody in any more) and the device's pushes: the push token of the
     * device_id is dropped. The app clears its cookie first, so the device is what the call names.
     */
    private static ClubServer.Reply exit(ClubServer s, ClubServer.Call call) {
        if (call.token != null) {
            s.member("sessions").remove(call.token);
        }
        JsonArray devices = s.array("devices");
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (devices.get(i).getAsJsonObject().get("device_id").getAsString().equals(call.query("device_id"))) {
                devices.remove(i);
            }
        }
        return ClubServer.Reply.ok(new JsonObject());
    }

    /**
     * The client and the members of the client's family, each with a session token that acts for that member:
     * the call's own token for the client, an open session (or a new one) for each other member.
     */
    private static ClubServer.Reply family(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonArray users = new JsonArray();
        users.add(familyMember(user, call.token));
        for (JsonElement id : list(user, "family")) {
            for (JsonElement element : s.array("users")) {
                JsonObject member = element.getAsJsonObject();
                if (member.get("id").equals(id)) {
                    users.add(familyMember(member, sessionOf(s, id)));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("users", users);
        return ClubServer.Reply.ok(answer);
    }

    private static JsonObject familyMember(JsonObject user, String token) {
        JsonObject member = new JsonObject();
        member.add("name", user.get("name"));
        member.add("last_name", user.get("last_name"));
        member.add("image_url", user.get("image_url"));
        member.addProperty("crm_id", "c" + user.get("id").getAsString());
        member.addProperty("token", token);
        return member;
    }

    private static String sessionOf(ClubServer s, JsonElement userId) {
        for (Map.Entry<String, JsonElement> session : s.member("sessions").entrySet()) {
            if (session.getValue().equals(userId)) {
                return session.getKey();
            }
        }
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
        s.member("sessions").add(token, userId);
        return token;
    }

    /** The clients whose name, last name or phone holds the typed text (a phone by its digits). */
    private static ClubServer.Reply searchClients(ClubServer s, ClubServer.Call call) {
        JsonElement typed = call.bodyObject().get("value");
        String text = typed == null ? "" : typed.getAsString().trim().toLowerCase();
        String digits = text.replaceAll("\\D", "");
        JsonArray found = new JsonArray();
        for (JsonElement element : s.array("users")) {
            JsonObject user = element.getAsJsonObject();
            String name = (user.get("name").getAsString() + " " + user.get("last_name").getAsString()).toLowerCase();
            boolean byPhone = digits.length() > 2 && ClubServer.digits(user.get("phone")).contains(digits);
            if (!text.isEmpty() && (name.contains(text) || byPhone)) {
                JsonObject client = new JsonObject();
                client.add("name", user.get("name"));
                client.add("last_name", user.get("last_name"));
                client.addProperty("second_name", "");
                client.add("phone", user.get("phone"));
                client.addProperty("crm_id", "c" + user.get("id").getAsString());
                client.add("image_url", user.get("image_url"));
                found.add(client);
            }
        }
        return ClubServer.Reply.ok(found);
    }

    /** The client's array of that name; empty when the client has none. */
    static JsonArray list(JsonObject user, String name) {
        return user.has(name) && user.get(name).isJsonArray() ? user.getAsJsonArray(name) : new JsonArray();
    }
}
