package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Part of the stand-in for the club's server (see ClubServer): the signed-in client's memberships with their
 * freezing, and the client's debts with the order that pays all of them.
 */
final class MembershipRoutes {

    private MembershipRoutes() {
    }

    static void register(ClubServer s) {
        s.route("GET", "memberships/details", call -> details(s, call));
        s.route("GET", "memberships/freezes", call -> freezes(s, call));
        s.route("POST", "memberships/freeze", call -> freezeDays(s, call));
        s.route("POST", "memberships/freeze/dates", call -> freezeDates(s, call));
        s.route("GET", "debts", call -> debts(s, call));
        s.route("POST", "debts/order", call -> order(s, call));
    }

    private static JsonObject membership(JsonObject user, String id) {
        for (JsonElement element : AccountRoutes.list(user, "memberships")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static ClubServer.Reply details(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject membership = membership(user, String.valueOf(call.query("membership_id")));
        if (membership == null) {
            return ClubServer.Reply.error(404, "Абонемент не найден", "У клиента нет такого абонемента");
        }
        return ClubServer.Reply.ok(membership);
    }

    /** The membership's freezes, oldest first. */
    private static ClubServer.Reply freezes(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject membership = membership(user, String.valueOf(call.query("membership_id")));
        if (membership == null) {
            return ClubServer.Reply.error(404, "Абонемент не найден", "У клиента нет такого абонемента");
        }
        return ClubServer.Reply.ok(AccountRoutes.list(membership, "freezes"));
    }

    private static ClubServer.Reply freezeDays(ClubServer s, ClubServer.Call call) {
        JsonObject body = call.bodyObject();
        LocalDate start = LocalDate.now();
        int days = body.has("count") ? body.get("count").getAsInt() : 0;
        return freeze(s, call, start, start.plusDays(days - 1L));
    }

    private static ClubServer.Reply freezeDates(ClubServer s, ClubServer.Call call) {
        JsonObject body = call.bodyObject();
        try {
            return freeze(s, call, LocalDate.parse(body.get("start_date").getAsString()),
                    LocalDate.parse(body.get("end_date").getAsString()));
        } catch (RuntimeException e) {
            return ClubServer.Reply.error(400, "Неверные даты", "Укажите даты начала и конца заморозки");
        }
    }

    /**
     * Freezes the membership from the first to the last day, both included: the days are taken from what is left
     * for freezing, the end date moves by as many days, and the freeze is kept in the membership's history.
     */
    private static ClubServer.Reply freeze(ClubServer s, ClubServer.Call call, LocalDate start, LocalDate end) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject body = call.bodyObject();
        JsonObject membership = body.has("membership_id")
                ? membership(user, body.get("membership_id").getAsString()) : null;
        if (membership == null) {
            return ClubServer.Reply.error(404, "Абонемент не найден", "У клиента нет такого абонемента");
        }
        int days = (int) ChronoUnit.DAYS.between(start, end) + 1;
        int left = membership.get("freeze_balance").getAsInt();
        int minimum = membership.get("min_freeze_count").getAsInt();
        if (days < 1 || start.isBefore(LocalDate.now())) {
            return ClubServer.Reply.error(400, "Неверные даты", "Заморозка начинается не раньше сегодняшнего дня");
        }
        if (days > left) {
            return ClubServer.Reply.error(400, "Недостаточно дней заморозки",
                    "Осталось дней заморозки: " + left + ", запрошено: " + days);
        }
        if (days < minimum) {
            return ClubServer.Reply.error(400, "Слишком короткая заморозка",
                    "Минимальный срок заморозки: " + minimum + " дн.");
        }
        membership.addProperty("freeze_balance", left - days);
        membership.addProperty("status", "Frozen");
        if (membership.has("end_date") && !membership.get("end_date").isJsonNull()) {
            membership.addProperty("end_date",
                    LocalDate.parse(membership.get("end_date").getAsString()).plusDays(days).toString());
        }
        JsonObject freeze = new JsonObject();
        freeze.addProperty("start_date", start.toString());
        freeze.addProperty("end_date", end.toString());
        freeze.addProperty("days", days);
        if (!membership.has("freezes")) {
            membership.add("freezes", new JsonArray());
        }
        membership.getAsJsonArray("freezes").add(freeze);
        return ClubServer.Reply.ok(freeze);
    }

    private static ClubServer.Reply debts(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject answer = new JsonObject();
        answer.add("debts", AccountRoutes.list(user, "debts"));
        return ClubServer.Reply.ok(answer);
    }

    /**
     * Makes an unpaid order for all the client's debts, for their sum. Without debts there is nothing to order:
     * the answer has no order id.
     */
    private static ClubServer.Reply order(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonArray debts = AccountRoutes.list(user, "debts");
        JsonObject answer = new JsonObject();
        if (debts.size() == 0) {
            answer.addProperty("id", 0);
            answer.addProperty("order_id", "");
            answer.addProperty("amount", 0);
            return ClubServer.Reply.ok(answer);
        }
        float amount = 0;
        JsonArray documents = new JsonArray();
        for (JsonElement debt : debts) {
            amount += debt.getAsJsonObject().get("cost").getAsFloat();
            documents.add(debt.getAsJsonObject().get("document_id"));
        }
        JsonArray orders = s.array("orders");
        int id = ClubServer.nextId(orders);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("order_id", "ORD-" + id);
        order.addProperty("amount", amount);
        order.add("user_id", user.get("id"));
        order.add("documents", documents);
        order.addProperty("paid", false);
        orders.add(order);
        answer.addProperty("id", id);
        answer.addProperty("order_id", "ORD-" + id);
        answer.addProperty("amount", amount);
        return ClubServer.Reply.ok(answer);
    }
}
