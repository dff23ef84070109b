package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the club's server: the club's goods and services (a flat list, the category tree, the
 * sellers' prices, the price the client pays now) and the client's passport check that some purchases need.
 */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(ClubServer s) {
        s.route("GET", "goods", call -> ClubServer.Reply.ok(ClubServer.byClub(s.array("goods"), call.clubId)));
        s.route("GET", "goods/categories", call -> ClubServer.Reply.ok(category(s, call.clubId, "Категории", "")));
        s.route("GET", "goods/employees_prices", call -> employeesPrices(s, call));
        s.route("GET", "goods/product", call -> product(s, call));
        s.route("GET", "verification/status", call -> verificationStatus(s, call));
        s.route("POST", "verification/selfie", call -> upload(s, call, "selfie"));
        s.route("POST", "verification/passport", call -> upload(s, call, "passport"));
    }

    /** The category with its subcategories (those whose parent it is) and its products. */
    private static JsonObject category(ClubServer s, int clubId, String name, String imageUrl) {
        JsonArray children = new JsonArray();
        for (JsonElement element : ClubServer.byClub(s.array("goods_categories"), clubId)) {
            JsonObject child = element.getAsJsonObject();
            if (child.get("parent").getAsString().equals(name.equals("Категории") ? "" : name)) {
                children.add(category(s, clubId, child.get("name").getAsString(), child.get("image_url").getAsString()));
            }
        }
        JsonArray products = new JsonArray();
        for (JsonElement element : ClubServer.byClub(s.array("goods"), clubId)) {
            String category = element.getAsJsonObject().get("category").getAsString();
            if (category.equals(name) || (category.isEmpty() && name.equals("Категории"))) {
                products.add(element);
            }
        }
        JsonObject category = new JsonObject();
        category.addProperty("category", name);
        category.addProperty("image_url", imageUrl);
        category.add("child_categories", children);
        category.add("products", products);
        return category;
    }

    private static JsonObject find(ClubServer s, ClubServer.Call call) {
        for (JsonElement element : ClubServer.byClub(s.array("goods"), call.clubId)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(call.query("service_id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static ClubServer.Reply employeesPrices(ClubServer s, ClubServer.Call call) {
        JsonObject product = find(s, call);
        if (product == null) {
            return ClubServer.Reply.error(404, "Услуга не найдена", "Нет услуги " + call.query("service_id"));
        }
        JsonObject answer = new JsonObject();
        answer.add("employees_prices", product.has("employees_prices") ? product.get("employees_prices") : new JsonArray());
        return ClubServer.Reply.ok(answer);
    }

    /**
     * The product at the seller's price (the base price for another seller), less the product's marketing discount;
     * the price before the discount becomes the old price.
     */
    private static ClubServer.Reply product(ClubServer s, ClubServer.Call call) {
        JsonObject product = find(s, call);
        if (product == null) {
            return ClubServer.Reply.error(404, "Услуга не найдена", "Нет услуги " + call.query("service_id"));
        }
        float price = product.get("price").getAsFloat();
        if (product.has("employees_prices")) {
            for (JsonElement element : product.getAsJsonArray("employees_prices")) {
                if (element.getAsJsonObject().get("employee_id").getAsString().equals(call.query("trainer_id"))) {
                    price = element.getAsJsonObject().get("price").getAsFloat();
                }
            }
        }
        int discount = product.has("marketing_discount") ? product.get("marketing_discount").getAsInt() : 0;
        JsonObject answer = product.deepCopy();
        answer.addProperty("price", price * (100 - discount) / 100);
        if (discount > 0) {
            answer.addProperty("old_price", price);
        }
        return ClubServer.Reply.ok(answer);
    }

    private static ClubServer.Reply verificationStatus(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", user.has("verification") ? user.get("verification").getAsString() : "NotVerified");
        return ClubServer.Reply.ok(answer);
    }

    /**
     * Keeps the uploaded picture (its file name and size) and, for the passport, the address with the client. The
     * check passes with a passport picture that is not empty and an address; a new passport upload checks again.
     */
    private static ClubServer.Reply upload(ClubServer s, ClubServer.Call call, String kind) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject upload = call.bodyObject();
        if (!upload.has("image") || !upload.get("image").isJsonObject()) {
            return ClubServer.Reply.error(400, "Нет фотографии", "Фотография передаётся в части image");
        }
        user.add(kind, upload);
        if (kind.equals("passport")) {
            boolean readable = upload.getAsJsonObject("image").get("size").getAsInt() > 0
                    && upload.has("address") && !upload.get("address").getAsString().trim().isEmpty();
            user.addProperty("verification", readable ? "Verified" : "NotVerified");
        }
        return verificationStatus(s, call);
    }
}
