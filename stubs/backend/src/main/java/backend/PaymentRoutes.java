package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Part of the stand-in for the club's server (see ClubServer): the client's deposits and payments. Paying from a
 * deposit lowers its balance and writes a transaction, and a paid group lesson's payment enrols the client in it. The
 * card gateway is billing and only a plain stand-in here: a card payment is made unpaid and stays so.
 */
final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register(ClubServer s) {
        s.route("GET", "deposits", call -> deposits(s, call));
        s.route("GET", "deposits/transactions", call -> transactions(s, call));
        s.route("GET", "payment/available", call -> available(s, call));
        s.route("POST", "payment/deposit", call -> payFromDeposit(s, call));
        s.route("POST", "payment/form", call -> paymentForm(s, call));
        s.route("POST", "payment/gateway", call -> gateway(s, call));
    }

    private static JsonArray depositsOf(JsonObject user) {
        if (!user.has("deposits")) {
            user.add("deposits", new JsonArray());
        }
        return user.getAsJsonArray("deposits");
    }

    private static ClubServer.Reply deposits(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        return user == null ? ClubServer.notSignedIn() : ClubServer.Reply.ok(depositsOf(user));
    }

    /** The deposit's transactions, newest first. */
    private static ClubServer.Reply transactions(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonArray result = new JsonArray();
        for (JsonElement t : s.array("deposit_transactions")) {
            if (t.getAsJsonObject().get("deposit_id").getAsString().equals(call.query("deposit_id"))
                    && t.getAsJsonObject().get("user_id").equals(user.get("id"))) {
                result.add(t);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = result.size() - 1; i >= 0; i--) {
            newestFirst.add(result.get(i));
        }
        return ClubServer.Reply.ok(newestFirst);
    }

    /** Whether the club takes payments in the app: clubs listed as false do not. */
    private static ClubServer.Reply available(ClubServer s, ClubServer.Call call) {
        JsonElement flag = s.member("payment_available").get(String.valueOf(call.clubId));
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_available", flag == null || flag.getAsBoolean());
        return ClubServer.Reply.ok(answer);
    }

    /** Takes the amount from the client's deposit: 404 for a deposit not the client's, 403 for too little money. */
    private static ClubServer.Reply payFromDeposit(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject params = call.bodyObject();
        float amount = params.get("amount").getAsFloat();
        JsonObject deposit = null;
        for (JsonElement d : depositsOf(user)) {
            if (d.getAsJsonObject().get("id").getAsString().equals(params.get("deposit_id").getAsString())) {
                deposit = d.getAsJsonObject();
            }
        }
        if (deposit == null) {
            return ClubServer.Reply.error(404, "Счёт не найден", "У клиента нет такого лицевого счёта");
        }
        if (amount <= 0) {
            return ClubServer.Reply.error(400, "Неверная сумма", "Сумма должна быть больше нуля");
        }
        float balance = deposit.get("balance").getAsFloat();
        if (balance < amount) {
            return ClubServer.Reply.error(403, "Недостаточно средств", "На счёте " + balance + ", нужно " + amount);
        }
        JsonObject lesson = LessonRoutes.paidLesson(s, params);
        if (lesson != null && (lesson.get("available_slots").getAsInt() == 0 || amount < lesson.get("price").getAsFloat())) {
            return ClubServer.Reply.error(405, "Оплата занятия невозможна", "Нет мест или сумма меньше цены занятия");
        }
        deposit.addProperty("balance", balance - amount);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", ClubServer.nextId(s.array("deposit_transactions")));
        transaction.add("user_id", user.get("id"));
        transaction.add("deposit_id", deposit.get("id"));
        transaction.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        transaction.addProperty("amount", -amount);
        transaction.add("service_id", params.get("service_id"));
        transaction.addProperty("name", "Оплата услуги");
        s.array("deposit_transactions").add(transaction);
        if (lesson != null) {
            LessonRoutes.record(s, user, lesson);
        }
        return ClubServer.Reply.ok(deposit);
    }

    /** Makes an unpaid card payment and answers with its form at the gateway stand-in. */
    private static ClubServer.Reply paymentForm(ClubServer s, ClubServer.Call call) {
        JsonObject user = s.userOf(call);
        if (user == null) {
            return ClubServer.notSignedIn();
        }
        JsonObject params = call.bodyObject();
        if (params.get("amount").getAsFloat() <= 0) {
            return ClubServer.Reply.error(400, "Неверная сумма", "Сумма должна быть больше нуля");
        }
        JsonObject payment = params.deepCopy();
        int id = ClubServer.nextId(s.array("payments"));
        payment.addProperty("id", id);
        payment.add("user_id", user.get("id"));
        payment.addProperty("status", "unpaid");
        s.array("payments").add(payment);
        JsonObject answer = new JsonObject();
        answer.addProperty("form", "<form method=\"post\" action=\"" + s.url() + "payment/gateway?payment_id=" + id
                + "\"><p>Оплата " + params.get("amount").getAsString() + " ₽</p><button type=\"submit\">Оплатить картой</button></form>");
        answer.addProperty("base_url", s.url());
        answer.addProperty("link", "");
        return ClubServer.Reply.ok(answer);
    }

    /** The card gateway stand-in: no card is charged here, the payment stays unpaid. */
    private static ClubServer.Reply gateway(ClubServer s, ClubServer.Call call) {
        return ClubServer.Reply.error(402, "Оплата картой недоступна", "Платёж " + call.query("payment_id") + " не оплачен");
    }
}
