package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the club's server: the club's information — switching the client's club, the club's
 * promotions, the client's card code for the QR picture, and the posts of the club's VK community (the wall.get
 * method of the VK API, served here on this machine).
 */
final class InfoRoutes {

    private InfoRoutes() {
    }

    static void register(ClubServer s) {
        s.route("POST", "client/club", call -> changeClub(s, call));
        s.route("GET", "promotions", call -> ClubServer.Reply.ok(ClubServer.byClub(s.array("promotions"), call.clubId)));
        s.route("GET", "client/card", call -> clientCard(s, call));
        s.route("GET", "method/wall.get", call -> wall(s, call));
    }

    /** Moves the signed-in client to the club of the request. */
    private static ClubServer.Reply changeClub(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonElement clubId = call.bodyObject().get("club_id");
        if (clubId == null || clubId.getAsInt() <= 0) {
            return ClubServer.Reply.error(400, "Клуб не указан", "club_id обязателен");
        }
        user.add("club_id", clubId);
        JsonObject answer = new JsonObject();
        answer.add("club_id", clubId);
        return ClubServer.Reply.ok(answer);
    }

    private static ClubServer.Reply clientCard(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonElement code = s.member("client_cards").get(user.get("id").getAsString());
        if (code == null) {
            return ClubServer.Reply.error(404, "Карта не найдена", "У клиента нет клубной карты");
        }
        JsonObject answer = new JsonObject();
        answer.add("card_code", code);
        return ClubServer.Reply.ok(answer);
    }

    /** The newest posts of the community named by "domain", at most "count", with the community itself. */
    private static ClubServer.Reply wall(ClubServer s, ClubServer.Call call) {
        String domain = call.query("domain");
        JsonObject wall = domain == null ? null : s.member("vk_walls").getAsJsonObject(domain);
        if (wall == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error_code", 100);
            error.addProperty("error_msg", "One of the parameters specified was missing or invalid: domain");
            JsonObject answer = new JsonObject();
            answer.add("error", error);
            return ClubServer.Reply.ok(answer);
        }
        String count = call.query("count");
        // A missing count gives 20, as in VK's wall.get, but here no cap of 100 is applied and no
        // offset is read, so the answer always starts from the newest post.
        int limit = count == null ? 20 : Integer.parseInt(count);
        JsonArray posts = wall.getAsJsonArray("posts");
        JsonArray items = new JsonArray();
        for (int i = 0; i < posts.size() && i < limit; i++) {
            items.add(posts.get(i));
        }
        JsonArray groups = new JsonArray();
        // The group is always returned here, whereas the real wall.get returns groups (and
        // profiles) only when extended=1 is passed.
        groups.add(wall.get("group"));
        JsonObject response = new JsonObject();
        response.addProperty("count", posts.size());
        response.add("items", items);
        response.add("groups", groups);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return ClubServer.Reply.ok(answer);
    }
}
