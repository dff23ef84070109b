package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Part of the stand-in for the club's server (see ClubServer): the signed-in client's data and the other ways of
 * signing in. The SMS sign-in itself is in ClubServer.
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(ClubServer s) {
        s.route("POST", "profile", call -> saveProfile(s, call));
        s.route("GET", "oauth/link", call -> oauthLink(s, call));
        s.route("GET", "oauth/authorize", call -> oauthPage(s, call));
        s.route("POST", "oauth/authorize", call -> oauthAuthorize(s, call));
        s.route("POST", "oauth/login", call -> oauthLogin(s, call));
    }

    /** Stores the signed-in client's data; a new avatar gets its own address. The answer is the stored client. */
    private static ClubServer.Reply saveProfile(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject data = call.bodyObject();
        if (!data.has("name") || data.get("name").getAsString().trim().isEmpty()) {
            return ClubServer.Reply.error(400, "Имя не указано", "Укажите имя");
        }
        for (String field : new String[]{"name", "last_name", "email", "birth_date", "gender"}) {
            if (data.has(field)) {
                user.add(field, data.get(field));
            }
        }
        if (data.has("image") && !data.get("image").isJsonNull()) {
            String path = "images/user_" + user.get("id").getAsString() + "_" + s.member("images").size() + ".jpg";
            s.member("images").add(path, data.get("image"));
            user.addProperty("image_url", s.url() + path);
        }
        JsonObject answer = new JsonObject();
        answer.add("user", user);
        return ClubServer.Reply.ok(answer);
    }

    /** The club's sign-in page: here the stand-in's own page below. */
    private static ClubServer.Reply oauthLink(ClubServer s, ClubServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("link", s.url() + "oauth/authorize?club_id=" + call.clubId);
        return ClubServer.Reply.ok(answer);
    }

    /** The sign-in page stand-in: a phone field whose form posts to the sign-in below. */
    private static ClubServer.Reply oauthPage(ClubServer s, ClubServer.Call call) {
        return ClubServer.Reply.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Вход</title></head><body>"
                + "<form method=\"post\" action=\"" + s.url() + "oauth/authorize?club_id=" + call.clubId + "\">"
                + "<label>Телефон <input type=\"tel\" name=\"phone\"></label> <button type=\"submit\">Войти</button>"
                + "</form></body></html>");
    }

    /**
     * The sign-in of that page: a known phone gets a one-time code, and the page goes on (303) to the address that
     * hands it back to the app (authorization_code).
     */
    private static ClubServer.Reply oauthAuthorize(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userByPhone(ClubServer.digits(call.bodyObject().get("phone")));
        if (user == null) {
            return ClubServer.Reply.error(404, "Пользователь не найден", "Нет клиента с таким телефоном");
        }
        String code = UUID.randomUUID().toString();
        s.member("oauth_codes").add(code, user.get("id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("redirect_url", "https://app.example/oauth?authorization_code=" + code);
        ClubServer.Reply reply = new ClubServer.Reply(303, answer);
        reply.location = answer.get("redirect_url").getAsString();
        return reply;
    }

    /** Signs in with a one-time code of the sign-in page; the answer is the client and sets the session cookie. */
    private static ClubServer.Reply oauthLogin(ClubServer s, ClubServer.Call call) {
        String code = call.query("authorization_code");
        JsonElement id = code == null ? null : s.member("oauth_codes").remove(code);
        if (id == null) {
            return ClubServer.Reply.error(403, "Неверный код входа", "Войдите на странице клуба ещё раз");
        }
        JsonObject user = null;
        for (JsonElement u : s.array("users")) {
            if (u.getAsJsonObject().get("id").equals(id)) {
                user = u.getAsJsonObject();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.member("sessions").add(token, id);
        JsonObject answer = user.deepCopy();
        answer.add("sex", user.get("gender"));
        ClubServer.Reply reply = ClubServer.Reply.ok(answer);
        reply.setCookie = "token=" + token + "; Path=/";
        return reply;
    }
}
