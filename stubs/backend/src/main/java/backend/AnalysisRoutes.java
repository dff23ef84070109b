package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the club's server: the client's shared analyses, the online materials and the room types
 * the club rents out.
 */
final class AnalysisRoutes {

    private AnalysisRoutes() {
    }

    static void register(ClubServer s) {
        s.route("GET", "analysis/shared", call -> sharedAnalysis(s, call));
        s.route("GET", "online_materials/categories", call -> onlineCategories(s, call));
        s.route("GET", "online_materials", call -> onlineMaterials(s, call));
        s.route("POST", "rooms/get_types", call -> roomTypes(s, call));
    }

    /** The signed-in client's analyses in the club. */
    private static ClubServer.Reply sharedAnalysis(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonArray materials = new JsonArray();
        for (JsonElement element : ClubServer.byClub(s.array("analysis"), call.clubId)) {
            JsonObject analysis = element.getAsJsonObject();
            if (analysis.get("user_id").equals(user.get("id"))) {
                JsonObject material = new JsonObject();
                material.add("title", analysis.get("title"));
                material.add("file_url", analysis.get("file_url"));
                materials.add(material);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("materials", materials);
        return ClubServer.Reply.ok(answer);
    }

    /** The categories of the club that have materials, in the order of the materials. */
    private static ClubServer.Reply onlineCategories(ClubServer s, ClubServer.Call call) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : ClubServer.byClub(s.array("online_materials"), call.clubId)) {
            JsonObject category = new JsonObject();
            category.add("name", element.getAsJsonObject().get("category"));
            if (!categories.contains(category)) {
                categories.add(category);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", categories);
        return ClubServer.Reply.ok(answer);
    }

    private static ClubServer.Reply onlineMaterials(ClubServer s, ClubServer.Call call) {
        String category = call.query("category");
        JsonArray materials = new JsonArray();
        for (JsonElement element : ClubServer.byClub(s.array("online_materials"), call.clubId)) {
            if (element.getAsJsonObject().get("category").getAsString().equals(category)) {
                materials.add(element);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("materials", materials);
        return ClubServer.Reply.ok(answer);
    }

    private static ClubServer.Reply roomTypes(ClubServer s, ClubServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.add("room_types", ClubServer.byClub(s.array("room_types"), call.clubId));
        return ClubServer.Reply.ok(answer);
    }
}
