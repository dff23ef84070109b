package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the club's server: the club a signed-in client belongs to.
 */
final class ClubRoutes {

    private ClubRoutes() {
    }

    static void register(ClubServer s) {
        s.route("POST", "clients/club", call -> changeClub(s, call));
    }

    /** Moves the signed-in client to the club of the body; the client's later calls are for that club. */
    private static ClubServer.Reply changeClub(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonElement clubId = call.bodyObject().get("club_id");
        for (JsonElement club : s.array("clubs")) {
            if (clubId != null && club.getAsJsonObject().get("id").equals(clubId)) {
                user.add("club_id", clubId);
                return ClubServer.Reply.ok(user);
            }
        }
        return ClubServer.Reply.error(404, "Клуб не найден", "Нет клуба " + clubId);
    }
}
