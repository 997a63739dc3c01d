/*
 * STAND-IN for the Caddy Up backend (the HTTP API behind the Retrofit services in
 * com.bratatix.caddyup.data.api.service), which cannot be had here. A small HTTP server on this
 * machine's loopback address: state in memory, seeded at start from standin-seed.json (users,
 * properties, zones, tee times with slots, schedule days, messages, loop history, terms and privacy
 * HTML); every answer is computed from that state and the request. Used by runs and tests through
 * the app's "caddyup.api.url" setting; run on its own with main(). Not part of the app.
 */
package com.bratatix.caddyup.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StandInServer {

    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final long TOKEN_SECONDS = 3600;
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PIN = Pattern.compile("[A-Za-z0-9]{4}");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Gson SEED_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final HttpServer http;
    private final ExecutorService workers;
    private final String baseUrl;
    private final long startedAt = nowSeconds();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    private final Seed state;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Asset> assets = new ArrayList<>();
    private final Map<String, Integer> playerIds = new HashMap<>();
    private final Map<Integer, TreeMap<LocalDate, Day>> schedules = new HashMap<>();
    private final List<String> passwordResetRequests = new ArrayList<>();
    private final List<String[]> complaints = new ArrayList<>();
    private int nextId = 1;

    /** Starts a freshly seeded server on a free port. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    /** Runs the server on its own: port from the first argument, else 8080. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server running at " + server.getBaseUrl() + " (Ctrl-C stops it)");
        new CountDownLatch(1).await();
    }

    /** The root URL every endpoint hangs from, ending in "/". */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The e-mails a password reset was sent to, in the order asked. */
    public synchronized List<String> passwordResetRequests() {
        return new ArrayList<>(passwordResetRequests);
    }

    /** The complaints sent so far (POST send-email), each its e-mail and text. */
    public synchronized List<String[]> complaints() {
        return new ArrayList<>(complaints);
    }

    /** The publish-info flag the user last saved (1 until he saves one), or null for no such user. */
    public synchronized Integer publishInfo(String email) {
        UserRec u = userByEmail(email);
        return u == null ? null : u.publishInfo == null ? 1 : u.publishInfo;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-seed.json")) {
            if (in == null) throw new IOException("standin-seed.json is not on the class path");
            state = SEED_GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        workers = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(workers);
        http.createContext("/", this::exchange);
        String host = loopback.getHostAddress();
        baseUrl = "http://" + (loopback instanceof Inet6Address ? "[" + host + "]" : host)
                + ":" + http.getAddress().getPort() + "/";
        prepareState();
        defineRoutes();
    }

    /** Turns the seed's relative days, minutes and images into real dates, stamps and assets. */
    private void prepareState() {
        for (UserRec u : state.users) {
            if (u.avatar != null) u.avatarAsset = storeDataUri(u.avatar);
            if (u.inTransitMinutesAgo != null) u.inTransitAt = startedAt - u.inTransitMinutesAgo * 60;
        }
        for (PropertyRec p : state.properties) {
            for (MessageRec m : p.messages) m.createdAt = startedAt - m.minutesAgo * 60;
        }
        for (TeeTimeRec t : state.teeTimes) {
            ZoneId zone = ZoneId.of(property(t.propertyId).timezone);
            LocalDateTime at;
            if (t.minutesFromNow != null) {
                at = LocalDateTime.now(zone).plusMinutes(t.minutesFromNow).truncatedTo(ChronoUnit.MINUTES);
                at = at.withMinute(at.getMinute() / 5 * 5);
                // Late in the evening the tee time stays on today's date, the last slot of the day.
                if (!at.toLocalDate().equals(LocalDate.now(zone))) at = LocalDate.now(zone).atTime(23, 55);
            } else {
                at = LocalDate.now(zone).plusDays(t.dayOffset).atTime(LocalTime.parse(t.time));
            }
            t.date = at.toLocalDate().toString();
            t.clock = at.toLocalTime().format(CLOCK);
            for (SlotRec s : t.slots) {
                s.assignedAt = startedAt - 1800;
                if (s.expiresInMinutes != null) s.expiresAt = startedAt + s.expiresInMinutes * 60;
                if ("declined".equals(s.status)) s.disagreeAt = stamp(startedAt - 600);
                playerIds.putIfAbsent(s.player, 7000 + playerIds.size());
            }
        }
        for (ScheduleSeed d : state.schedule) {
            Day day = new Day(nextId++, d.am, d.pm);
            schedules.computeIfAbsent(d.userId, k -> new TreeMap<>()).put(LocalDate.now().plusDays(d.dayOffset), day);
        }
    }

    private void defineRoutes() {
        on("POST", "oauth/v2/token", this::token);
        on("GET", "api/v2/my/profile/show", r -> userResponseJson(r.user));
        on("PATCH", "api/v2/my/profile/patch", this::patchProfile);
        on("POST", "api/v2/my/profile/checkpin", this::checkPin);
        on("GET", "api/v2/my/property/list", r -> propertiesJson(r.user));
        on("POST", "api/v2/my/device/create", this::registerDevice);
        on("DELETE", "api/v2/my/device/delete/*", this::unregisterDevice);
        on("GET", "api/v2/app-setting/terms/show", r -> obj("value", state.terms));
        on("GET", "api/v2/app-setting/privacy/show", r -> obj("value", state.privacy));
        on("POST", "api/v2/user/forgot-password", this::forgotPassword);
        on("POST", "auth/pin", this::invitePin);
        on("PUT", "users/*", this::updateUser);
        on("POST", "users/*/password", this::setPassword);
        on("PATCH", "courses/*/users/*/primary", this::setPrimaryCourse);
        on("GET", "api/v2/dashboard/*", this::dashboard);
        on("POST", "api/v2/my/on-call/create", this::goOnCall);
        on("DELETE", "api/v2/my/on-call/delete", this::leaveOnCall);
        on("POST", "api/v2/my/checkin/create", this::checkIn);
        on("DELETE", "api/v2/my/checkin/delete", this::checkOut);
        on("PATCH", "api/v2/my/location/patch/*", this::updateLocation);
        on("GET", "api/v2/my/teetime/list", this::teeTimes);
        on("PATCH", "api/v2/my/teetime/patch/*", this::setSlotStatus);
        on("GET", "api/v2/my/schedule/list", this::schedule);
        on("PUT", "api/v2/my/schedule/put/*", this::setAvailability);
        on("GET", "api/v2/my/message/list", this::messages);
        on("GET", "api/v2/my/loop/list", this::history);
        on("GET", "api/v2/my/addressbook/list", this::addressBook);
        on("GET", "api/v2/my/zone/list", this::zones);
        on("POST", "images", this::uploadImage);
        on("GET", "assets/*", r -> asset(parseInt(r.arg(0), "asset id")));
        on("POST", "send-email", this::sendEmail);
    }

    // ---- session -----------------------------------------------------------------------------

    private Object token(Req r) throws Fail {
        Map<String, String> f = r.form();
        boolean knownClient = false;
        for (ClientRec c : state.clients) {
            knownClient |= c.clientId.equals(f.get("client_id")) && c.clientSecret.equals(f.get("client_secret"));
        }
        if (!knownClient) throw new Fail(401, "invalid_client", "Unknown client id or secret");
        if (!"password".equals(f.get("grant_type"))) {
            throw new Fail(400, "unsupported_grant_type", "Only the password grant is offered");
        }
        UserRec u = userByEmail(f.get("username"));
        if (u == null || u.password == null || !u.password.equals(f.get("password"))) {
            throw new Fail(400, "invalid_grant", "Invalid username and password combination");
        }
        String token = randomToken();
        sessions.put(token, new Session(u.id, nowSeconds() + TOKEN_SECONDS));
        return obj("access_token", token, "token_type", "Bearer", "expires_in", TOKEN_SECONDS,
                "refresh_token", randomToken(), "scope", null);
    }

    private UserRec authenticate(Req r) throws Fail {
        String header = r.header("Authorization");
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            Session s = sessions.get(header.substring(7).trim());
            if (s != null && s.expiresAt > nowSeconds()) return user(s.userId);
        }
        throw new Fail(401, "unauthorized", "A valid Bearer token is required");
    }

    // ---- profile -----------------------------------------------------------------------------

    private Object patchProfile(Req r) throws Fail {
        UserRec u = r.user;
        if (r.isJson()) {
            JsonElement body = r.object().get("is_in_transit");
            if (body == null || !body.isJsonPrimitive()) throw new Fail(422, "invalid", "is_in_transit is required");
            u.inTransitAt = asFlag(body) ? nowSeconds() : null;
            return userResponseJson(u);
        }
        Map<String, String> f = r.form();
        if (f.isEmpty()) throw new Fail(422, "invalid", "Nothing to update");
        String email = f.get("email");
        if (email != null) checkEmail(email, u);
        String password = f.get("password");
        if (password != null && password.length() < 2) throw new Fail(422, "invalid", "Password too short");
        String pin = f.get("pin");
        if (pin != null && !PIN.matcher(pin).matches()) throw new Fail(422, "invalid", "PIN must be 4 letters or digits");
        if (f.containsKey("avatar_url")) u.avatarAsset = storeDataUri(f.get("avatar_url"));
        if (password != null) u.password = password;
        if (pin != null) u.pin = pin;
        if (email != null) u.email = email;
        if (f.containsKey("firstName")) u.firstName = f.get("firstName");
        if (f.containsKey("lastName")) u.lastName = f.get("lastName");
        if (f.containsKey("phoneNumber")) u.phoneNumber = f.get("phoneNumber");
        if (f.containsKey("streetAddress")) u.streetAddress = f.get("streetAddress");
        if (f.containsKey("city")) u.city = f.get("city");
        if (f.containsKey("state")) u.state = f.get("state");
        if (f.containsKey("zip")) u.zip = f.get("zip");
        if (f.containsKey("publishInfo")) u.publishInfo = parseInt(f.get("publishInfo"), "publishInfo");
        return userResponseJson(u);
    }

    private Object checkPin(Req r) throws Fail {
        String pin = r.form().get("pin");
        if (pin == null || r.user.pin == null || !r.user.pin.equals(pin)) {
            throw new Fail(400, "invalid_pin", "The PIN does not match");
        }
        return obj("valid", true);
    }

    private Object forgotPassword(Req r) throws Fail {
        UserRec u = userByEmail(r.form().get("email"));
        if (u == null) throw new Fail(404, "not_found", "No account with that e-mail");
        passwordResetRequests.add(u.email);
        return obj("message", "A password reset e-mail was sent to " + u.email);
    }

    private Object sendEmail(Req r) throws Fail {
        String email = r.form().get("email");
        String content = r.form().get("content");
        if (email == null || email.isBlank() || content == null || content.isBlank()) {
            throw new Fail(422, "invalid", "email and content are required");
        }
        complaints.add(new String[] {email, content});
        return obj("message", "Sent", "count", complaints.size());
    }

    // ---- account claiming --------------------------------------------------------------------

    private Object invitePin(Req r) throws Fail {
        String pin = r.form().get("pin");
        for (UserRec u : state.users) {
            if (u.invitePin != null && u.invitePin.equals(pin)) return userJson(u);
        }
        throw new Fail(404, "invalid_pin", "No invitation with that PIN");
    }

    /**
     * The user named in the path, if his invitation is still open (account claiming, before any
     * login) or the request carries his own token.
     */
    private UserRec claimingOrSelf(Req r, String key) throws Fail {
        UserRec u = userByKey(key);
        if (u.invitePin == null && authenticate(r) != u) throw new Fail(403, "forbidden", "Not your account");
        return u;
    }

    private Object updateUser(Req r) throws Fail {
        UserRec u = claimingOrSelf(r, r.arg(0));
        JsonObject body = r.object();
        String email = string(body, "email");
        if (email != null) checkEmail(email, u);
        if (email != null) u.email = email;
        if (string(body, "first_name") != null) u.firstName = string(body, "first_name");
        if (string(body, "last_name") != null) u.lastName = string(body, "last_name");
        if (string(body, "phone_number") != null) u.phoneNumber = string(body, "phone_number");
        if (string(body, "street_address") != null) u.streetAddress = string(body, "street_address");
        if (string(body, "city") != null) u.city = string(body, "city");
        if (string(body, "state") != null) u.state = string(body, "state");
        if (string(body, "zip") != null) u.zip = string(body, "zip");
        // The nested form: the user with the courses (zones) he is registered with.
        JsonArray courses = new JsonArray();
        for (int pid : u.properties) {
            for (ZoneRec z : property(pid).zones) {
                courses.add(obj("id", String.valueOf(z.id), "name", z.name, "street", z.street, "city", z.city,
                        "state", z.state, "zip", z.zip, "is_primary", u.primaryZone != null && u.primaryZone == z.id ? 1 : 0));
            }
        }
        return obj("data", obj("id", String.valueOf(u.id), "attributes", userJson(u),
                "courses", obj("data", courses), "properties", propertiesJson(u)));
    }

    private Object setPassword(Req r) throws Fail {
        UserRec u = claimingOrSelf(r, r.arg(0));
        String password = r.form().get("password");
        if (password == null || password.length() < 2) throw new Fail(422, "invalid", "Password too short");
        u.password = password;
        u.invitePin = null;
        return userResponseJson(u);
    }

    private Object setPrimaryCourse(Req r) throws Fail {
        UserRec u = claimingOrSelf(r, r.arg(1));
        int zoneId = parseInt(r.arg(0), "course id");
        for (int pid : u.properties) {
            for (ZoneRec z : property(pid).zones) {
                if (z.id == zoneId) {
                    u.primaryZone = zoneId;
                    return obj("course_id", zoneId, "user_id", u.id, "is_primary", 1);
                }
            }
        }
        throw new Fail(404, "not_found", "No such course for this user");
    }

    // ---- home: dashboard, on call, check-in, location ------------------------------------------

    private Object dashboard(Req r) throws Fail {
        PropertyRec p = propertyOr404(r.arg(0));
        String today = LocalDate.now(ZoneId.of(p.timezone)).toString();
        int golfers = 0, checkedIn = 0, onCall = 0;
        for (TeeTimeRec t : state.teeTimes) {
            if (t.propertyId == p.id && t.date.equals(today)) golfers += t.slots.size();
        }
        for (UserRec u : state.users) {
            if (u.checkedInAt != null && u.checkedInAt == p.id) checkedIn++;
            if (u.onCallSince != null && u.properties.contains(p.id)) onCall++;
        }
        return array(obj("name", "Total Golfers", "value", golfers),
                obj("name", "Checked In Caddies", "value", checkedIn),
                obj("name", "Active Caddies", "value", onCall));
    }

    private Object goOnCall(Req r) throws Fail {
        UserRec u = r.user;
        Map<String, String> f = r.form();
        String userId = f.get("user_id");
        if (userId != null && !userId.isEmpty() && !userId.equals(String.valueOf(u.id))) {
            throw new Fail(403, "forbidden", "user_id is not the signed-in user");
        }
        u.onCallSince = nowSeconds();
        u.onCallLatitude = f.getOrDefault("latitude", "");
        u.onCallLongitude = f.getOrDefault("longitude", "");
        return obj("user_id", u.id, "latitude", u.onCallLatitude, "longitude", u.onCallLongitude,
                "activated_at", stamp(u.onCallSince));
    }

    private Object leaveOnCall(Req r) throws Fail {
        r.user.onCallSince = null;   // idempotent: off call afterwards, whatever before
        return obj("user_id", r.user.id, "on_call", false);
    }

    private Object checkIn(Req r) throws Fail {
        PropertyRec p = ownProperty(r.user, r.form().get("property_id"));
        r.user.checkedInAt = p.id;
        r.user.checkedInSince = nowSeconds();
        r.user.onCallSince = null;
        return obj("id", nextId++, "property_id", String.valueOf(p.id), "user_id", r.user.id,
                "created_at", stamp(r.user.checkedInSince));
    }

    private Object checkOut(Req r) throws Fail {
        UserRec u = r.user;
        if (u.checkedInAt == null) throw new Fail(404, "not_found", "Not checked in");
        JsonObject out = obj("property_id", String.valueOf(u.checkedInAt), "user_id", u.id,
                "created_at", stamp(u.checkedInSince), "checked_out_at", stamp(nowSeconds()));
        u.checkedInAt = null;
        return out;
    }

    private Object updateLocation(Req r) throws Fail {
        UserRec u = r.user;
        PropertyRec p = ownProperty(u, r.arg(0));
        double lat = parseDouble(r.form().get("latitude"), "latitude");
        double lon = parseDouble(r.form().get("longitude"), "longitude");
        String distance = String.format(Locale.US, "%.2f", miles(lat, lon, p.latitude, p.longitude));
        u.lastLatitude = lat;
        u.lastLongitude = lon;
        JsonObject course = obj("course_id", p.id, "user_id", u.id, "is_admin", 0,
                "activated_at", u.onCallSince == null ? null : stamp(u.onCallSince), "activated_expires_at", null,
                "latitude", String.valueOf(lat), "longitude", String.valueOf(lon), "distance", distance,
                "user", obj("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "email", u.email),
                "course", obj("id", p.id, "name", p.name, "latitude", String.valueOf(p.latitude),
                        "longitude", String.valueOf(p.longitude), "radius", String.valueOf(p.radius)));
        return obj("distance", distance, "users_course", course);
    }

    // ---- loops ---------------------------------------------------------------------------------

    private Object teeTimes(Req r) throws Fail {
        String pid = r.query.get("property_id");
        List<Integer> wanted = pid == null ? r.user.properties : List.of(ownProperty(r.user, pid).id);
        List<TeeTimeRec> found = new ArrayList<>();
        for (TeeTimeRec t : state.teeTimes) {
            boolean mine = t.slots.stream().anyMatch(s -> s.caddyId == r.user.id);
            if (mine && wanted.contains(t.propertyId)) found.add(t);
        }
        found.sort(Comparator.comparing((TeeTimeRec t) -> t.date).thenComparing(t -> t.clock));
        JsonArray out = new JsonArray();
        for (TeeTimeRec t : found) out.add(teeTimeJson(t));
        return out;
    }

    private Object setSlotStatus(Req r) throws Fail {
        int slotId = parseInt(r.arg(0), "slot id");
        String status = r.form().get("status");
        for (TeeTimeRec t : state.teeTimes) {
            for (SlotRec s : t.slots) {
                if (s.id != slotId) continue;
                if (s.caddyId != r.user.id) throw new Fail(403, "forbidden", "This slot belongs to another caddy");
                if (!"accepted".equals(status) && !"declined".equals(status)) {
                    throw new Fail(422, "invalid", "status must be accepted or declined");
                }
                boolean expired = s.expiresAt == null || s.expiresAt <= nowSeconds();
                if ("accepted".equals(status) && !"accepted".equals(s.status) && expired) {
                    throw new Fail(409, "expired", "This request has expired");
                }
                s.status = status;
                s.disagreeAt = "declined".equals(status) ? stamp(nowSeconds()) : null;
                return slotJson(t, s, t.slots.indexOf(s));
            }
        }
        throw new Fail(404, "not_found", "No such slot");
    }

    private Object history(Req r) {
        List<HistoryRec> mine = new ArrayList<>();
        for (HistoryRec h : state.history) if (h.userId == r.user.id) mine.add(h);
        mine.sort(Comparator.comparingInt((HistoryRec h) -> h.dayOffset).thenComparing(h -> h.time).reversed());
        JsonArray out = new JsonArray();
        for (HistoryRec h : mine) {
            ZoneRec z = zone(h.zoneId);
            out.add(obj("id", h.id, "date", LocalDate.now().plusDays(h.dayOffset).toString(),
                    "time", LocalTime.parse(h.time).format(CLOCK), "course_id", h.zoneId,
                    "course_name", z == null ? null : z.name, "golfers", GSON.toJsonTree(h.golfers),
                    "loops", GSON.toJsonTree(h.loops), "comment_id", h.commentId, "comment", h.comment,
                    "player_name", h.playerName));
        }
        return out;
    }

    // ---- schedule ------------------------------------------------------------------------------

    private Object schedule(Req r) throws Fail {
        LocalDate from = parseDate(r.query.get("start_date"), "start_date");
        LocalDate to = parseDate(r.query.get("end_date"), "end_date");
        if (to.isBefore(from)) throw new Fail(422, "invalid", "end_date is before start_date");
        JsonArray out = new JsonArray();
        TreeMap<LocalDate, Day> days = schedules.getOrDefault(r.user.id, new TreeMap<>());
        for (Map.Entry<LocalDate, Day> e : days.subMap(from, true, to, true).entrySet()) {
            Day d = e.getValue();
            out.add(obj("id", d.id, "date", e.getKey() + "T00:00:00+00:00", "is_available", d.am && d.pm,
                    "is_available_am", d.am, "is_available_pm", d.pm));
        }
        return out;
    }

    private Object setAvailability(Req r) throws Fail {
        if (!r.arg(0).equals(String.valueOf(r.user.id))) {
            throw new Fail(403, "forbidden", "caddy_id is not the signed-in user");
        }
        JsonObject body = r.object();
        LocalDate date = parseDate(string(body, "date"), "date");
        if (!body.has("is_available_am") || !body.has("is_available_pm")) {
            throw new Fail(422, "invalid", "is_available_am and is_available_pm are required");
        }
        boolean am = asFlag(body.get("is_available_am"));
        boolean pm = asFlag(body.get("is_available_pm"));
        TreeMap<LocalDate, Day> days = schedules.computeIfAbsent(r.user.id, k -> new TreeMap<>());
        Day old = days.get(date);
        days.put(date, new Day(old == null ? nextId++ : old.id, am, pm));
        return obj("is_available", am && pm ? "1" : "0", "is_available_am", am ? "1" : "0",
                "is_available_pm", pm ? "1" : "0", "date", date.toString());
    }

    // ---- club: messages, address book, zones, properties ---------------------------------------

    private Object messages(Req r) throws Fail {
        String pid = r.query.get("property_id");
        List<Integer> wanted = pid == null ? r.user.properties : List.of(ownProperty(r.user, pid).id);
        List<JsonObject> found = new ArrayList<>();
        for (PropertyRec p : state.properties) {
            if (!wanted.contains(p.id)) continue;
            for (MessageRec m : p.messages) {
                found.add(obj("id", m.id, "property_id", p.id, "message", m.message, "created_at", m.createdAt));
            }
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("created_at").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private Object addressBook(Req r) {
        List<UserRec> colleagues = new ArrayList<>();
        for (UserRec u : state.users) {
            if (u != r.user && u.properties.stream().anyMatch(r.user.properties::contains)) colleagues.add(u);
        }
        colleagues.sort(Comparator.comparing((UserRec u) -> u.lastName).thenComparing(u -> u.firstName));
        JsonArray out = new JsonArray();
        for (UserRec u : colleagues) {
            out.add(obj("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "nick_name", u.nickName,
                    "phone_number", u.phoneNumber, "email", u.email, "avatar", avatarJson(u)));
        }
        return out;
    }

    private Object zones(Req r) throws Fail {
        PropertyRec p = ownProperty(r.user, r.query.get("property"));
        JsonArray out = new JsonArray();
        for (ZoneRec z : p.zones) {
            out.add(obj("id", z.id, "name", z.name, "street", z.street, "city", z.city, "state", z.state,
                    "zip", z.zip, "latitude", String.valueOf(z.latitude), "longitude", String.valueOf(z.longitude),
                    "geofence_radius", (int) Math.ceil(z.geofenceRadius),
                    "is_primary", r.user.primaryZone != null && r.user.primaryZone == z.id ? 1 : 0));
        }
        return out;
    }

    private JsonArray propertiesJson(UserRec u) {
        JsonArray out = new JsonArray();
        for (int pid : u.properties) {
            PropertyRec p = property(pid);
            JsonObject features = new JsonObject();
            p.mobileFeatures.forEach(features::addProperty);
            out.add(obj("id", p.id, "name", p.name, "street", p.street, "city", p.city, "state", p.state,
                    "zip", p.zip, "latitude", String.valueOf(p.latitude), "longitude", String.valueOf(p.longitude),
                    "radius", String.valueOf(p.radius), "timezone", p.timezone,
                    "settings", obj("features", obj("mobile_features", features))));
        }
        return out;
    }

    // ---- devices and images --------------------------------------------------------------------

    private Object registerDevice(Req r) throws Fail {
        JsonElement body = r.json();
        if (body.isJsonPrimitive()) body = parseJson(body.getAsString());   // a JSON string holding the JSON
        if (!body.isJsonObject() || string(body.getAsJsonObject(), "device_id") == null) {
            throw new Fail(422, "invalid", "device_id is required");
        }
        JsonObject o = body.getAsJsonObject();
        String type = string(o, "device_type");
        boolean active = !o.has("active") || asFlag(o.get("active"));
        Device d = new Device(nextId++, r.user.id, string(o, "device_id"), type == null ? "android" : type, active);
        devices.put(d.token, d);
        return d.id;
    }

    private Object unregisterDevice(Req r) throws Fail {
        Device d = devices.get(r.arg(0));
        if (d == null || d.userId != r.user.id) throw new Fail(404, "not_found", "No such device");
        devices.remove(d.token);
        JsonArray out = new JsonArray();
        out.add(d.id);
        return out;
    }

    private Object uploadImage(Req r) throws Fail {
        String text = new String(r.body, StandardCharsets.ISO_8859_1).trim();
        if (text.isEmpty()) throw new Fail(422, "invalid", "No image in the body");
        UserRec owner = r.header("UserId") == null ? null : claimingOrSelf(r, r.header("UserId"));
        int id;
        if (text.startsWith("data:")) {
            id = storeDataUri(text);
        } else {
            String type = r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type");
            byte[] bytes = r.body;
            if (text.matches("[A-Za-z0-9+/=\\s]+")) bytes = Base64.getMimeDecoder().decode(text);
            id = storeAsset(type.startsWith("text/") ? "image/jpeg" : type, bytes);
        }
        if (owner != null) owner.avatarAsset = id;
        return obj("data", obj("id", String.valueOf(id), "asset_id", id, "attributes", obj("url", assetUrl(id))));
    }

    private Object asset(int id) throws Fail {
        if (id < 1 || id > assets.size()) throw new Fail(404, "not_found", "No such asset");
        return assets.get(id - 1);
    }

    /** Stores a "data:<type>;base64,<data>" image and returns its asset id. */
    private int storeDataUri(String uri) {
        int comma = uri == null ? -1 : uri.indexOf(',');
        if (comma < 0 || !uri.startsWith("data:")) throw new Fail(422, "invalid", "Not a data URI");
        String meta = uri.substring(5, comma);
        try {
            byte[] bytes = meta.endsWith(";base64")
                    ? Base64.getMimeDecoder().decode(uri.substring(comma + 1))
                    : URLDecoder.decode(uri.substring(comma + 1), StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
            String type = meta.replace(";base64", "");
            return storeAsset(type.isEmpty() ? "application/octet-stream" : type, bytes);
        } catch (IllegalArgumentException e) {
            throw new Fail(422, "invalid", "Bad base64 image data");
        }
    }

    private int storeAsset(String type, byte[] bytes) {
        assets.add(new Asset(type, bytes));
        return assets.size();
    }

    private String assetUrl(int id) {
        return baseUrl + "assets/" + id;
    }

    // ---- JSON shapes ---------------------------------------------------------------------------

    /** The flat UserResponse the profile endpoints return. */
    private JsonObject userResponseJson(UserRec u) {
        return obj("id", u.id, "uuid", u.uuid, "email", u.email, "first_name", u.firstName,
                "last_name", u.lastName, "nick_name", u.nickName, "street_address", u.streetAddress,
                "city", u.city, "state", u.state, "zip", u.zip, "phone_number", u.phoneNumber,
                "rank", u.rank, "is_customer", "0", "avatar", avatarJson(u), "in_transit_at", u.inTransitAt,
                "properties", propertiesJson(u));
    }

    /** The User model (auth/pin): avatar is a plain URL string here. */
    private JsonObject userJson(UserRec u) {
        return obj("id", u.id, "uuid", u.uuid, "email", u.email, "first_name", u.firstName,
                "last_name", u.lastName, "phone_number", u.phoneNumber, "street_address", u.streetAddress,
                "city", u.city, "state", u.state, "zip", u.zip, "rank", u.rank, "group", "caddy",
                "avatar", u.avatarAsset == null ? null : assetUrl(u.avatarAsset),
                "set_password", u.password == null ? 0 : 1, "in_transit_at", u.inTransitAt,
                "publish_info", u.publishInfo == null ? 1 : u.publishInfo);
    }

    private JsonElement avatarJson(UserRec u) {
        return obj("url", u.avatarAsset == null ? null : assetUrl(u.avatarAsset));
    }

    private JsonObject teeTimeJson(TeeTimeRec t) {
        JsonArray slots = new JsonArray();
        for (int i = 0; i < t.slots.size(); i++) slots.add(slotJson(t, t.slots.get(i), i));
        return obj("id", t.id, "property_id", t.propertyId, "zone_id", t.zoneId, "zone_name", zone(t.zoneId).name,
                "caddy_qty", t.slots.size(), "date", t.date, "time", t.clock, "holes", t.holes,
                "walk", t.walk, "ride", t.ride, "cart", t.cart, "custom_report_time_value", null, "slots", slots);
    }

    private JsonObject slotJson(TeeTimeRec t, SlotRec s, int index) {
        UserRec caddy = userOrNull(s.caddyId);
        String[] name = s.player.split(" ", 2);
        boolean walking = "Walking".equalsIgnoreCase(s.loopType);
        return obj("id", s.id, "teetime_id", t.id, "caddy_user_id", s.caddyId, "user_id", s.caddyId,
                "caddy", caddy == null ? null : obj("id", caddy.id, "first_name", caddy.firstName, "last_name", caddy.lastName),
                "player_id", playerIds.get(s.player),
                "player", obj("id", playerIds.get(s.player), "first_name", name[0],
                        "last_name", name.length > 1 ? name[1] : "", "full_name", s.player),
                "loop_type", s.loopType, "loop_type_name", s.loopType, "walking", walking ? 1 : 0,
                "riding", "Riding".equalsIgnoreCase(s.loopType) ? 1 : 0, "message", s.message, "caddy_agree", "accepted".equals(s.status) ? 1 : 0,
                "caddy_requested", s.requested, "disagree_status", "declined".equals(s.status) ? "declined" : null,
                "disagree_at", s.disagreeAt, "assigned_at", s.assignedAt, "expires_at", s.expiresAt,
                "loop_start", t.date + " " + t.clock, "report_time", null, "is_lead", index == 0 ? 1 : 0,
                "timezone", property(t.propertyId).timezone);
    }

    // ---- lookups and checks --------------------------------------------------------------------

    private UserRec userOrNull(int id) {
        for (UserRec u : state.users) if (u.id == id) return u;
        return null;
    }

    private UserRec user(int id) throws Fail {
        UserRec u = userOrNull(id);
        if (u == null) throw new Fail(401, "unauthorized", "The token's user is gone");
        return u;
    }

    /** A user by numeric id or uuid. */
    private UserRec userByKey(String key) throws Fail {
        for (UserRec u : state.users) {
            if (String.valueOf(u.id).equals(key) || u.uuid.equalsIgnoreCase(key)) return u;
        }
        throw new Fail(404, "not_found", "No such user");
    }

    private UserRec userByEmail(String email) {
        for (UserRec u : state.users) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    private void checkEmail(String email, UserRec self) throws Fail {
        if (!EMAIL.matcher(email).matches()) throw new Fail(422, "invalid", "Not an e-mail address");
        UserRec other = userByEmail(email);
        if (other != null && other != self) throw new Fail(409, "taken", "E-mail already in use");
    }

    private PropertyRec property(int id) {
        for (PropertyRec p : state.properties) if (p.id == id) return p;
        return null;
    }

    private PropertyRec propertyOr404(String id) throws Fail {
        PropertyRec p = property(parseInt(id, "property id"));
        if (p == null) throw new Fail(404, "not_found", "No such property");
        return p;
    }

    private PropertyRec ownProperty(UserRec u, String id) throws Fail {
        PropertyRec p = propertyOr404(id);
        if (!u.properties.contains(p.id)) throw new Fail(403, "forbidden", "Not one of your properties");
        return p;
    }

    private ZoneRec zone(int id) {
        for (PropertyRec p : state.properties) for (ZoneRec z : p.zones) if (z.id == id) return z;
        return null;
    }

    private static int parseInt(String value, String what) throws Fail {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "invalid", what + " must be a number");
        }
    }

    private static double parseDouble(String value, String what) throws Fail {
        try {
            return Double.parseDouble(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "invalid", what + " must be a number");
        }
    }

    private static LocalDate parseDate(String value, String what) throws Fail {
        try {
            return LocalDate.parse(value == null ? "" : value.trim());
        } catch (DateTimeParseException e) {
            throw new Fail(422, "invalid", what + " must be yyyy-MM-dd");
        }
    }

    /** "1"/"0", true/false, 1/0. */
    private static boolean asFlag(JsonElement e) {
        String v = e.getAsString().trim();
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private static String stamp(long epochSeconds) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC).format(STAMP);
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static JsonElement parseJson(String text) throws Fail {
        try {
            JsonElement e = GSON.fromJson(text, JsonElement.class);
            if (e == null) throw new Fail(400, "bad_json", "Empty JSON body");
            return e;
        } catch (JsonParseException e) {
            throw new Fail(400, "bad_json", "Malformed JSON body");
        }
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------

    private void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = JSON_TYPE;
        byte[] body;
        try {
            Req r = new Req(ex);
            Object result;
            synchronized (this) {
                result = dispatch(r);
            }
            if (result instanceof Asset) {
                type = ((Asset) result).type;
                body = ((Asset) result).bytes;
            } else {
                body = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            body = GSON.toJson(obj("error", f.error, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = GSON.toJson(obj("error", "server_error", "message", e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(Req r) throws Fail {
        boolean pathKnown = false;
        for (Route route : routes) {
            List<String> args = route.match(r.segments);
            if (args == null) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.args = args;
            if (route.pattern.startsWith("api/v2/my/")) r.user = authenticate(r);
            return route.handler.handle(r);
        }
        throw pathKnown ? new Fail(405, "method_not_allowed", r.method + " is not allowed here")
                : new Fail(404, "not_found", "No such endpoint");
    }

    private interface Handler {
        Object handle(Req r) throws Fail;
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        /** The "*" segments' values when the path fits, else null. */
        List<String> match(List<String> segments) {
            if (segments.size() != parts.length) return null;
            List<String> args = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) args.add(segments.get(i));
                else if (!parts[i].equals(segments.get(i))) return null;
            }
            return args;
        }
    }

    private static final class Req {
        final String method;
        final List<String> segments = new ArrayList<>();
        final Map<String, String> query;
        final com.sun.net.httpserver.Headers headers;
        final byte[] body;
        List<String> args;
        UserRec user;
        private Map<String, String> form;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            query = pairs(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String arg(int i) {
            return args.get(i);
        }

        boolean isJson() {
            String type = header("Content-Type");
            return type != null && type.toLowerCase(Locale.ROOT).contains("json");
        }

        Map<String, String> form() {
            if (form == null) form = isJson() ? new HashMap<>() : pairs(new String(body, StandardCharsets.UTF_8));
            return form;
        }

        JsonElement json() throws Fail {
            return parseJson(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject object() throws Fail {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(400, "bad_json", "Expected a JSON object");
            return e.getAsJsonObject();
        }

        private static Map<String, String> pairs(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    /** An answer other than 200: status, machine code and message. */
    private static final class Fail extends RuntimeException {
        final int status;
        final String error;

        Fail(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }
    }

    // ---- state (the seed's shape; transient fields are runtime state) --------------------------

    private static final class Seed {
        List<ClientRec> clients;
        String terms;
        String privacy;
        List<UserRec> users;
        List<PropertyRec> properties;
        List<TeeTimeRec> teeTimes;
        List<ScheduleSeed> schedule;
        List<HistoryRec> history;
    }

    private static final class ClientRec {
        String clientId;
        String clientSecret;
    }

    private static final class UserRec {
        int id;
        String uuid, email, password, pin, invitePin, firstName, lastName, nickName, phoneNumber;
        String streetAddress, city, state, zip, rank, avatar;
        Long inTransitMinutesAgo;
        List<Integer> properties;
        Integer primaryZone;
        transient Integer avatarAsset, checkedInAt, publishInfo;
        transient Long inTransitAt, onCallSince, checkedInSince;
        transient String onCallLatitude, onCallLongitude;
        transient Double lastLatitude, lastLongitude;
    }

    private static final class PropertyRec {
        int id;
        String name, street, city, state, zip, timezone;
        double latitude, longitude;
        int radius;   // whole miles: the app parses it as an int
        Map<String, String> mobileFeatures;
        List<ZoneRec> zones;
        List<MessageRec> messages;
    }

    private static final class ZoneRec {
        int id;
        String name, street, city, state, zip;
        double latitude, longitude, geofenceRadius;
    }

    private static final class MessageRec {
        int id;
        long minutesAgo;
        String message;
        transient long createdAt;
    }

    private static final class TeeTimeRec {
        int id, propertyId, zoneId, holes, walk, ride, cart;
        Integer dayOffset, minutesFromNow;
        String time;
        List<SlotRec> slots;
        transient String date, clock;
    }

    private static final class SlotRec {
        int id, caddyId, requested;
        String player, loopType, status, message;
        Integer expiresInMinutes;
        transient Long expiresAt;
        transient long assignedAt;
        transient String disagreeAt;
    }

    private static final class ScheduleSeed {
        int userId, dayOffset;
        boolean am, pm;
    }

    private static final class HistoryRec {
        int id, userId, zoneId, dayOffset;
        String time, comment, playerName;
        Integer commentId;
        List<String> golfers, loops;
    }

    private static final class Day {
        final int id;
        final boolean am, pm;

        Day(int id, boolean am, boolean pm) {
            this.id = id;
            this.am = am;
            this.pm = pm;
        }
    }

    private static final class Session {
        final int userId;
        final long expiresAt;

        Session(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Device {
        final int id, userId;
        final String token, type;
        final boolean active;

        Device(int id, int userId, String token, String type, boolean active) {
            this.id = id;
            this.userId = userId;
            this.token = token;
            this.type = type;
            this.active = active;
        }
    }

    private static final class Asset {
        final String type;
        final byte[] bytes;

        Asset(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }
}
