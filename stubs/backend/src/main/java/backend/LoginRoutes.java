package backend;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the club's server (see ClubServer): the signed-in client's data and the other ways of
 * signing in. The SMS sign-in itself is in ClubServer.
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(ClubServer s) {
        s.route("POST", "profile", call -> saveProfile(s, call));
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
}
