package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the club's server, which can't be had here. It serves, on this machine, the HTTP endpoints of the
 * app's Retrofit services and the WebSocket endpoints of WebSocketRequestManager (one JSON message, then close).
 * Its state is data.json, held in memory: each reply is computed from the state and the request, and calls change
 * the state as the real server would.
 */
public class ClubServer extends Dispatcher {

    /** One request: its method, path (no leading slash), query, JSON body, club and session token. */
    public static final class Call {
        public final String method;
        public final String path;
        public final HttpUrl url;
        public final JsonElement body;
        public final int clubId;
        public final String token;

        Call(RecordedRequest request, JsonObject userInfo, JsonElement body) {
            this.method = request.getMethod();
            this.url = request.getRequestUrl();
            StringBuilder path = new StringBuilder();
            for (String segment : url.pathSegments()) {
                if (!segment.isEmpty()) {
                    path.append(path.length() == 0 ? "" : "/").append(segment);
                }
            }
            this.path = path.toString();
            this.body = body;
            String club = url.queryParameter("club_id");
            if (club == null && body != null && body.isJsonObject() && body.getAsJsonObject().has("club_id")
                    && body.getAsJsonObject().get("club_id").getAsJsonPrimitive().isNumber()) {
                club = body.getAsJsonObject().get("club_id").getAsString();
            }
            if (club == null && userInfo != null && userInfo.has("club_id")) {
                club = userInfo.get("club_id").getAsString();
            }
            this.clubId = club == null ? 0 : Integer.parseInt(club);
            this.token = tokenOf(request.getHeaders().values("Cookie"));
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        public JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        private static String tokenOf(Iterable<String> cookies) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String trimmed = cookie.trim();
                    if (trimmed.startsWith("token=")) {
                        return trimmed.substring("token=".length());
                    }
                }
            }
            return null;
        }
    }

    /** A reply: status, JSON body or a page's HTML, the session cookie of a login, the address of a redirect. */
    public static final class Reply {
        final int status;
        final JsonElement body;
        String setCookie;
        String location;
        String html;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        public static Reply page(String html) {
            Reply reply = new Reply(200, null);
            reply.html = html;
            return reply;
        }

        public static Reply error(int status, String message, String fullMessage) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            body.addProperty("full_message", fullMessage);
            return new Reply(status, body);
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();
    private final JsonObject state;
    private final Map<String, Function<Call, Reply>> routes = new HashMap<>();
    private final Map<String, Function<Call, JsonElement>> sockets = new HashMap<>();

    public ClubServer(JsonObject state) {
        this.state = state;
        server.setDispatcher(this);
        route("GET", "settings/version", call -> Reply.ok(settings().get("version")));
        route("GET", "settings", call -> Reply.ok(settings().get("content")));
        route("POST", "fcm", this::saveDevice);
        route("POST", "login/sms/code", this::sendSmsCode);
        route("POST", "login/sms", this::loginBySms);
        route("POST", "login/sms/club", this::loginBySms);
        route("GET", "clients/count", this::clientsCount);
        socket("employees", call -> byClub(array("employees"), call.clubId));
        ClubRoutes.register(this);
        ScheduleRoutes.register(this);
        LessonRoutes.register(this);
        TeamRoutes.register(this);
        AnalysisRoutes.register(this);
        GoodsRoutes.register(this);
        LoginRoutes.register(this);
        AccountRoutes.register(this);
        MembershipRoutes.register(this);
        InfoRoutes.register(this);
        ChatRoutes.register(this);
        PaymentRoutes.register(this);
    }

    /** The server with the data shipped in data.json. */
    public static ClubServer withBundledData() throws IOException {
        try (Reader reader = new InputStreamReader(
                ClubServer.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            return new ClubServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public void start(InetAddress address, int port) throws IOException {
        server.start(address, port);
    }

    /** The base URL that the app's settings point at, ending with "/". */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The live state, for looking at what the calls changed. */
    public synchronized JsonObject state() {
        return state;
    }

    protected void route(String method, String path, Function<Call, Reply> handler) {
        routes.put(method + " " + path, handler);
    }

    protected void socket(String path, Function<Call, JsonElement> handler) {
        sockets.put(path, handler);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        JsonElement body = null;
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            body = multipart(request, MediaType.get(type).parameter("boundary"));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            body = form(request.getBody().readUtf8());
        } else {
            String text = request.getBody().readUtf8();
            if (!text.isEmpty()) {
                body = JsonParser.parseString(text);
            }
        }
        String userInfo = request.getHeader("User-Info");
        Call call = new Call(request, userInfo == null ? null : JsonParser.parseString(userInfo).getAsJsonObject(), body);
        System.out.println("[backend] " + call.method + " /" + call.path + " club " + call.clubId);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            Function<Call, JsonElement> handler = sockets.get(call.path);
            if (handler == null) {
                return json(Reply.error(404, "Не найдено", call.path));
            }
            String message = gson.toJson(handler.apply(call));
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    webSocket.send(message);
                    webSocket.close(1000, null);
                }
            });
        }
        Function<Call, Reply> handler = routes.get(call.method + " " + call.path);
        if (handler == null) {
            return json(Reply.error(404, "Не найдено", call.method + " /" + call.path));
        }
        return json(handler.apply(call));
    }

    /** A multipart body as one object: a text part by its value, a file part as its file name and size in bytes. */
    private static JsonObject multipart(RecordedRequest request, String boundary) {
        JsonObject parts = new JsonObject();
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                String disposition = part.headers().get("Content-Disposition");
                String file = parameter(disposition, "filename");
                if (file == null) {
                    parts.addProperty(parameter(disposition, "name"), part.body().readUtf8());
                } else {
                    JsonObject upload = new JsonObject();
                    upload.addProperty("filename", file);
                    upload.addProperty("size", part.body().readByteString().size());
                    parts.add(parameter(disposition, "name"), upload);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return parts;
    }

    /** A form's fields as one object of strings. */
    private static JsonObject form(String text) {
        JsonObject fields = new JsonObject();
        for (String field : text.split("&")) {
            String[] pair = field.split("=", 2);
            fields.addProperty(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private static String parameter(String disposition, String name) {
        Matcher matcher = Pattern.compile(";\\s*" + name + "=\"([^\"]*)\"").matcher(disposition);
        return matcher.find() ? matcher.group(1) : null;
    }

    private MockResponse json(Reply reply) {
        MockResponse response = new MockResponse()
                .setResponseCode(reply.status)
                .setHeader("Content-Type",
                        reply.html != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8")
                .setBody(reply.html != null ? reply.html : gson.toJson(reply.body));
        if (reply.setCookie != null) {
            response.addHeader("Set-Cookie", reply.setCookie);
        }
        if (reply.location != null) {
            response.addHeader("Location", reply.location);
        }
        return response;
    }

    protected JsonObject settings() {
        return state.getAsJsonObject("settings");
    }

    protected JsonArray array(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** The entries of the array that belong to the club. */
    protected static JsonArray byClub(JsonArray all, int clubId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get("club_id").getAsInt() == clubId) {
                result.add(element);
            }
        }
        return result;
    }

    /** Stores the device's push token, replacing the one the device had. */
    private Reply saveDevice(Call call) {
        JsonObject device = call.bodyObject();
        if (!device.has("device_id") || !device.has("token")) {
            return Reply.error(400, "Устройство не указано", "device_id и token обязательны");
        }
        JsonArray devices = array("devices");
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getAsJsonObject().get("device_id").equals(device.get("device_id"))) {
                devices.remove(i);
                break;
            }
        }
        devices.add(device);
        return Reply.ok(device);
    }

    /** The client signed in with the call's session cookie, or null. */
    protected JsonObject userOf(Call call) {
        JsonElement id = call.token == null ? null : member("sessions").get(call.token);
        if (id == null) {
            return null;
        }
        for (JsonElement user : array("users")) {
            if (user.getAsJsonObject().get("id").equals(id)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The answer to a call that needs a signed-in client and has none. */
    protected static Reply notSignedIn() {
        return Reply.error(401, "Войдите в приложение", "Нужно войти по номеру телефона");
    }

    /** The next free "id" of the array's objects. */
    protected static int nextId(JsonArray all) {
        int id = 1;
        for (JsonElement element : all) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
        }
        return id;
    }

    /** How many clients are in the club now; an unknown club is an error. */
    private Reply clientsCount(Call call) {
        JsonElement count = member("clients_in_club").get(String.valueOf(call.clubId));
        if (count == null) {
            return Reply.error(404, "Клуб не найден", "Нет клуба с номером " + call.clubId);
        }
        JsonObject answer = new JsonObject();
        answer.add("count", count);
        return Reply.ok(answer);
    }

    /** Only the digits of a phone number: "+7 (916) 123-45-67" and "79161234567" are the same phone. */
    protected static String digits(JsonElement phone) {
        return phone == null || phone.isJsonNull() ? "" : phone.getAsString().replaceAll("\\D", "");
    }

    protected JsonObject userByPhone(String phone) {
        for (JsonElement user : array("users")) {
            if (digits(user.getAsJsonObject().get("phone")).equals(phone)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    protected JsonObject member(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    /**
     * Makes a new code for the phone, replacing the one it had, and "sends" it: the SMS is a stand-in, the code is
     * written to the log. The new client's data that comes along is kept with the code for the sign-in.
     */
    private Reply sendSmsCode(Call call) {
        JsonObject request = call.bodyObject();
        String phone = digits(request.get("phone"));
        if (phone.isEmpty()) {
            return Reply.error(400, "Телефон не указан", "Укажите номер телефона");
        }
        String code = String.format("%04d", random.nextInt(10000));
        JsonObject pending = new JsonObject();
        pending.addProperty("code", code);
        for (String field : new String[]{"first_name", "last_name", "birth_date", "gender"}) {
            if (request.has(field)) {
                pending.add(field, request.get(field));
            }
        }
        member("sms_codes").add(phone, pending);
        System.out.println("[backend] SMS to +" + phone + ": код " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("phone", phone);
        return Reply.ok(answer);
    }

    /**
     * Signs in with the phone's last code, which is spent by it. A phone without a client signs up when its code
     * came with the client's name. The answer carries the client and sets the session cookie.
     */
    private Reply loginBySms(Call call) {
        JsonObject request = call.bodyObject();
        String phone = digits(request.get("phone"));
        JsonObject pending = member("sms_codes").getAsJsonObject(phone);
        JsonObject user = userByPhone(phone);
        boolean signUp = user == null && pending != null && pending.has("first_name")
                && !pending.get("first_name").getAsString().isEmpty();
        if (user == null && !signUp) {
            return Reply.error(404, "Пользователь не найден", "Нет клиента с телефоном +" + phone);
        }
        if (pending == null || !request.has("sms_code")
                || !pending.get("code").getAsString().equals(request.get("sms_code").getAsString())) {
            return Reply.error(403, "Неверный код из СМС", "Проверьте код или запросите новый");
        }
        member("sms_codes").remove(phone);
        if (signUp) {
            user = new JsonObject();
            user.addProperty("id", nextId(array("users")));
            user.addProperty("phone", phone);
            user.add("name", pending.get("first_name"));
            user.add("last_name", pending.has("last_name") ? pending.get("last_name") : null);
            user.add("gender", pending.has("gender") ? pending.get("gender") : null);
            user.add("birth_date", pending.has("birth_date") ? pending.get("birth_date") : null);
            user.addProperty("email", "");
            user.addProperty("image_url", "");
            user.addProperty("role", "client");
            array("users").add(user);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        member("sessions").add(token, user.get("id"));
        JsonObject answer = new JsonObject();
        answer.add("user", user);
        Reply reply = Reply.ok(answer);
        reply.setCookie = "token=" + token + "; Path=/";
        return reply;
    }

    /** Starts the server on 127.0.0.1: {@code [port] [data.json]}; port 8000 by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        ClubServer server = args.length > 1
                ? new ClubServer(JsonParser.parseString(
                        new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject())
                : withBundledData();
        server.start(InetAddress.getByName("127.0.0.1"), port);
        System.out.println("[backend] serving on " + server.url());
        Thread.currentThread().join();
    }
}
