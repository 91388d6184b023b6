package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's HTTP back end (the hosts authm.service.example, apim.service.example,
 * static.avatars.example and files.example), written from the app's Retrofit interfaces
 * (AccountApi, DeviceApi, VisionTemplateApi, FileUploadApi, ApiService) and their DTOs. It keeps
 * accounts, sessions, devices, shares, invitation codes, albums, templates, uploads and push
 * records in memory and computes each answer from the request. The app is pointed at it with the
 * system property inkco.backend (e.g. -Dinkco.backend=http://127.0.0.1:8080).
 *
 * Run alone: java -cp CLASSES stubs.backend.Backend [port] (default 8080; the MQTT broker it hands
 * out is -Dinkco.mqtt=tcp://127.0.0.1:1883). In tests: Backend.start(0) and backend.url().
 */
public final class Backend {
    private final HttpServer server;
    private volatile String mqttUrl;
    private final AtomicLong ids = new AtomicLong(1000);

    // accounts and sessions
    private final Map<String, Map<String, Object>> accountsByName = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> accountsById = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    private final Map<String, String> changeTokens = new ConcurrentHashMap<>();
    private final Map<String, String> deactivateTokens = new ConcurrentHashMap<>();
    // devices, shares, invitation codes
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private final Map<String, String> invitationCodes = new ConcurrentHashMap<>();
    // albums, templates, uploads, push records
    private final Map<String, Map<String, Object>> albums = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Map<String, Object>> templates = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTypes = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> pushRecords = Collections.synchronizedList(new ArrayList<>());
    /** Told of each push to a frame (the frame stand-in listens here). */
    public volatile Consumer<Map<String, Object>> pushListener;

    private Backend(int port, String mqttUrl) throws IOException {
        this.mqttUrl = mqttUrl;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
        this.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        seedSystemTemplates();
    }

    /** Starts a back end on 127.0.0.1:port (0 picks a free port). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port, System.getProperty("inkco.mqtt", "tcp://127.0.0.1:1883"));
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub back end on " + backend.url() + " (app: -Dinkco.backend=" + backend.url() + ")");
    }

    public String url() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    /** The last SMS code sent to phone, as the real service would text it. */
    public String smsCode(String phone) {
        return this.smsCodes.get(phone);
    }

    /** The last code e-mailed to address. */
    public String emailCode(String address) {
        return this.emailCodes.get(address);
    }

    /** An account as signed up with this password, unless one of that name exists already. */
    public void signUp(String account, String password) {
        synchronized (this.accountsByName) {
            if (!this.accountsByName.containsKey(account)) account(account, password);
        }
    }

    /** The password the account has now, or null when there is no such account. */
    public String passwordOf(String account) {
        Map<String, Object> a = this.accountsByName.get(account);
        return a == null ? null : (String) a.get("password");
    }

    /** The account's profile as user/profile answers it (nickname, avatar ...), or null when there is no such account. */
    public Map<String, Object> profileOf(String account) {
        Map<String, Object> a = this.accountsByName.get(account);
        return a == null ? null : profileOf(a);
    }

    /** A frame known to the back end before anyone binds it (as after its production). */
    public Map<String, Object> registerDevice(String sn, int width, int height) {
        return device(sn, width, height);
    }

    /** The frame sn bound by the account (as from another phone of its owner). */
    public void bindDevice(String account, String sn) {
        Map<String, Object> d = this.devices.get(sn);
        d.put("ownerId", this.accountsByName.get(account).get("userId"));
        d.put("bindingState", 1);
        d.put("bindingTime", Instant.now().toString());
    }

    /** The frame sn is reset on the frame itself (as by its reset button): no owner, no members. */
    public void resetDevice(String sn) {
        Map<String, Object> d = this.devices.get(sn);
        if (d == null) return;
        d.put("ownerId", null);
        d.put("bindingState", 0);
        members(d).clear();
    }

    /** Hands out this broker (e.g. tcp://127.0.0.1:PORT) from now on, as -Dinkco.mqtt does at start. */
    public void useBroker(String url) {
        this.mqttUrl = url;
        watchFrames();
    }

    /**
     * Follows the frames' status messages (frames/SN/status, {"sn", "status"}) on the broker it
     * hands out (again after the broker restarts), so a frame's onlineState is what it last
     * reported. A broker that refuses or can't be reached leaves the states as they are.
     */
    private void watchFrames() {
        com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient[] client = new com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient[1];
        try {
            Map<String, Object> host = broker();
            client[0] = com.hivemq.client.mqtt.mqtt3.Mqtt3Client.builder()
                .identifier("stub-backend-status-" + UUID.randomUUID().toString().substring(0, 8))
                .serverHost((String) host.get("host"))
                .serverPort((Integer) host.get("port"))
                .automaticReconnectWithDefaultConfig()
                .addDisconnectedListener(c -> {
                    if (c.getCause() instanceof com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException) c.getReconnector().reconnect(false);
                })
                .addConnectedListener(c -> client[0].subscribeWith().topicFilter("frames/+/status").callback(p -> {
                    Object message = Json.parse(new String(p.getPayloadAsBytes(), StandardCharsets.UTF_8));
                    if (!(message instanceof Map)) return;
                    Map<String, Object> d = this.devices.get(str((Map<String, ?>) message, "sn", ""));
                    if (d != null) d.put("onlineState", num((Map<String, ?>) message, "status", 0));
                }).send())
                .buildAsync();
            client[0].connect().get(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception | LinkageError e) {
            if (client[0] != null) client[0].disconnect();
            System.out.println("[stub back end] frame states not followed on " + this.mqttUrl + ": " + e);
        }
    }

    /** The next n pushes to a frame fail (the frame does not answer), as a real outage would. */
    public void failNextPushes(int n) {
        this.failingPushes.set(n);
    }

    private final java.util.concurrent.atomic.AtomicInteger failingPushes = new java.util.concurrent.atomic.AtomicInteger();

    private volatile java.util.concurrent.CountDownLatch pushGate;

    /** Pushes wait (the frame is slow to answer) until releasePushes. */
    public void holdPushes() {
        this.pushGate = new java.util.concurrent.CountDownLatch(1);
    }

    public void releasePushes() {
        java.util.concurrent.CountDownLatch gate = this.pushGate;
        this.pushGate = null;
        if (gate != null) gate.countDown();
    }

    public List<Map<String, Object>> pushRecords() {
        synchronized (this.pushRecords) {
            return new ArrayList<>(this.pushRecords);
        }
    }

    /** A template as stored (name, picture, width, height ...), or null. */
    public Map<String, Object> templateOf(String id) {
        return this.templates.get(id);
    }

    /** The albums of an account as the app reads them (with their templates), in creation order. */
    public List<Map<String, Object>> albumsOf(String account) {
        Map<String, Object> a = this.accountsByName.get(account);
        List<Map<String, Object>> list = new ArrayList<>();
        if (a == null) return list;
        synchronized (this.albums) {
            for (Map<String, Object> album : this.albums.values()) {
                if (a.get("userId").equals(album.get("userId"))) list.add(albumView(album));
            }
        }
        return list;
    }

    /** A new album of the user with the app's default settings, holding the given templates. */
    private Map<String, Object> newAlbum(Object userId, String name, List<String> ids) {
        Map<String, Object> album = new LinkedHashMap<>();
        album.put("id", nextId());
        album.put("userId", userId);
        album.put("name", name);
        album.put("cover", "");
        album.put("images", null);
        album.put("switchTime", 60);
        album.put("playRule", "RANDOM");
        album.put("algo", "DEFAULT");
        album.put("padConfig", "DEFAULT");
        album.put("timeInterval", new ArrayList<>());
        album.put("extra", new ArrayList<>());
        album.put("deviceIds", new ArrayList<>());
        album.put("isCustomized", false);
        album.put("songIds", ids);
        return album;
    }

    /** An album the account made earlier, holding photos of the given names (pictures computed from them). */
    public String addAlbum(String account, String name, String... photos) {
        Map<String, Object> a = this.accountsByName.get(account);
        List<String> ids = new ArrayList<>();
        for (String photo : photos) {
            ids.add((String) template(photo, "/image/" + photo + ".png", 800, 480, "USER", "PHOTO", (String) a.get("userId")).get("id"));
        }
        Map<String, Object> album = newAlbum(a.get("userId"), name, ids);
        this.albums.put((String) album.get("id"), album);
        return (String) album.get("id");
    }

    // ---------------------------------------------------------------- request plumbing

    private static final class Request {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        Matcher match;

        Request(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = Backend.form(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String text() {
            return new String(this.body, StandardCharsets.UTF_8);
        }

        Map<String, String> form() {
            return Backend.form(text());
        }

        Object json() {
            return this.body.length == 0 ? null : Json.parse(text());
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> jsonObject() {
            Object value = json();
            return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
        }

        String header(String name) {
            return this.exchange.getRequestHeaders().getFirst(name);
        }

        String group(int i) {
            return URLDecoder.decode(this.match.group(i), StandardCharsets.UTF_8);
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private interface Handler {
        Object handle(Request request) throws IOException;
    }

    private final List<Object[]> routes = new ArrayList<>();

    private void route(String method, String pattern, Handler handler) {
        this.routes.add(new Object[]{method, Pattern.compile(pattern), handler});
    }

    {
        // AccountApi (authm)
        route("POST", "/sms/login", this::smsLogin);
        route("POST", "/oauth2/token", this::token);
        route("POST", "/accounts/sign-up", this::signUp);
        route("GET", "/my-accounts", this::myAccounts);
        route("PUT", "/accounts/password", this::changePassword);
        route("POST", "/accounts/change-password-token", this::changePasswordToken);
        route("POST", "/accounts/change-password/by-token", this::changePasswordByToken);
        // ApiService (apim): profile, codes, account removal
        route("GET", "/user/profile", this::profile);
        route("PUT", "/user/profile", this::updateProfile);
        route("POST", "/notification/email/code", this::emailCode);
        route("POST", "/notification/sms/code", this::smsCodeRequest);
        route("POST", "/user/deactivate-token", this::deactivateToken);
        route("DELETE", "/user", this::deleteUser);
        // FileUploadApi
        route("POST", "/file/pre-upload", this::preUpload);
        route("PUT", "/file/upload/([^/]+)", this::upload);
        route("GET", "/files/([^/]+)", this::download);
        // DeviceApi
        route("DELETE", "/device/user/device/unbind/([^/]+)", this::unbind);
        route("PUT", "/device/device/name", this::rename);
        route("GET", "/device/user/share/member", this::shareMembers);
        route("GET", "/device/user/([^/]+)/invitation-code", this::invitationCode);
        route("POST", "/device/user/share", this::share);
        route("GET", "/print/device-push-records/page", this::pushRecordsPage);
        route("POST", "/device/user/device/binding/([^/]+)", this::bind);
        route("POST", "/print/vision-templates/preview", this::preview);
        route("GET", "/device/mqtt/connect/info/([^/]+)", this::mqttInfo);
        route("POST", "/print/vision-templates/iot", this::push);
        route("GET", "/device/device/([^/]+)/devices", this::devicesBySn);
        route("DELETE", "/device/user/remove/share", this::removeShare);
        route("GET", "/device/user/devices", this::userDevices);
        route("GET", "/device/connect/info/app", this::appConnectInfo);
        // VisionTemplateApi
        route("POST", "/print/vision-templates", this::createTemplate);
        route("DELETE", "/print/vision-templates/batch/delete", this::deleteTemplates);
        route("GET", "/print/vision-templates/system", this::systemTemplates);
        route("GET", "/print/vision-templates", this::userTemplates);
        route("PUT", "/print/vision-template-albums", this::updateAlbum);
        route("POST", "/print/vision-template-albums", this::createAlbum);
        route("DELETE", "/print/vision-template-albums/([^/]+)", this::deleteAlbum);
        route("GET", "/print/vision-template-albums", this::listAlbums);
        route("GET", "/print/vision-template-albums/([^/]+)", this::getAlbum);
        // static image hosts (avatars and demo pictures)
        route("GET", "/image/([^/]+)", this::image);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(exchange, in.readAllBytes());
            reply = dispatch(request);
        } catch (IOException | RuntimeException e) {
            reply = json(500, envelope(500, "server error: " + e, null, exchange.getRequestURI().getPath()));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Request request) throws IOException {
        boolean pathKnown = false;
        for (Object[] route : this.routes) {
            Matcher m = ((Pattern) route[1]).matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route[0].equals(request.method)) continue;
            request.match = m;
            Object result = ((Handler) route[2]).handle(request);
            if (result instanceof Reply) return (Reply) result;
            return json(200, result);
        }
        return json(pathKnown ? 405 : 404, envelope(pathKnown ? 405 : 404, "no route " + request.method + " " + request.path, null, request.path));
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The envelope of apim answers (ApiResponse): code 0 is success. */
    private static Map<String, Object> envelope(int code, String message, Object data, String path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("path", path);
        m.put("timestamp", Instant.now().toString());
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Request r, Object data) {
        return envelope(0, "success", data, r.path);
    }

    private static Map<String, Object> fail(Request r, int code, String message) {
        return envelope(code, message, null, r.path);
    }

    /** The envelope of the account answers (code as a string, "0" is success). */
    private static Map<String, Object> result(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    private static String str(Map<String, ?> m, String key, String fallback) {
        Object v = m.get(key);
        return v == null ? fallback : String.valueOf(v);
    }

    private static int num(Map<String, ?> m, String key, int fallback) {
        Object v = m.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? fallback : (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String nextId() {
        return String.valueOf(this.ids.incrementAndGet());
    }

    /** A verification code as the app's code fields take it: four digits. */
    private static String code6() {
        return String.format("%04d", (int) (Math.random() * 10_000));
    }

    /** The signed-in account of the request (Authorization: Bearer TOKEN or just TOKEN), or null. */
    private Map<String, Object> user(Request r) {
        String auth = r.header("Authorization");
        if (auth == null) return null;
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        String userId = this.sessions.get(token);
        return userId == null ? null : this.accountsById.get(userId);
    }

    private Map<String, Object> account(String username, String password) {
        Map<String, Object> a = new LinkedHashMap<>();
        String id = nextId();
        a.put("userId", id);
        a.put("account", username);
        a.put("password", password);
        a.put("type", username.contains("@") ? "EMAIL" : "MOBILE");
        a.put("enabled", true);
        a.put("nickname", "");
        a.put("avatar", "");
        a.put("gender", "");
        a.put("phone", username.contains("@") ? "" : username);
        a.put("email", username.contains("@") ? username : "");
        this.accountsByName.put(username, a);
        this.accountsById.put(id, a);
        return a;
    }

    private Map<String, Object> issueToken(Map<String, Object> account, String scope) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        String userId = (String) account.get("userId");
        this.sessions.put(access, userId);
        this.refreshTokens.put(refresh, userId);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("access_token", access);
        t.put("refresh_token", refresh);
        t.put("scope", scope == null || scope.isEmpty() ? "openid" : scope);
        t.put("id_token", userId);
        t.put("token_type", "bearer");
        t.put("expires_in", 7200);
        return t;
    }

    // ---------------------------------------------------------------- AccountApi

    private Object smsLogin(Request r) {
        String phone = r.form().getOrDefault("phoneNumber", "").trim();
        if (phone.isEmpty()) return fail(r, 4001, "phone number required");
        String code = code6();
        this.smsCodes.put(phone, code);
        System.out.println("[stub back end] SMS code for " + phone + ": " + code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phoneNumber", phone);
        return ok(r, data);
    }

    private Object token(Request r) {
        Map<String, String> f = r.form();
        String grant = f.getOrDefault("grant_type", "password");
        if ("refresh_token".equals(grant)) {
            String userId = this.refreshTokens.get(f.getOrDefault("refresh_token", f.getOrDefault("password", "")));
            if (userId == null) return fail(r, 4002, "invalid refresh token");
            return ok(r, issueToken(this.accountsById.get(userId), f.get("scope")));
        }
        String username = f.getOrDefault("username", "").trim();
        String password = f.getOrDefault("password", "");
        String type = f.getOrDefault("type", "password").toLowerCase();
        Map<String, Object> account = this.accountsByName.get(username);
        if (type.contains("sms") || type.contains("code")) {
            String expected = this.smsCodes.get(username);
            if (expected == null || !expected.equals(password.trim())) return fail(r, 4002, "invalid verification code");
            this.smsCodes.remove(username);
            if (account == null) account = account(username, "");
        } else if (account == null) {
            return fail(r, 4004, "no account with this name");
        } else if (!password.equals(account.get("password"))) {
            return fail(r, 4002, "invalid username or password");
        }
        if (!Boolean.TRUE.equals(account.get("enabled"))) return fail(r, 4003, "account disabled");
        return ok(r, issueToken(account, f.get("scope")));
    }

    private Object signUp(Request r) {
        Map<String, String> f = r.form();
        String username = f.getOrDefault("username", "").trim();
        String password = f.getOrDefault("password", "");
        if (username.isEmpty() || password.length() < 6) return fail(r, 1000, "username and a password of at least 6 characters are required");
        if (this.accountsByName.containsKey(username)) return fail(r, 1001, "account already exists");
        Map<String, Object> a = account(username, password);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", a.get("userId"));
        data.put("account", username);
        return ok(r, data);
    }

    private Object myAccounts(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return json(401, result("401", "unauthorized", null));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("userId", a.get("userId"));
        item.put("account", a.get("account"));
        item.put("type", a.get("type"));
        item.put("enabled", a.get("enabled"));
        return result("0", "success", Collections.singletonList(item));
    }

    private Object changePassword(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return json(401, result("401", "unauthorized", null));
        Map<String, String> f = r.form();
        if (!f.getOrDefault("originalPassword", "").equals(a.get("password"))) return result("1002", "original password is wrong", null);
        String next = f.getOrDefault("newPassword", "");
        if (next.length() < 6) return result("1000", "the new password needs at least 6 characters", null);
        a.put("password", next);
        return result("0", "success", null);
    }

    private Object changePasswordToken(Request r) {
        Map<String, String> f = r.form();
        String email = f.getOrDefault("email", "").trim();
        String expected = this.emailCodes.get(email);
        if (expected == null || !expected.equals(f.getOrDefault("code", "").trim())) return result("1003", "invalid verification code", null);
        Map<String, Object> a = this.accountsByName.get(email);
        if (a == null) return result("1004", "no such account", null);
        this.emailCodes.remove(email);
        String token = UUID.randomUUID().toString();
        this.changeTokens.put(token, (String) a.get("userId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        return result("0", "success", data);
    }

    private Object changePasswordByToken(Request r) {
        Map<String, String> f = r.form();
        String userId = this.changeTokens.remove(f.getOrDefault("token", ""));
        if (userId == null) return result("1005", "invalid or used token", null);
        String next = f.getOrDefault("newPassword", "");
        if (next.length() < 6) return result("1000", "the new password needs at least 6 characters", null);
        this.accountsById.get(userId).put("password", next);
        return result("0", "success", null);
    }

    // ---------------------------------------------------------------- ApiService

    private Map<String, Object> profileOf(Map<String, Object> a) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", a.get("userId"));
        p.put("account", a.get("account"));
        p.put("nickname", a.get("nickname"));
        p.put("avatar", a.get("avatar"));
        p.put("phone", a.get("phone"));
        p.put("email", a.get("email"));
        p.put("gender", a.get("gender"));
        p.put("defaultNickname", a.get("nickname"));
        p.put("defaultGender", a.get("gender"));
        return p;
    }

    private Object profile(Request r) {
        Map<String, Object> a = user(r);
        return a == null ? fail(r, 401, "unauthorized") : ok(r, profileOf(a));
    }

    private Object updateProfile(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> body = r.jsonObject();
        for (String key : new String[]{"nickname", "avatar", "phone", "gender"}) {
            if (body.containsKey(key) && body.get(key) != null) a.put(key, String.valueOf(body.get(key)));
        }
        return ok(r, profileOf(a));
    }

    private Object emailCode(Request r) {
        Map<String, Object> body = r.jsonObject();
        String email = str(body, "recipient", "").trim();
        if (email.isEmpty()) return fail(r, 4001, "recipient required");
        String code = code6();
        this.emailCodes.put(email, code);
        System.out.println("[stub back end] e-mail code for " + email + " (" + str(body, "type", "") + "): " + code);
        return ok(r, null);
    }

    private Object smsCodeRequest(Request r) {
        Map<String, Object> body = r.jsonObject();
        String phone = str(body, "phone", "").trim();
        if (phone.isEmpty()) return fail(r, 4001, "phone required");
        String code = code6();
        this.smsCodes.put(phone, code);
        System.out.println("[stub back end] SMS code for " + phone + ": " + code);
        return ok(r, null);
    }

    private Object deactivateToken(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> body = r.jsonObject();
        String email = str(a, "email", "");
        String expected = this.emailCodes.get(email);
        if (expected == null || !expected.equals(str(body, "code", "").trim())) return fail(r, 4002, "invalid verification code");
        this.emailCodes.remove(email);
        String token = UUID.randomUUID().toString();
        this.deactivateTokens.put(token, (String) a.get("userId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        return ok(r, data);
    }

    private Object deleteUser(Request r) {
        String userId = this.deactivateTokens.remove(r.query.getOrDefault("token", ""));
        if (userId == null) return fail(r, 4002, "invalid deactivation token");
        Map<String, Object> a = this.accountsById.remove(userId);
        if (a != null) this.accountsByName.remove(a.get("account"));
        this.sessions.values().removeIf(userId::equals);
        this.refreshTokens.values().removeIf(userId::equals);
        for (Map<String, Object> d : this.devices.values()) {
            if (userId.equals(d.get("ownerId"))) {
                d.put("ownerId", null);
                d.put("bindingState", 0);
            }
            members(d).remove(userId);
        }
        return ok(r, null);
    }

    // ---------------------------------------------------------------- FileUploadApi

    private Object preUpload(Request r) {
        if (user(r) == null) return fail(r, 401, "unauthorized");
        Map<String, Object> body = r.jsonObject();
        String id = UUID.randomUUID().toString().replace("-", "");
        String name = str(body, "originFileName", "file");
        int dot = name.lastIndexOf('.');
        String fileId = id + (dot >= 0 ? name.substring(dot) : "");
        this.uploadTypes.put(fileId, name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileId", fileId);
        data.put("uploadUrl", url() + "/file/upload/" + fileId);
        data.put("url", url() + "/files/" + fileId);
        return ok(r, data);
    }

    private Object upload(Request r) {
        String fileId = r.group(1);
        if (!this.uploadTypes.containsKey(fileId)) return fail(r, 4004, "no such upload");
        this.uploads.put(fileId, r.body);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fileId", fileId);
        data.put("url", url() + "/files/" + fileId);
        data.put("size", r.body.length);
        return ok(r, data);
    }

    private Object download(Request r) {
        byte[] bytes = this.uploads.get(r.group(1));
        if (bytes == null) return json(404, fail(r, 404, "no such file"));
        String name = r.group(1).toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".bmp") ? "image/bmp" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new Reply(200, type, bytes);
    }

    /** The bytes behind a URL the app got from this back end (an upload or a static image). */
    /**
     * The picture of a template's content: the content itself when it is a URL, or the url of the
     * first image element when it is the app's layout JSON ({"elements":[{"type":"image","url":..}]}).
     */
    @SuppressWarnings("unchecked")
    private static String pictureOf(String content) {
        String text = content.trim();
        if (!text.startsWith("{")) return text;
        Object parsed = Json.parse(text);
        if (parsed instanceof Map) {
            Object elements = ((Map<String, Object>) parsed).get("elements");
            if (elements instanceof List) {
                for (Object e : (List<Object>) elements) {
                    if (e instanceof Map && ((Map<String, Object>) e).get("url") instanceof String) {
                        return (String) ((Map<String, Object>) e).get("url");
                    }
                }
            }
        }
        return text;
    }

    private byte[] fetch(String url) throws IOException {
        int files = url.indexOf("/files/");
        if (files >= 0) {
            byte[] bytes = this.uploads.get(url.substring(files + 7));
            if (bytes != null) return bytes;
        }
        int image = url.indexOf("/image/");
        if (image >= 0) return png(url.substring(image + 7));
        throw new IOException("unknown image " + url);
    }

    // ---------------------------------------------------------------- devices

    private Map<String, Object> device(String sn, int width, int height) {
        return this.devices.computeIfAbsent(sn, k -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", nextId());
            d.put("sn", sn);
            d.put("name", sn);
            d.put("width", width);
            d.put("height", height);
            d.put("ownerId", null);
            d.put("members", new LinkedHashSet<String>());
            d.put("bindingState", 0);
            d.put("bindingTime", null);
            d.put("tenantId", "1");
            d.put("onlineState", 1);
            return d;
        });
    }

    @SuppressWarnings("unchecked")
    private static Set<String> members(Map<String, Object> d) {
        return (Set<String>) d.get("members");
    }

    private static boolean canSee(Map<String, Object> d, String userId) {
        return userId.equals(d.get("ownerId")) || members(d).contains(userId);
    }

    private Map<String, Object> memberOf(String userId) {
        Map<String, Object> a = this.accountsById.getOrDefault(userId, Collections.emptyMap());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", userId);
        m.put("name", str(a, "account", ""));
        m.put("nickname", str(a, "nickname", ""));
        m.put("picture", str(a, "avatar", ""));
        m.put("gender", str(a, "gender", ""));
        return m;
    }

    private Map<String, Object> shareMemberOf(Map<String, Object> d) {
        Map<String, Object> s = new LinkedHashMap<>();
        String owner = (String) d.get("ownerId");
        s.put("administrator", owner == null ? memberOf("") : memberOf(owner));
        List<Object> list = new ArrayList<>();
        for (String m : members(d)) list.add(memberOf(m));
        s.put("members", list);
        return s;
    }

    private Map<String, Object> deviceResponse(Map<String, Object> d, String userId) {
        Map<String, Object> artboard = new LinkedHashMap<>();
        Map<String, Object> size = new LinkedHashMap<>();
        size.put("width", d.get("width"));
        size.put("height", d.get("height"));
        artboard.put("displaySize", size);
        Map<String, Object> density = new LinkedHashMap<>();
        density.put("value", 1.0);
        artboard.put("density", density);
        artboard.put("type", "SPECTRA6");
        artboard.put("format", "bmp");
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("type", "SPECTRA6");
        profile.put("name", "FLOYD_STEINBERG");
        Map<String, Object> typeConfig = new LinkedHashMap<>();
        typeConfig.put("artboard", artboard);
        typeConfig.put("outputProfile", profile);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", d.get("id"));
        r.put("deviceId", d.get("sn"));
        r.put("name", d.get("name"));
        r.put("typeId", "1");
        r.put("typeName", "Photo frame");
        r.put("protocolType", 1);
        r.put("bindingState", d.get("bindingState"));
        r.put("activateState", 1);
        r.put("onlineState", d.get("onlineState"));
        r.put("disabledState", 0);
        r.put("activateTime", d.get("bindingTime"));
        r.put("firmwareNumber", "1.0.0");
        r.put("firmwareId", "1");
        r.put("firmwareItemVos", new ArrayList<>());
        r.put("currentFirmwareInformation", new ArrayList<>());
        r.put("pushFirmwareNumber", null);
        r.put("pushFirmwareId", null);
        r.put("pushFirmwareItemVos", new ArrayList<>());
        // The frame's picture: what its newest push sent it (none before its first push).
        r.put("pictureUrl", pushRecords().stream().filter(p -> d.get("sn").equals(p.get("sn"))).map(p -> p.get("imageUrl")).findFirst().orElse(null));
        r.put("extendInformation", "{\"status\":{\"level\":" + d.getOrDefault("level", 100) + "}}");
        r.put("macAddress", "");
        r.put("isAutoUpgrade", false);
        r.put("registerTime", d.get("bindingTime"));
        r.put("upgradeState", "0");
        r.put("lastOnlineTime", Instant.now().toString());
        r.put("bindingTime", d.get("bindingTime"));
        r.put("permission", userId.equals(d.get("ownerId")) ? 1 : 2);
        r.put("deviceShareMember", shareMemberOf(d));
        r.put("gatewayDeviceId", null);
        r.put("typeDescription", "E-ink photo frame");
        r.put("typeConfig", Json.write(typeConfig));
        r.put("tenantId", d.get("tenantId"));
        r.put("protocolTypes", Collections.singletonList("MQTT"));
        return r;
    }

    private Object bind(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        String userId = (String) a.get("userId");
        Map<String, Object> d = device(r.group(1), 800, 480);
        Object owner = d.get("ownerId");
        if (owner != null && !owner.equals(userId)) return fail(r, 4101, "device is bound to another account");
        d.put("ownerId", userId);
        d.put("bindingState", 1);
        d.put("bindingTime", Instant.ofEpochMilli(Long.parseLong(r.query.getOrDefault("date", String.valueOf(System.currentTimeMillis())))).toString());
        if (r.query.get("tenantId") != null && !r.query.get("tenantId").isEmpty()) d.put("tenantId", r.query.get("tenantId"));
        return ok(r, null);
    }

    private Object unbind(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        String userId = (String) a.get("userId");
        Map<String, Object> d = this.devices.get(r.group(1));
        if (d == null || !canSee(d, userId)) return fail(r, 4104, "no such device");
        if (userId.equals(d.get("ownerId"))) {
            d.put("ownerId", null);
            d.put("bindingState", 0);
            members(d).clear();
        } else {
            members(d).remove(userId);
        }
        return ok(r, null);
    }

    private Object rename(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> d = this.devices.get(r.query.getOrDefault("sn", ""));
        if (d == null || !canSee(d, (String) a.get("userId"))) return fail(r, 4104, "no such device");
        String name = r.query.getOrDefault("name", "").trim();
        if (name.isEmpty()) return fail(r, 4001, "name required");
        d.put("name", name);
        return ok(r, null);
    }

    private Object shareMembers(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> d = this.devices.get(r.query.getOrDefault("sn", ""));
        if (d == null || !canSee(d, (String) a.get("userId"))) return fail(r, 4104, "no such device");
        return ok(r, shareMemberOf(d));
    }

    private Object invitationCode(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        String sn = r.group(1);
        Map<String, Object> d = this.devices.get(sn);
        if (d == null || !a.get("userId").equals(d.get("ownerId"))) return fail(r, 4105, "only the owner can invite");
        String code = String.format("%08d", (int) (Math.random() * 100_000_000));
        this.invitationCodes.put(code, sn);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invitationCode", code);
        return ok(r, data);
    }

    private Object share(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        String sn = this.invitationCodes.remove(r.query.getOrDefault("invitationCode", "").trim());
        if (sn == null) return fail(r, 4106, "invalid invitation code");
        Map<String, Object> d = this.devices.get(sn);
        String userId = (String) a.get("userId");
        if (!userId.equals(d.get("ownerId"))) members(d).add(userId);
        return ok(r, null);
    }

    private Object removeShare(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> d = this.devices.get(r.query.getOrDefault("sn", ""));
        if (d == null || !a.get("userId").equals(d.get("ownerId"))) return fail(r, 4105, "only the owner can remove members");
        members(d).remove(r.query.getOrDefault("userId", ""));
        return ok(r, null);
    }

    private Object userDevices(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        String userId = (String) a.get("userId");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> d : this.devices.values()) {
            if (canSee(d, userId)) list.add(deviceResponse(d, userId));
        }
        return ok(r, list);
    }

    private Object devicesBySn(Request r) {
        Map<String, Object> d = this.devices.get(r.group(1));
        List<Object> list = new ArrayList<>();
        if (d != null) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", d.get("id"));
            item.put("sn", d.get("sn"));
            item.put("name", d.get("name"));
            list.add(item);
        }
        return ok(r, list);
    }

    private Map<String, Object> broker() {
        String u = this.mqttUrl.replaceFirst("^[a-z]+://", "");
        int colon = u.lastIndexOf(':');
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("host", colon < 0 ? u : u.substring(0, colon));
        m.put("port", colon < 0 ? 1883 : Integer.parseInt(u.substring(colon + 1).replaceAll("/.*", "")));
        return m;
    }

    private Object mqttInfo(Request r) {
        Map<String, Object> data = broker();
        data.put("username", "frame-" + r.group(1));
        data.put("password", Integer.toHexString(r.group(1).hashCode()));
        return ok(r, data);
    }

    private static Map<String, Object> topic(String topic, int qos) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("topic", topic);
        t.put("qos", qos);
        return t;
    }

    private Object appConnectInfo(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", this.mqttUrl);
        data.put("username", "app-" + a.get("userId"));
        data.put("password", Integer.toHexString(String.valueOf(a.get("userId")).hashCode()));
        data.put("responseTopic", topic("frames/${sn}/response", 1));
        data.put("processTopic", topic("frames/${sn}/process", 1));
        data.put("requestTopic", topic("frames/${sn}/request", 1));
        data.put("connectStatusTopic", topic("frames/${sn}/status", 1));
        return ok(r, data);
    }

    // ---------------------------------------------------------------- preview and push

    private Object preview(Request r) throws IOException {
        if (user(r) == null) return json(401, fail(r, 401, "unauthorized"));
        Map<String, Object> b = r.jsonObject();
        byte[] source;
        try {
            source = fetch(str(b, "url", ""));
        } catch (IOException e) {
            return json(404, fail(r, 404, e.getMessage()));
        }
        byte[] bmp = Dither.preview(source, num(b, "width", 0), num(b, "height", 0), num(b, "imageWidth", 0), num(b, "imageHeight", 0),
            num(b, "left", 0), num(b, "top", 0), str(b, "mode", ""), str(b, "algo", ""));
        return new Reply(200, "image/bmp", bmp);
    }

    private Object push(Request r) throws IOException {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> b = r.jsonObject();
        String sn = str(b, "sn", "");
        Map<String, Object> d = this.devices.get(sn);
        if (d == null || !canSee(d, (String) a.get("userId"))) return fail(r, 4104, "no such device");
        Map<String, Object> template = this.templates.get(str(b, "templateId", ""));
        if (template == null) return fail(r, 4107, "no such template");
        java.util.concurrent.CountDownLatch gate = this.pushGate;
        try {
            if (gate != null) gate.await(30, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (this.failingPushes.getAndUpdate(n -> Math.max(0, n - 1)) > 0) return fail(r, 5001, "the frame did not answer");
        String origin = pictureOf(str(template, "content", ""));
        // The frame gets the picture already reduced to its panel.
        byte[] frameImage = Dither.preview(fetch(origin), num(d, "width", 800), num(d, "height", 480), 0, 0, 0, 0, str(b, "mode", ""), str(b, "algo", ""));
        String fileId = UUID.randomUUID().toString().replace("-", "") + ".bmp";
        this.uploads.put(fileId, frameImage);
        Map<String, Object> record = new LinkedHashMap<>();
        // Push records carry local times as the app reads them (yyyy-MM-dd HH:mm:ss).
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        record.put("id", nextId());
        record.put("sn", sn);
        record.put("createdBy", profileOf(a));
        record.put("updatedBy", profileOf(a));
        record.put("tenantId", d.get("tenantId"));
        record.put("imageUrl", url() + "/files/" + fileId);
        record.put("updatedAt", now);
        record.put("createdAt", now);
        record.put("source", str(b, "source", "APP"));
        record.put("status", 1);
        record.put("statusDetail", "SENT");
        record.put("requestId", UUID.randomUUID().toString());
        record.put("originUrl", origin);
        record.put("templateId", template.get("id"));
        this.pushRecords.add(0, record);
        Consumer<Map<String, Object>> listener = this.pushListener;
        if (listener != null) listener.accept(record);
        command(sn, record);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", record.get("id"));
        data.put("sn", sn);
        data.put("templateId", template.get("id"));
        data.put("status", "SENT");
        return ok(r, data);
    }

    /**
     * Commands the frame over MQTT: the push record goes to frames/SN/request on the broker this
     * back end hands out. A broker that can't be reached leaves the push recorded only.
     */
    private void command(String sn, Map<String, Object> record) {
        try {
            Map<String, Object> host = broker();
            com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient client = com.hivemq.client.mqtt.mqtt3.Mqtt3Client.builder()
                .identifier("stub-backend-" + UUID.randomUUID().toString().substring(0, 8))
                .serverHost((String) host.get("host"))
                .serverPort((Integer) host.get("port"))
                .buildBlocking();
            client.connect();
            Map<String, Object> message = new LinkedHashMap<>(record);
            message.put("method", "push");
            client.publishWith().topic("frames/" + sn + "/request")
                .qos(com.hivemq.client.mqtt.datatypes.MqttQos.AT_LEAST_ONCE)
                .payload(Json.write(message).getBytes(StandardCharsets.UTF_8)).send();
            client.disconnect();
        } catch (RuntimeException | LinkageError e) {
            System.out.println("[stub back end] push to " + sn + " recorded; MQTT not reached: " + e);
        }
    }

    private Object pushRecordsPage(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        String sn = r.query.getOrDefault("sn", "");
        String source = r.query.get("source");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> rec : pushRecords()) {
            if (sn.equals(rec.get("sn")) && (source == null || source.isEmpty() || source.equals(rec.get("source")))) all.add(rec);
        }
        int page = Math.max(0, Integer.parseInt(r.query.getOrDefault("page", "0")));
        int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pagesize", "10")));
        return ok(r, springPage(all, page, size));
    }

    private static Map<String, Object> springPage(List<? extends Object> all, int page, int size) {
        int from = Math.min(all.size(), page * size);
        int to = Math.min(all.size(), from + size);
        int totalPages = (all.size() + size - 1) / size;
        Map<String, Object> sort = new LinkedHashMap<>();
        sort.put("sorted", false);
        sort.put("empty", true);
        sort.put("unsorted", true);
        Map<String, Object> pageable = new LinkedHashMap<>();
        pageable.put("pageNumber", page);
        pageable.put("pageSize", size);
        pageable.put("offset", from);
        pageable.put("paged", true);
        pageable.put("unpaged", false);
        pageable.put("sort", sort);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("content", new ArrayList<>(all.subList(from, to)));
        p.put("pageable", pageable);
        p.put("last", page >= totalPages - 1);
        p.put("totalPages", totalPages);
        p.put("totalElements", String.valueOf(all.size()));
        p.put("size", size);
        p.put("number", page);
        p.put("sort", sort);
        p.put("first", page == 0);
        p.put("numberOfElements", to - from);
        p.put("empty", to == from);
        return p;
    }

    // ---------------------------------------------------------------- templates and albums

    private void seedSystemTemplates() {
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> t = template("demo" + i, "/image/demo" + i + ".png", 800, 480, "SYSTEM", "PHOTO", null);
            t.put("system", true);
        }
    }

    private Map<String, Object> template(String name, String content, int width, int height, String type, String visionType, String userId) {
        Map<String, Object> t = new LinkedHashMap<>();
        String now = Instant.now().toString();
        String id = nextId();
        t.put("id", id);
        t.put("name", name);
        t.put("key", id);
        t.put("appId", "inkco");
        t.put("content", content);
        t.put("style", "");
        t.put("width", width);
        t.put("height", height);
        t.put("sizeInches", false);
        t.put("thumbnail", content);
        t.put("type", type);
        t.put("visionType", visionType);
        t.put("tenantId", "1");
        t.put("labels", new ArrayList<>());
        t.put("createdAt", now);
        t.put("updatedAt", now);
        t.put("userId", userId);
        this.templates.put(id, t);
        return t;
    }

    /** Templates as the app reads them: static image paths resolved against this server. */
    private Map<String, Object> templateView(Map<String, Object> t) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        v.remove("userId");
        v.remove("system");
        for (String key : new String[]{"content", "thumbnail"}) {
            String s = str(v, key, "");
            if (s.startsWith("/")) v.put(key, url() + s);
        }
        return v;
    }

    private Object createTemplate(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> b = r.jsonObject();
        Map<String, Object> t = template(str(b, "name", ""), str(b, "content", ""), num(b, "width", 0), num(b, "height", 0),
            str(b, "type", ""), str(b, "visionType", ""), (String) a.get("userId"));
        for (String key : new String[]{"appId", "style", "thumbnail", "releaseTime", "status", "modelSchema"}) {
            if (b.containsKey(key)) t.put(key, b.get(key));
        }
        t.put("sizeInches", Boolean.TRUE.equals(b.get("sizeInches")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", t.get("id"));
        return ok(r, data);
    }

    private Object deleteTemplates(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Object body = r.json();
        if (body instanceof List) {
            for (Object id : (List<?>) body) {
                String key = String.valueOf(id instanceof Number ? ((Number) id).longValue() : id);
                Map<String, Object> t = this.templates.get(key);
                if (t != null && a.get("userId").equals(t.get("userId"))) {
                    this.templates.remove(key);
                    synchronized (this.albums) {
                        for (Map<String, Object> album : this.albums.values()) albumTemplateIds(album).remove(key);
                    }
                }
            }
        }
        return ok(r, null);
    }

    private Object templatesPage(Request r, boolean system, String userId) {
        String type = r.query.get("type");
        String visionType = r.query.get("visionType");
        List<Object> all = new ArrayList<>();
        synchronized (this.templates) {
            for (Map<String, Object> t : this.templates.values()) {
                boolean isSystem = Boolean.TRUE.equals(t.get("system"));
                if (system != isSystem) continue;
                if (!system && !userId.equals(t.get("userId"))) continue;
                if (type != null && !type.isEmpty() && !type.equals(t.get("type"))) continue;
                if (visionType != null && !visionType.isEmpty() && !visionType.equals(t.get("visionType"))) continue;
                all.add(templateView(t));
            }
        }
        return ok(r, mybatisPage(all, r));
    }

    private Object systemTemplates(Request r) {
        return templatesPage(r, true, "");
    }

    private Object userTemplates(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        return templatesPage(r, false, (String) a.get("userId"));
    }

    private static Map<String, Object> mybatisPage(List<Object> all, Request r) {
        int pageNum = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageNum", "1")));
        int pageSize = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageSize", "20")));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", new ArrayList<>(all.subList(from, to)));
        p.put("total", String.valueOf(all.size()));
        p.put("size", pageSize);
        p.put("current", pageNum);
        p.put("pages", (all.size() + pageSize - 1) / pageSize);
        p.put("searchCount", true);
        p.put("optimizeCountSql", true);
        return p;
    }

    @SuppressWarnings("unchecked")
    private static List<String> albumTemplateIds(Map<String, Object> album) {
        return (List<String>) album.get("songIds");
    }

    private Map<String, Object> albumView(Map<String, Object> album) {
        Map<String, Object> v = new LinkedHashMap<>(album);
        v.remove("userId");
        v.remove("songIds");
        List<Object> list = new ArrayList<>();
        for (String id : albumTemplateIds(album)) {
            Map<String, Object> t = this.templates.get(id);
            if (t != null) list.add(templateView(t));
        }
        v.put("templates", list);
        if (v.get("images") == null) {
            List<String> urls = new ArrayList<>();
            for (Object t : list) urls.add(String.valueOf(((Map<?, ?>) t).get("thumbnail")));
            v.put("images", String.join(",", urls));
        }
        if (str(v, "cover", "").isEmpty() && !list.isEmpty()) v.put("cover", ((Map<?, ?>) list.get(0)).get("thumbnail"));
        return v;
    }

    private void applyAlbum(Map<String, Object> album, Map<String, Object> b) {
        for (String key : new String[]{"name", "cover", "algo", "padConfig", "playRule", "switchTime", "isCustomized", "timeInterval", "extra"}) {
            if (b.containsKey(key)) album.put(key, b.get(key));
        }
        if (b.get("songIds") instanceof List) {
            List<String> ids = new ArrayList<>();
            for (Object id : (List<?>) b.get("songIds")) {
                String key = String.valueOf(id);
                if (this.templates.containsKey(key) && !ids.contains(key)) ids.add(key);
            }
            album.put("songIds", ids);
        }
    }

    private Object createAlbum(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> b = r.jsonObject();
        if (str(b, "name", "").trim().isEmpty()) return fail(r, 4001, "album name required");
        Map<String, Object> album = newAlbum(a.get("userId"), "", new ArrayList<String>());
        applyAlbum(album, b);
        this.albums.put((String) album.get("id"), album);
        return ok(r, null);
    }

    private Object updateAlbum(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> b = r.jsonObject();
        Map<String, Object> album = this.albums.get(str(b, "id", ""));
        if (album == null || !a.get("userId").equals(album.get("userId"))) return fail(r, 4108, "no such album");
        applyAlbum(album, b);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", album.get("id"));
        data.put("name", album.get("name"));
        return ok(r, data);
    }

    private Object deleteAlbum(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> album = this.albums.get(r.group(1));
        if (album == null || !a.get("userId").equals(album.get("userId"))) return fail(r, 4108, "no such album");
        this.albums.remove(r.group(1));
        return ok(r, null);
    }

    private Object listAlbums(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        String userId = r.query.getOrDefault("userId", "");
        if (userId.isEmpty()) userId = (String) a.get("userId");
        List<Object> all = new ArrayList<>();
        synchronized (this.albums) {
            for (Map<String, Object> album : this.albums.values()) {
                if (userId.equals(album.get("userId"))) all.add(albumView(album));
            }
        }
        return ok(r, mybatisPage(all, r));
    }

    private Object getAlbum(Request r) {
        Map<String, Object> a = user(r);
        if (a == null) return fail(r, 401, "unauthorized");
        Map<String, Object> album = this.albums.get(r.group(1));
        if (album == null || !a.get("userId").equals(album.get("userId"))) return fail(r, 4108, "no such album");
        return ok(r, albumView(album));
    }

    // ---------------------------------------------------------------- static images

    private Object image(Request r) throws IOException {
        return new Reply(200, "image/png", png(r.group(1)));
    }

    /** A picture computed from its name: a two-colour diagonal gradient with a centred disc. */
    private static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        Color a = new Color((h >> 16) & 0xFF, (h >> 8) & 0xFF, h & 0xFF);
        Color b = new Color(255 - a.getRed(), 255 - a.getGreen(), 255 - a.getBlue());
        int w = name.startsWith("img_avatar") ? 256 : 800;
        int ht = name.startsWith("img_avatar") ? 256 : 480;
        BufferedImage img = new BufferedImage(w, ht, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new java.awt.GradientPaint(0, 0, a, w, ht, b));
        g.fillRect(0, 0, w, ht);
        g.setColor(Color.WHITE);
        int d = Math.min(w, ht) / 2;
        g.fillOval((w - d) / 2, (ht - d) / 2, d, d);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
