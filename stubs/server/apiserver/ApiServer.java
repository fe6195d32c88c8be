/*
 * Stand-in for the app's API server (the real one cannot be had): a small HTTP server on
 * 127.0.0.1 that answers the endpoints the app's jobs call, computed from the seed data in
 * api-data.json and from each request, with its state kept in memory.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    /** One request as the handlers see it: path, parameters (query and form) and the token. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, List<String>> params;
        public final String token;

        Call(String method, String path, Map<String, List<String>> params, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public int intParam(String name, int defaultValue) {
            String value = param(name);
            return value == null || value.isEmpty() ? defaultValue : (int) Double.parseDouble(value);
        }
    }

    /** An answer: the envelope's code, message and data. */
    public static final class Answer {
        final int code;
        final String msg;
        final Object data;

        Answer(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public interface Handler {
        Answer handle(Call call);
    }

    public static Answer ok(Object data) {
        return new Answer(0, "success", data);
    }

    public static Answer fail(int code, String msg) {
        return new Answer(code, msg, null);
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    /** The seed data, changed in place as requests change state. */
    final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** Login tokens to user ids, and the SMS codes last sent to each phone. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private HttpServer server;

    public ApiServer() {
        InputStream in = ApiServer.class.getResourceAsStream("api-data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        route("config/apkVersion", this::apkVersion);
        route("auth/sendsms", this::sendSms);
        route("auth/phonesmsLogin", this::smsLogin);
        route("auth2/wechatLogin", this::wechatLogin);
        route("user/user_info", this::userInfo);
        // Each area of the API registers its endpoints (one line an area).
        InviteApi.register(this);
        FeedbackApi.register(this);
        PrizeApi.register(this);
        NoticeApi.register(this);
        AccountApi.register(this);
        GoodsApi.register(this);
        AnchorApi.register(this);
        RemindApi.register(this);
        CampaignApi.register(this);
        InterestApi.register(this);
        RankingApi.register(this);
        SearchApi.register(this);
        OnSaleApi.register(this);
        HomeApi.register(this);
        SelectionApi.register(this);
    }

    /** The data as the requests have changed it (tests read the state the app's requests left). */
    public JsonObject data() {
        return data;
    }

    /** The user the call's token belongs to, or null. */
    public JsonObject user(Call call) {
        String userId = call.token == null ? null : tokens.get(call.token);
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The answer for a call that needs a login and has none. */
    public static Answer notLoggedIn() {
        return fail(15, "请先登录");
    }

    /** The code the SMS gateway would have sent to the phone (the gateway is not rebuilt). */
    public String smsCodeSentTo(String phone) {
        return smsCodes.get(phone);
    }

    /** Forgets the phone's SMS code once it has been used. */
    public void useSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    /** Logs the user in as the app's login would, and returns the token. */
    public String loginToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending in "/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, List<String>> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, params);
        }
        Call call = new Call(exchange.getRequestMethod(), path, params, exchange.getRequestHeaders().getFirst("token"));
        Handler handler = routes.get(path);
        Answer answer = handler == null ? fail(404, "no such endpoint: " + path) : handler.handle(call);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", answer.code);
        envelope.addProperty("msg", answer.msg);
        envelope.add("data", gson.toJsonTree(answer.data));
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String raw, Map<String, List<String>> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key.replace("[]", ""), k -> new ArrayList<>()).add(value);
        }
    }

    /**
     * The parts of a multipart/form-data body as parameters: a field's value is its text, a file's
     * value is its file name (the file itself is not kept).
     */
    private static void parseMultipart(byte[] body, String type, Map<String, List<String>> params) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so offsets and file bytes survive the split.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String text = file.find() ? file.group(1) : value;
            params.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                    .add(new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private Answer sendSms(Call call) {
        String phone = call.param("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            return fail(1001, "手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + ": " + code);
        return ok(null);
    }

    /** Checks the SMS code, signs the phone's user up if new, and hands out a token. */
    private Answer smsLogin(Call call) {
        String phone = call.param("phone");
        String code = call.param("code");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return fail(1002, "验证码错误");
        }
        smsCodes.remove(phone);
        return loginOrSignUp("phone", phone, "用户" + phone.substring(7));
    }

    /**
     * The WeChat code names a WeChat account: its first login signs a new user up, later ones
     * log the same user in (the WeChat side that would turn the code into an account is not rebuilt).
     */
    private Answer wechatLogin(Call call) {
        String code = call.param("authCode");
        if (code == null || code.isEmpty()) {
            return fail(1, "微信授权失败");
        }
        return loginOrSignUp("wechat", code, "微信用户");
    }

    /** Logs in the user whose field holds the value, signing a new one up if none does. */
    private Answer loginOrSignUp(String field, String value, String nickname) {
        JsonObject user = null;
        JsonArray users = data.getAsJsonArray("users");
        for (JsonElement e : users) {
            JsonElement held = e.getAsJsonObject().get(field);
            if (held != null && value.equals(held.getAsString())) {
                user = e.getAsJsonObject();
            }
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", String.valueOf(10001 + users.size()));
            // Every user has a phone field (empty until one is bound).
            user.addProperty("phone", "");
            user.addProperty(field, value);
            user.addProperty("nickname", nickname);
            users.add(user);
        }
        JsonObject login = user.deepCopy();
        login.addProperty("token", loginToken(user.get("userId").getAsString()));
        return ok(login);
    }

    /** The caller's profile with its counts as the caller's state has them now. */
    private Answer userInfo(Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return notLoggedIn();
        }
        String userId = user.get("userId").getAsString();
        JsonObject info = user.deepCopy();
        info.addProperty("collections", Catalogue.userList(this, "goodsCollections", userId).size());
        info.addProperty("follows", Catalogue.userList(this, "follows", userId).size());
        info.addProperty("lockGoodsMessageUnreadCount", NoticeApi.unread(this, userId, 2));
        info.addProperty("totalUnreadCount", NoticeApi.totalUnread(this, userId));
        return ok(info);
    }

    /**
     * The newest version of the caller's channel (or of every channel) whose version code is
     * above the caller's; code 1 when the caller already has the newest.
     */
    private Answer apkVersion(Call call) {
        int current = call.intParam("value", 0);
        String channel = call.param("channelCode");
        JsonObject newest = null;
        for (JsonElement e : data.getAsJsonArray("apkVersions")) {
            JsonObject version = e.getAsJsonObject();
            String versionChannel = version.get("channelCode").getAsString();
            boolean forCaller = versionChannel.isEmpty() || versionChannel.equals(channel);
            if (forCaller && version.get("value").getAsInt() > current
                    && (newest == null || version.get("value").getAsInt() > newest.get("value").getAsInt())) {
                newest = version;
            }
        }
        return newest == null ? fail(1, "已是最新版本") : ok(newest);
    }
}
