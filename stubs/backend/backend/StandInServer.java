// Stand-in for the game's server (tests and local runs only): an okhttp MockWebServer on 127.0.0.1 whose
// dispatcher answers the REST paths the app calls from in-memory State, and upgrades /ws/{broadcastId}
// to the websocket played by GameRunner. It is not the real server; nothing is paid for real.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.State.*;

/**
 * Start with {@code new StandInServer().start()} (any free port) or {@code start(port)}; {@link #url()} is the
 * base URL to point the app's API at. {@link #state()} gives the test hooks (codes, coins, shows).
 * REST system properties: backend.minVersion (config minVersion.android, default 1.53.3), backend.tos (a terms
 * version the user must accept), backend.linkPopups (linkAccountPopupMaxAttempts, default 0), backend.elPromptMs,
 * backend.documentRequired, backend.offairQuestions (5), backend.offairWaitMs (lock after an off-air game, 0),
 * backend.offairAds, backend.lenientAuth (a request without a valid token acts as the last logged-in user),
 * backend.nearby (config friends.nearbyEnabled), backend.rejectAvatar (the avatar upload is refused), backend.erase1Cost
 * (nearby players it takes to earn an eraser, 75), backend.rainIntervalS (config easterEggs.makeItRain.interval: seconds
 * between two claims, 86400).
 */
public final class StandInServer {
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final MockWebServer server = new MockWebServer();
    private final State st = new State();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<Long, Map<String, JsonObject>> contacts = new HashMap<>(); // each player's uploaded contacts, by uuid
    private final Map<String, Long> eggClaims = new HashMap<>(); // "{userId}/{egg}" -> when it was last claimed
    private String base = "";
    private String tosAccepted = "";

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (System.getProperty("backend.live") == null) s.st.startShow("trivia"); // run by hand: a live show to join
        System.out.println("[stand-in backend] serving " + s.url() + " (websocket " + s.socketUrl(s.st.broadcastId) + ")");
    }

    public StandInServer start() throws IOException { return start(0); }

    public StandInServer start(int port) throws IOException {
        MWS_LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return handle(r); }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        base = "http://127.0.0.1:" + server.getPort() + "/";
        return this;
    }

    public String url() { return base; }
    public int port() { return server.getPort(); }
    public State state() { return st; }
    /** Every request received, in order (tests read the paths and queries the app sent). */
    public MockWebServer requests() { return server; }
    /** Stops the server; on a busy machine its connections' threads may take longer to end than the 5 s one shutdown waits. */
    public void stop() throws IOException {
        for (int tries = 1; ; tries++) try { server.shutdown(); return; } catch (IOException slow) { if (tries == 6) throw slow; }
    }
    String socketUrl(long broadcastId) { return "ws://127.0.0.1:" + server.getPort() + "/ws/" + broadcastId; }
    String img(String name) { return base + "media/img/" + name + ".png"; }
    String avatar(State.User u) { return u.avatarUrl.isEmpty() ? base + "media/avatars/" + u.id + ".png" : u.avatarUrl; }

    // ---------------------------------------------------------------- plumbing
    interface H { Object on(Req q) throws Exception; }

    private record Route(String method, Pattern path, boolean authed, H h) {}

    /** A non-200 or non-JSON answer. */
    record Reply(int code, String type, byte[] body) {}

    static Reply err(int http, int code, String msg) {
        return new Reply(http, "application/json", GSON.toJson(m("errorCode", code, "error", msg)).getBytes(StandardCharsets.UTF_8));
    }

    /** One request: path groups, parsed body, query, the calling user (null when logged out). */
    final class Req {
        final RecordedRequest r; final Matcher g; final State.User u; final JsonObject b; final byte[] raw;
        Req(RecordedRequest r, Matcher g, State.User u, byte[] raw) {
            this.r = r; this.g = g; this.u = u; this.raw = raw;
            JsonObject o = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8);
            String ct = String.valueOf(r.getHeader("Content-Type"));
            try {
                if (ct.contains("x-www-form-urlencoded")) {
                    for (String kv : text.split("&")) {
                        int i = kv.indexOf('=');
                        if (i > 0) o.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                                URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                    }
                } else if (!text.isBlank() && !ct.contains("multipart")) {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) o = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) { }
            b = o;
        }
        String s(String... names) {
            for (String n : names) {
                JsonElement e = b.get(n);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }
        JsonObject obj(String n) { return b.has(n) && b.get(n).isJsonObject() ? b.getAsJsonObject(n) : new JsonObject(); }
        String arg(int i) { return g.group(i); }
        long id(int i) { return Long.parseLong(g.group(i)); }
        String q(String n) { HttpUrl url = r.getRequestUrl(); return url == null ? null : url.queryParameter(n); }
        /** The 1.17.1 client (Gson models, FriendStatus vocabulary) as opposed to the 1.53.3 one. */
        boolean legacy() { return String.valueOf(r.getHeader("x-hq-client")).contains("1.17"); }
    }

    private void on(String method, String regex, boolean authed, H h) {
        routes.add(new Route(method, Pattern.compile(regex), authed, h));
    }

    private MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = (url == null ? r.getPath() : url.encodedPath()).replaceAll("^/+|/+$", "");
        String auth = r.getHeader("Authorization");
        State.User u = auth != null && auth.startsWith("Bearer ") ? st.byAccessToken(auth.substring(7).trim()) : null;
        if (u == null && Boolean.getBoolean("backend.lenientAuth")) u = st.me();
        byte[] raw = r.getBody().readByteArray();
        try {
            if (r.getMethod().equals("GET") && path.matches("ws/\\d+")) {
                if (u == null) return reply(err(401, 401, "Unauthorized"));
                synchronized (st) { // backend.drops: that many first game socket connections fail (the app retries)
                    if (st.dropped < prop("drops", 0)) { st.dropped++; return new MockResponse().setResponseCode(503); }
                }
                return new MockResponse().addHeader("x-hq-env", "stand-in")
                        .withWebSocketUpgrade(new GameRunner(this, st, u, Long.parseLong(path.substring(3))));
            }
            for (Route rt : routes) {
                Matcher g = rt.path.matcher(path);
                if (!rt.method.equals(r.getMethod()) || !g.matches()) continue;
                if (rt.authed && u == null) return reply(err(401, 401, "Unauthorized"));
                Object out = rt.h.on(new Req(r, g, u, raw));
                return reply(out instanceof Reply x ? x : new Reply(200, "application/json",
                        GSON.toJson(out == null ? m() : out).getBytes(StandardCharsets.UTF_8)));
            }
            return reply(err(404, 404, "Not found: " + r.getMethod() + " /" + path));
        } catch (Exception e) {
            e.printStackTrace();
            return reply(err(500, 500, "Stand-in error: " + e));
        }
    }

    private static MockResponse reply(Reply x) {
        return new MockResponse().setResponseCode(x.code()).setHeader("Content-Type", x.type())
                .setBody(new Buffer().write(x.body()));
    }

    // ---------------------------------------------------------------- JSON shapes
    Map<String, Object> partial(State.User u) { return m("userId", u.id, "username", u.username, "avatarUrl", avatar(u)); }

    Map<String, Object> authJson(State.User u) {
        st.issueTokens(u);
        return m("userId", u.id, "username", u.username, "avatarUrl", avatar(u), "accessToken", u.accessToken,
                "authToken", u.accessToken, "loginToken", u.loginToken, "admin", false,
                "canEnterReferral", true, "wasReferralDenied", false);
    }

    Map<String, Object> level(int n, boolean shown) {
        return m("level", n, "minPoints", (n - 1) * 1000L, "maxPoints", n * 1000L - 1, "display", shown ? m(
                "accentColor", "#7A5CFF", "backgroundColor", "#1B1464", "backgroundImage", img("level" + n),
                "cardBackgroundImage", img("card" + n), "description", "Level " + n, "textColor", "#FFFFFF") : null);
    }

    Map<String, Object> seasonXp(State.User u, int previous) {
        int lvl = u.points / 1000 + 1;
        return m("name", "season-1", "currentLevelNumber", lvl, "currentPoints", u.points, "previousPoints", previous,
                "remainingPoints", lvl * 1000 - u.points, "message", u.points > previous ? "+" + (u.points - previous) + " points" : null);
    }

    /** What a player won this week, or all time. */
    static long won(State.User x, boolean week) { return x.unpaidCents + x.pendingCents + x.paidCents - (week ? x.weekStartCents : 0); }

    /** Every player, the most won first (this week's or all time's): the leaderboard's order and users/me's rank. */
    List<State.User> leaders(boolean week) {
        List<State.User> all;
        synchronized (st) { all = new ArrayList<>(st.users.values()); }
        all.sort((a, b) -> Long.compare(won(b, week), won(a, week)));
        return all;
    }

    Map<String, Object> userJson(State.User u) {
        int lvl = u.points / 1000 + 1;
        List<Long> fids = new ArrayList<>();
        for (State.User f : st.friendsOf(u.id)) fids.add(f.id);
        List<Object> ids = new ArrayList<>();
        for (String p : u.providers) ids.add(m("provider", p, "type", p, "id", p.toLowerCase() + "-" + u.id, "handle", u.username));
        return m("userId", u.id, "username", u.username, "avatarUrl", avatar(u), "achievementCount", achievements(u).get("earnedAchievementCount"),
                "coins", u.coins, "connectedAccounts", m("instagram", u.instagram ? m("username", u.username, "handle", u.username) : null),
                "deviceTokens", u.devices, "erase1s", u.item("erase1"), "friendIds", fids, "gamesPlayed", u.games,
                "hasPhone", u.phone != null, "highScore", u.highScore,
                "items", m("lives", u.item("extra-life"), "superSpins", u.item("super-spin"), "erase1s", u.item("erase1")),
                "leaderboard", m("rank", leaders(true).indexOf(u) + 1, "total", money(won(u, false)), "unclaimed", money(u.unpaidCents)),
                "lives", u.item("extra-life"), "pointsMultiplierCounts", m("offair-5x-pts-multi", u.item("offair-5x-pts-multi"),
                        "offair-10x-pts-multi", u.item("offair-10x-pts-multi"), "offair-15x-pts-multi", u.item("offair-15x-pts-multi")),
                "preferences", m("sharingEnabled", true), "referringUserId", 0, "refreshDeviceToken", u.devices.isEmpty(),
                "segmentToken", "stk-" + u.id, "stk", "stk-" + u.id,
                "seasonXp", l(m("name", "season-1", "achievedLevel", level(lvl, true), "currentLevel", level(lvl, true),
                        "currentPoints", u.points, "remainingPoints", lvl * 1000 - u.points,
                        "quotas", m("currentReferrals", 0, "currentSharesToFacebook", 0, "currentSharesToTwitter", 0))),
                "streakInfo", m("current", u.streak, "target", 3), "identities", ids, "winCount", u.wins);
    }

    Map<String, Object> page(List<?> data) {
        return m("data", data, "count", data.size(), "links", m("next", null, "prev", null, "self", base));
    }

    Map<String, Object> friendRequest(Req q, State.User from, State.User to) {
        String s = st.status(q.u.id, q.u.id == from.id ? to.id : from.id);
        String status = q.legacy() ? s : switch (s) { case "FRIENDS" -> "ACCEPTED"; case "NOT_FRIENDS" -> "REJECTED"; default -> "PENDING"; };
        return m("requestingUser", partial(from), "requestedUser", partial(to), "status", status);
    }

    Map<String, Object> achievements(State.User u) {
        Object[][] defs = {{"first-game", "First Game", "Play a live game", u.games >= 1},
                {"first-win", "Winner", "Win a live game", u.wins >= 1},
                {"friendly", "Friendly", "Make a friend", !st.friendsOf(u.id).isEmpty()},
                {"collector", "Collector", "Hold 1,000 coins", u.coins >= 1000}};
        List<Object> list = new ArrayList<>();
        int earned = 0, i = 0;
        for (Object[] d : defs) {
            boolean done = (Boolean) d[3];
            if (done) earned++;
            list.add(m("achievementId", i + 1, "name", d[1], "description", d[2], "contentText", d[2], "family", "Live",
                    "familyOrder", i++, "completed", done, "progressPct", done ? 1.0 : 0.0, "lastUpdated", System.currentTimeMillis(),
                    "imageUrl", img((String) d[0]), "iconUrl", img((String) d[0])));
        }
        List<Object> fam = l(m("name", "Live", "achievements", list, "earnedAchievements", list));
        return m("earnedAchievementCount", earned, "families", fam, "achievementFamilies", fam);
    }

    Map<String, Object> display(String type) {
        String t = Character.toUpperCase(type.charAt(0)) + type.substring(1);
        return m("title", t + " Live", "subtitle", "Stand-in show", "summary", t + " game show", "description",
                "A " + type + " show served by the stand-in backend", "logo", img("logo-" + type), "bgImage", img("bg-" + type),
                "accentColor", "#7A5CFF");
    }

    Map<String, Object> schedule(State.User u) {
        List<Object> shows = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (st) {
            if (st.liveType != null) shows.add(show(st.liveType, st.showId, now, m("broadcastId", st.broadcastId,
                    "gameKey", "stand-in-" + st.broadcastId, "socketUrl", socketUrl(st.broadcastId),
                    "playlistUrl", base + "media/live/" + st.broadcastId + ".m3u8", "atCapacity", st.atCapacity, "isWinnerTakesAll", false)));
        }
        int i = 1;
        for (String t : SHOW_TYPES) shows.add(show(t, 9000 + i, now + 3_600_000L * 24 * i++, null));
        Map<String, Object> game = st.offair.values().stream().filter(g -> u.id == (Long) g.get("userId") && "active".equals(g.get("status")))
                .map(this::offairGame).findFirst().orElse(null);
        return m("announcements", l(m("type", "referral", "vertical", "trivia", "bgImageUrl", img("referral"))),
                "offairTrivia", m("games", game == null ? l() : l(game), "isGameInProgress", game != null,
                        "waitTimeMs", Math.max(0, u.offairWaitUntil - now), "powerups", m("unlocks", u.item("offair-unlock"))),
                "shows", shows,
                "tentpoles", l(m("name", "season-1", "displayName", "Season 1", "active", true, "accentColor", "#7A5CFF",
                        "backgroundColor", "#1B1464", "backgroundImage", img("season"), "textColor", "#FFFFFF",
                        "finePrint", "Stand-in season", "howItWorks", "Play shows to earn points", "prizeCents", 1_000_000,
                        "prizeCurrency", "USD", "prizeStr", "$10,000", "time", iso(now + 7 * 86_400_000L))));
    }

    Map<String, Object> show(String type, long showId, long start, Object live) {
        return m("showId", showId, "gameType", type, "vertical", type, "startTime", iso(start), "currency", "USD",
                "prizeCents", 100_000, "prizePoints", null, "optInKey", type, "display", display(type), "media", l(showMedia(type)),
                "liveBroadcast", live);
    }

    /** A small file served for a show type (GET media/shows/{type}.bin), its hash the md5 the lobby's media prefetch checks. */
    Map<String, Object> showMedia(String type) {
        byte[] b = ("stand-in " + type + " show media").getBytes(StandardCharsets.UTF_8);
        synchronized (media) { media.put("media/shows/" + type + ".bin", b); }
        try {
            return m("hash", String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(b))),
                    "uri", base + "media/shows/" + type + ".bin");
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** The player whose phone (digits alike) or email (payout email) is among an uploaded contact's methods, or null. */
    State.User player(JsonObject contact) {
        if (!contact.has("methods")) return null;
        for (JsonElement e : contact.getAsJsonArray("methods")) {
            String v = e.getAsJsonObject().get("value").getAsString(), digits = v.replaceAll("\\D", "");
            synchronized (st) {
                for (State.User x : st.users.values())
                    if (v.equalsIgnoreCase(x.payoutEmail) && !v.isEmpty() || x.phone != null && !digits.isEmpty() && digits.equals(x.phone.replaceAll("\\D", ""))) return x;
            }
        }
        return null;
    }

    List<JsonObject> uploaded(State.User u) {
        synchronized (contacts) { return new ArrayList<>(contacts.getOrDefault(u.id, Map.of()).values()); }
    }

    Map<String, Object> optIn(State.User u, String key) {
        boolean on = u.optIns.getOrDefault(key, false);
        String title = "Notify me about " + key + " shows";
        return m("opt", key, "key", key, "opted", on, "isCurrentlyOptedIn", on, "title", title,
                "in", "You will be notified", "out", "You will not be notified", "optInText", "You will be notified",
                "optOutText", "You will not be notified");
    }

    // ---- store ----
    static final Object[][] PRODUCTS = { // sku, name, price, discount, awards (type, qty)...
            {"com.daldevo.hq.item.extralife.1", "1 Extra Life", 100, "", "extra-life", 1},
            {"com.daldevo.hq.item.extralife.3", "3 Extra Lives", 250, "Save 17%", "extra-life", 3},
            {"com.daldevo.hq.item.erase1.1", "1 Eraser", 75, "", "erase1", 1},
            {"com.daldevo.hq.item.superspin.1", "1 Super Spin", 100, "", "super-spin", 1},
            {"com.daldevo.hq.item.offair.unlock", "Unlock Off-Air Trivia", 50, "", "offair-unlock", 1},
            {"com.daldevo.hq.item.offair.5x", "5x Points", 60, "", "offair-5x-pts-multi", 1},
            {"com.daldevo.hq.item.offair.bundle", "Off-Air Bundle", 100, "Best value", "offair-unlock", 1, "offair-5x-pts-multi", 1},
            {"com.daldevo.hq.heart.item.boost", "Heart Boost", 50, "", "heart-boost", 1}};

    static Object[] product(String sku) {
        for (Object[] p : PRODUCTS) if (p[0].equals(sku)) return p;
        return null;
    }

    Map<String, Object> store() {
        List<Object> items = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            List<Object> awards = new ArrayList<>();
            for (int i = 4; i < p.length; i += 2) awards.add(m("itemType", p[i], "quantity", p[i + 1]));
            items.add(m("sku", p[0], "name", p[1], "coinPrice", p[2], "discountLabel", p[3], "iconUrl", img("sku-" + p[4]), "awards", awards));
        }
        Map<String, Object> types = new LinkedHashMap<>();
        for (String[] t : new String[][]{{"extra-life", "Extra Life", "Extra Lives"}, {"erase1", "Eraser", "Erasers"},
                {"super-spin", "Super Spin", "Super Spins"}, {"offair-unlock", "Unlock", "Unlocks"},
                {"offair-5x-pts-multi", "5x Multiplier", "5x Multipliers"}, {"heart-boost", "Heart Boost", "Heart Boosts"}})
            types.put(t[0], m("nameSingular", t[1], "namePlural", t[2], "iconUrl", img("item-" + t[0])));
        return m("itemTypes", types, "products", m("items", items),
                "placements", m("offairTriviaItems", l(items.get(4)), "offairTriviaBundles", l(group("Off-Air Bundle", "offair-unlock", 6))),
                "groupedPlacements", m("storefront", l(group("Extra Lives", "extra-life", 0, 1), group("Erasers", "erase1", 2),
                        group("Super Spins", "super-spin", 3)), "buyBackInItem", l(group("Buy back in", "extra-life", 0))));
    }

    Map<String, Object> group(String name, String type, int... idx) {
        List<Object> ids = new ArrayList<>(), prods = new ArrayList<>();
        for (int i : idx) {
            ids.add(PRODUCTS[i][0]);
            prods.add(m("sku", PRODUCTS[i][0], "label", PRODUCTS[i][1], "highlighted", i == idx[0],
                    "accentColor", "#7A5CFF", "backgroundColor", "#FFFFFF"));
        }
        return m("name", name, "description", name + " for coins", "itemType", type, "productIds", ids, "products", prods);
    }

    // ---- off-air trivia ----
    Map<String, Object> offairGame(Map<String, Object> g) {
        return m("gameUuid", g.get("uuid"), "category", "General", "status", g.get("status"), "questionCount", g.get("count"),
                "questionNumber", g.get("number"), "answerResults", g.get("results"), "reminders", l());
    }

    Map<String, Object> offairStatus(State.User u, Map<String, Object> g) {
        int n = (Integer) g.get("number");
        Object question = null;
        if ("active".equals(g.get("status"))) {
            String[] qa = GameRunner.QUESTIONS[(n + 2) % GameRunner.QUESTIONS.length];
            List<Object> answers = new ArrayList<>();
            for (int i = 1; i < qa.length - 1; i++) answers.add(m("offairAnswerId", g.get("uuid") + "-" + n + "-" + i, "text", qa[i]));
            question = m("question", qa[0], "questionNumber", n + 1, "answers", answers, "erase1", false,
                    "timeLeftMs", prop("questionMs", 10_000), "totalTimeMs", prop("questionMs", 10_000));
        }
        return m("gameUuid", g.get("uuid"), "erase1s", u.item("erase1"), "questionCount", g.get("count"), "question", question);
    }

    // ---------------------------------------------------------------- routes
    {
        // -- logged out: config, phone verification, registration, tokens
        on("GET", "config/public", false, q -> m("verification", m("provider", "stand-in"), "ddStatsEnabled", true));
        on("POST", "verifications", false, q -> {
            String phone = q.s("phone");
            if (phone == null || phone.isBlank()) return err(400, 400, "A phone number is required");
            return m("verificationId", st.newVerification(phone)[0], "phone", phone, "expires", iso(System.currentTimeMillis() + 600_000),
                    "retrySeconds", 30, "callsEnabled", true);
        });
        on("POST", "verifications/verify-existing-phone", false, q -> {
            String phone = q.s("phone");
            if (st.byPhone(phone) == null) return err(404, 404, "user not found");
            return m("verificationId", st.newVerification(phone)[0], "phone", phone, "expires", iso(System.currentTimeMillis() + 600_000),
                    "retrySeconds", 30, "callsEnabled", true);
        });
        on("POST", "verifications/([^/]+)", false, q -> {
            String[] v;
            synchronized (st) { v = st.verifications.get(q.arg(1)); }
            if (v == null) return err(404, 404, "Verification not found");
            if (!v[1].equals(q.s("code"))) return err(400, 400, "The code you entered is not valid");
            v[2] = "yes";
            State.User u = st.byPhone(v[0]);
            if (u != null) st.lastLogin = u.id;
            return m("auth", u == null ? null : authJson(u));
        });
        on("POST", "users", false, q -> {
            String name = q.s("username"), vid = q.s("verificationId");
            if (name == null || !name.matches("[A-Za-z0-9_]{3,15}")) return err(400, 400, "Invalid username");
            if (st.byUsername(name) != null) return err(400, 409, "Username taken");
            String[] v;
            synchronized (st) { v = vid == null ? null : st.verifications.get(vid); }
            if (vid != null && (v == null || !"yes".equals(v[2]))) return err(400, 400, "Phone not verified");
            State.User u = st.newUser(name);
            if (v != null) u.phone = v[0];
            st.lastLogin = u.id;
            return authJson(u);
        });
        H available = q -> {
            String n = q.s("username");
            if (n == null || !n.matches("[A-Za-z0-9_]{3,15}")) return m("errorCode", 400, "error", "Usernames are 3-15 letters, digits or _");
            return st.byUsername(n) == null ? m("errorCode", 0, "error", "") : m("errorCode", 409, "error", "That username is taken");
        };
        on("POST", "usernames/available", false, available);
        on("POST", "users/usernameAvailable", false, available);
        on("POST", "referral-code/valid", false, q -> st.byUsername(String.valueOf(q.s("referralCode"))) != null
                ? m("errorCode", 0, "error", "") : m("errorCode", 404, "error", "Invalid referral code"));
        on("POST", "tokens", false, q -> {
            State.User u = st.byLoginToken(String.valueOf(q.s("token", "loginToken")));
            if (u != null) st.lastLogin = u.id;
            return u == null ? err(401, 401, "Invalid login token") : authJson(u);
        });
        on("POST", "users/uidAvailable", false, q -> m("isAvailable", true));
        H provider = q -> { // sign-in services are stand-ins: a provider's token stands for its account, which logs in its user
            String type = String.valueOf(q.s("type", "provider")).toUpperCase(), account = q.s("token");
            State.User u;
            synchronized (st) {
                u = st.users.values().stream().filter(x -> account != null && account.equals(x.accounts.get(type))).findFirst().orElse(null);
                if (u == null) { u = st.newUser(type.toLowerCase() + (st.users.size() + 1)); u.providers.add(type); u.accounts.put(type, account); u.phone = q.s("phone"); }
                st.lastLogin = u.id;
            }
            return authJson(u);
        };
        on("POST", "users/provider-auth", false, provider);
        on("POST", "authenticate", false, q -> authJson(st.me()));

        // -- config, user
        on("GET", "config", true, q -> {
            String tos = sprop("tos", "");
            return m("changeAnswer", false, "cashReferrals", false, "ddStatsEnabled", true,
                    "easterEggs", m("makeItRain", m("enabled", true, "interval", prop("rainIntervalS", 86_400))),
                    "elPromptEnabled", true, "elPromptMs", prop("elPromptMs", 5000), "erase1Cost", prop("erase1Cost", 75), "erase1Enabled", true,
                    "friends", m("answerSharingEnabled", true, "incomingRequestPollIntervalMs", 60_000L, "maxAnswerSharingQuestions", 1000L,
                            "maxFriendAnswersPerQuestion", 3L, "maxFriendsAnswersPerChoice", 1000L, "minAndroidVersion", "1.8.0",
                            "nearbyEnabled", Boolean.getBoolean("backend.nearby"), "statusSharingEnabled", true),
                    "googleAttestationEnabled", false, "keepPlaying", true, "linkAccountPopupMaxAttempts", prop("linkPopups", 0),
                    "maxErase1s", 3, "minVersion", m("android", sprop("minVersion", "1.53.3")), "missedPongThreshold", 999L, "mpt", 999L,
                    "multimediaQuestionsEnabled", false, "nonce", null, "offairTriviaApplovinNetworkEnabled", false,
                    "outOfGameIapEnabled", true, "payouts", m("active", true, "mode", "live", "threshold", "$0.01"),
                    "requiresTermsAgreement", !tos.isEmpty() && !tos.equals(tosAccepted), "tosVersion", tos.isEmpty() ? "1" : tos,
                    "seasonXp", true, "showReferrals", true, "settings", true, "achievements", m("lobbyEnabled", true),
                    "streamConfig", m("allowsReconnect", true, "downStepFloor", 0, "downStepSampleSize", 3, "isDownStepEnabled", false,
                            "isUpStepEnabled", false, "upStepCeil", 0, "upStepSampleSize", 3),
                    "streamConfiguration", m("maxStepUps", 10, "maxDeviation", 80, "optimalMillisecondsFromLiveEdge", 1000,
                            "minimumMillisecondsBufferToStart", 1000),
                    "superWheelEnabled", true, "telemetry", m("enabled", false, "url", base + "telemetry"),
                    "wave", m("outOfGameEnabled", true), "webStoreUrl", base + "webstore");
        });
        on("POST", "terms-agreement/([^/]+)", true, q -> { tosAccepted = q.arg(1); return m(); });
        on("GET", "users/me", true, q -> userJson(q.u));
        on("GET", "users/me/token", true, q -> m("loginToken", q.u.loginToken));
        on("PATCH", "users/me", true, q -> {
            String name = q.s("username"), ref = q.s("referralCode", "referringUsername");
            if (name != null) {
                State.User other = st.byUsername(name);
                if (!name.matches("[A-Za-z0-9_]{3,15}") || other != null && other != q.u) return err(400, 409, "That username is taken");
                q.u.username = name;
            }
            if (ref != null && (st.byUsername(ref) == null || st.byUsername(ref) == q.u)) return err(400, 400, "Invalid referral code");
            if (ref != null) q.u.add("extra-life", 1);
            return m();
        });
        on("GET", "users/(\\d+)", true, q -> st.user(q.id(1)) == null ? err(404, 404, "user not found") : userJson(st.user(q.id(1))));
        on("GET", "users", true, q -> {
            String s = String.valueOf(q.q("q")).toLowerCase();
            List<Object> r = new ArrayList<>();
            synchronized (st) {
                for (State.User x : st.users.values())
                    if (x != q.u && x.username.toLowerCase().contains(s) && !st.blocked(q.u.id, x.id)) r.add(partial(x));
            }
            return page(r);
        });
        on("POST", "users/me/devices", true, q -> { q.u.devices.add(String.valueOf(q.s("token"))); return m(); });
        on("POST", "users/me/metadata", true, q -> { q.obj("metadata").entrySet().forEach(e -> q.u.metadata.put(e.getKey(), e.getValue().toString())); return m(); });
        on("GET", "credentials/s3", true, q -> m("accessKeyId", "stand-in", "secretKey", "stand-in", "sessionToken", "stand-in"));
        H avatarOut = q -> m("userId", q.u.id, "created", iso(System.currentTimeMillis()), "avatarUrl", avatar(q.u), "username", q.u.username);
        on("PUT", "users/me/avatarUrl", true, q -> { q.u.avatarUrl = base + "media/avatars/" + q.s("avatarUrl"); return avatarOut.on(q); });
        on("DELETE", "users/me/avatarUrl", true, q -> { q.u.avatarUrl = ""; return avatarOut.on(q); });
        on("POST", "users/me/avatar", true, q -> {
            if (Boolean.getBoolean("backend.rejectAvatar")) return err(400, 400, "This photo cannot be used");
            String name = "up-" + q.u.id + "-" + st.ids.incrementAndGet() + ".jpg";
            synchronized (media) { media.put("media/avatars/" + name, q.raw); }
            q.u.avatarUrl = base + "media/avatars/" + name;
            return avatarOut.on(q);
        });
        on("POST", "easter-eggs/([^/]+)", true, q -> { // one claim per egg within the config's interval (seconds)
            long now = System.currentTimeMillis();
            synchronized (eggClaims) {
                Long last = eggClaims.get(q.u.id + "/" + q.arg(1));
                if (last != null && now - last <= prop("rainIntervalS", 86_400) * 1000) return err(400, 400, "Already claimed; try again later");
                eggClaims.put(q.u.id + "/" + q.arg(1), now);
            }
            q.u.add("extra-life", 1);
            return m();
        });
        on("POST", "users/link-provider", true, q -> {
            String type = String.valueOf(q.s("type", "provider")).toUpperCase();
            q.u.providers.add(type);
            q.u.accounts.put(type, q.s("token"));
            return m("success", true, "linked", true, "user", userJson(q.u));
        });
        on("DELETE", "users/providers", true, q -> {
            q.u.providers.remove(String.valueOf(q.s("provider", "type")).toUpperCase());
            q.u.accounts.remove(String.valueOf(q.s("provider", "type")).toUpperCase());
            return m();
        });
        on("GET", "users/connect/instagram", false, q -> new Reply(200, "text/html", ("<html><body><h1>Stand-in Instagram</h1>"
                + "<a href=\"" + base + "users/connect/instagram/callback?code=stand-in\">Authorize</a></body></html>").getBytes(StandardCharsets.UTF_8)));
        on("GET", "users/connect/instagram/callback", true, q -> { q.u.instagram = true; return m(); });
        on("DELETE", "users/connect/instagram", true, q -> { q.u.instagram = false; return m(); });
        on("POST", "user-questions", true, q -> m());
        on("POST", "red-enigma/android", true, q -> m());
        on("GET", "achievements/v2/(\\d+)", true, q -> achievements(st.user(q.id(1)) == null ? q.u : st.user(q.id(1))));
        on("GET", "users/leaderboard", true, q -> { // mode 0: all time; else this week; players who won nothing in it are left out
            boolean week = !"0".equals(q.q("mode"));
            List<Object> data = new ArrayList<>();
            for (State.User x : leaders(week)) if (won(x, week) > 0) data.add(m("avatarUrl", avatar(x), "total", money(won(x, week)),
                    "userId", x.id, "username", x.username, "wins", x.wins));
            return m("data", data);
        });
        on("GET", "seasonXp/levels", true, q -> {
            List<Object> levels = new ArrayList<>();
            for (int i = 1; i <= 5; i++) levels.add(level(i, i <= q.u.points / 1000 + 1));
            return l(m("name", "season-1", "active", true, "state", "active", "levels", levels));
        });
        on("GET", "seasonXp/settings", true, q -> m("name", "season-1", "pointsEarnedOverlayDelayMs", 3000, "pointsEarnedOverlayDurationMs", 6000,
                "quotas", m("maxReferrals", 10, "maxSharesToFacebook", 5, "maxSharesToTwitter", 5),
                "rewards", m("referral", 100, "shareToFacebook", 50, "shareToTwitter", 50)));
        Map<State.User, Map<String, State.User>> referrals = new HashMap<>(); // each player's referrer per show
        on("GET", "show-referrals", true, q -> {
            Map<String, State.User> mine = referrals.getOrDefault(q.u, Map.of());
            Set<String> shows = new LinkedHashSet<>(List.of("trivia"));
            shows.addAll(mine.keySet());
            List<Object> list = new ArrayList<>();
            for (String v : shows) list.add(m("vertical", v, "display", display(v), "referredByUserId", mine.containsKey(v) ? mine.get(v).id : null,
                    "referredByUsername", mine.containsKey(v) ? mine.get(v).username : null));
            return m("title", "Referrals", "subtitle", "Who brought you here", "shows", list);
        });
        on("POST", "show-referrals/([^/]+)", true, q -> {
            State.User by = st.byUsername(String.valueOf(q.s("referralCode", "referringUsername")));
            if (by == null) return err(400, 400, "Invalid referral code");
            referrals.computeIfAbsent(q.u, k -> new LinkedHashMap<>()).put(q.arg(1), by);
            return m("success", true);
        });

        // -- shows
        on("GET", "shows/schedule", true, q -> schedule(q.u));
        on("GET", "shows/now", true, q -> {
            boolean live;
            long bid;
            synchronized (st) { live = st.liveType != null; bid = st.broadcastId; }
            String next = iso(System.currentTimeMillis() + 3_600_000L), hls = base + "media/live/" + bid + ".m3u8";
            return m("active", live, "gameKey", "stand-in-" + bid, "nextShowTime", next, "nextShowPrize", "$1,000", "startTime", next,
                    "broadcastFull", false, "broadcast", !live ? null : m("broadcastId", bid, "socketUrl", socketUrl(bid), "state", live ? "live" : "ended",
                            "streamUrl", hls, "playlistUrl", hls, "streams", m("high", hls, "medium", hls, "low", hls, "passthrough", hls, "source", hls)),
                    "upcoming", l(m("nextShowLabel", m("title", "Next show", "label", "Next show", "color", "#FFFFFF", "time", next),
                            "optIn", m("opt", "trivia", "key", "trivia", "value", "on", "color", "#FFFFFF"))));
        });
        on("GET", "opt-in", true, q -> {
            List<Object> opts = new ArrayList<>();
            for (String k : q.u.optIns.keySet()) opts.add(optIn(q.u, k));
            return m("opts", opts, "optInPreferences", opts);
        });
        on("POST", "opt-in", true, q -> {
            String key = q.s("opt", "key");
            if (key == null) return err(400, 400, "opt is required");
            q.u.optIns.put(key, Boolean.parseBoolean(q.s("value", "subscribe", "opted")));
            return optIn(q.u, key);
        });
        on("GET", "broadcasts/(\\d+)/viewers", true, q -> {
            List<Object> r = new ArrayList<>();
            synchronized (st) { for (State.User x : st.users.values()) if (x != q.u) r.add(partial(x)); }
            return page(r);
        });
        on("GET", "broadcasts/(\\d+)/viewers/friends", true, q -> {
            List<Object> r = new ArrayList<>(), out = new ArrayList<>(); // friends without a game socket are not in the game
            for (State.User f : st.friendsOf(q.u.id)) { Map<String, Object> p = partial(f); p.put("viewerState", st.inShow.contains(f.id) ? "playing" : "notInGame"); (st.inShow.contains(f.id) ? r : out).add(p); }
            return m("viewers", r, "notInGame", out);
        });
        on("GET", "wave/messages", true, q -> m("messages", l("Good luck!", "Let's go!", "See you at the top")));

        // -- friends and contacts
        on("GET", "friends", true, q -> { List<Object> r = new ArrayList<>(); for (State.User f : st.friendsOf(q.u.id)) r.add(partial(f)); return page(r); });
        on("GET", "friends/me/all", true, q -> {
            List<Long> f = new ArrayList<>(), in = new ArrayList<>(), out = new ArrayList<>();
            synchronized (st) {
                for (State.User x : st.users.values()) {
                    String s = st.status(q.u.id, x.id);
                    if (x == q.u) continue;
                    if (s.equals("FRIENDS")) f.add(x.id); else if (s.equals("PENDING_FROM")) in.add(x.id); else if (s.equals("PENDING_TO")) out.add(x.id);
                }
            }
            return m("friendIds", f, "incomingFriendRequestIds", in, "outgoingFriendRequestIds", out);
        });
        on("GET", "friends/requests/incoming", true, q -> {
            List<Object> r = new ArrayList<>();
            for (State.User x : st.incoming(q.u.id)) r.add(friendRequest(q, x, q.u));
            return page(r);
        });
        on("GET", "friends/requests/incoming/count", true, q -> m("count", st.incoming(q.u.id).size()));
        // Lookups fail when there is no such tie: 445 not friends, 443 no pending request (the app reads the status from these).
        on("GET", "friends/(\\d+)", true, q -> st.user(q.id(1)) == null ? err(404, 404, "user not found")
                : !st.friends(q.u.id, q.id(1)) ? err(404, 445, "Not friends") : userJson(st.user(q.id(1))));
        on("GET", "friends/(\\d+)/requests", true, q -> st.user(q.id(1)) == null ? err(404, 404, "user not found")
                : !st.status(q.u.id, q.id(1)).equals("PENDING_TO") ? err(404, 443, "No friend request") : friendRequest(q, q.u, st.user(q.id(1))));
        on("GET", "friends/(\\d+)/requests/incoming", true, q -> st.user(q.id(1)) == null ? err(404, 404, "user not found")
                : !st.status(q.u.id, q.id(1)).equals("PENDING_FROM") ? err(404, 443, "No friend request") : friendRequest(q, st.user(q.id(1)), q.u));
        on("POST", "friends/(\\d+)/requests", true, q -> {
            State.User o = st.user(q.id(1));
            if (o == null || o == q.u) return err(404, 404, "user not found");
            if (st.blocked(q.u.id, o.id)) return err(400, 446, "You cannot add this user");
            if (st.status(q.u.id, o.id).equals("PENDING_FROM")) st.answer(q.u.id, o.id, true); else st.request(q.u.id, o.id);
            return friendRequest(q, q.u, o);
        });
        on("DELETE", "friends/(\\d+)/requests", true, q -> { st.cancel(q.u.id, q.id(1)); return m(); });
        on("PUT", "friends/(\\d+)/status", true, q -> {
            State.User o = st.user(q.id(1));
            if (o == null) return err(404, 404, "user not found");
            if (!st.status(q.u.id, o.id).equals("PENDING_FROM")) return err(400, 447, "No pending request from this user");
            st.answer(q.u.id, o.id, "ACCEPTED".equals(q.s("status")));
            return friendRequest(q, o, q.u);
        });
        on("DELETE", "friends/(\\d+)", true, q -> { st.unfriend(q.u.id, q.id(1)); return m("result", true); });
        on("POST", "blocks/(\\d+)", true, q -> {
            State.User o = st.user(q.id(1));
            if (o == null) return err(404, 404, "user not found");
            st.block(q.u.id, o.id);
            return userJson(o);
        });
        on("POST", "contacts", true, q -> {
            synchronized (contacts) {
                Map<String, JsonObject> mine = contacts.computeIfAbsent(q.u.id, k -> new LinkedHashMap<>());
                if (q.b.has("contacts")) for (JsonElement c : q.b.getAsJsonArray("contacts")) mine.put(c.getAsJsonObject().get("uuid").getAsString(), c.getAsJsonObject());
            }
            q.u.contactsUploaded = true;
            return m();
        });
        on("GET", "contacts/players", true, q -> { // the players among the uploaded contacts, once each
            List<Object> r = new ArrayList<>();
            Set<State.User> seen = new HashSet<>();
            for (JsonObject c : uploaded(q.u)) {
                State.User x = player(c);
                if (x != null && x != q.u && !st.blocked(q.u.id, x.id) && seen.add(x)) r.add(m("uuid", c.get("uuid").getAsString(),
                        "name", c.has("name") ? c.get("name").getAsString() : x.username, "user", partial(x), "friendStatus", st.status(q.u.id, x.id)));
            }
            return page(r);
        });
        on("GET", "contacts/non-players", true, q -> {
            List<Object> r = new ArrayList<>();
            for (JsonObject c : uploaded(q.u)) if (player(c) == null) r.add(m("name", c.has("name") ? c.get("name").getAsString() : null, "uuid", c.get("uuid").getAsString()));
            return page(r);
        });

        // -- cashout, donate
        on("GET", "users/me/payouts", true, q -> {
            State.User u = q.u;
            return m("balance", m("appealStatus", "none", "available", money(u.unpaidCents), "documentRequired", Boolean.getBoolean("backend.documentRequired"),
                            "documentStatus", u.documentStatus, "eligibleForPayout", u.unpaidCents > 0, "forfeited", money(0), "frozen", money(0),
                            "hasPending", u.pendingCents > 0, "paid", money(u.paidCents),
                            "payoutEligibility", u.unpaidCents > 0 ? "allowed_fully" : "disallowed_not_enough",
                            "payoutsConnected", !u.payoutEmail.isEmpty(), "payoutsEmail", u.payoutEmail, "pending", money(u.pendingCents),
                            "prizeTotal", money(u.unpaidCents + u.pendingCents + u.paidCents), "unpaid", money(u.unpaidCents),
                            "winsReadyForCashout", u.unpaidCents > 0),
                    "payouts", u.payouts,
                    "recentWins", u.unpaidCents + u.pendingCents + u.paidCents == 0 ? l() : l(m("isForfeited", false, "isFrozen", false,
                            "prize", money(u.unpaidCents + u.pendingCents + u.paidCents), "title", "Trivia Live", "textColor", "#FFFFFF",
                            "bgImage", img("bg-trivia"), "winDate", iso(System.currentTimeMillis() - 86_400_000L))),
                    "charities", l(m("displayName", "Stand-in Food Bank", "charityId", "charity-1", "charityIconUrl", img("charity-1")),
                            m("displayName", "Stand-in Library Fund", "charityId", "charity-2", "charityIconUrl", img("charity-2"))));
        });
        on("POST", "users/me/payouts", true, q -> {
            String email = q.s("email");
            boolean charity = "charity".equals(q.s("method"));
            if (email == null || !EMAIL.matcher(email).matches()) return err(400, 430, "A valid PayPal email address is required");
            String cid = q.s("charityId");
            if (cid == null && q.obj("charity").has("charityId")) cid = q.obj("charity").get("charityId").getAsString();
            if (charity && (cid == null || !cid.matches("charity-[12]"))) return err(400, 400, "Unknown charity");
            synchronized (st) {
                State.User u = q.u;
                if (u.unpaidCents <= 0) return err(400, 422, "You do not meet the minimum balance to cash out");
                Map<String, Object> data = m("payoutId", st.ids.incrementAndGet(), "userId", u.id, "amount", money(u.unpaidCents),
                        "currency", "USD", "targetEmail", email, "status", "pending", "method", charity ? "charity" : "paypal",
                        "charityId", cid, "fullName", q.s("fullName"), "created", iso(System.currentTimeMillis()));
                u.pendingCents += u.unpaidCents;
                u.unpaidCents = 0;
                u.payoutEmail = email;
                u.payouts.add(m("data", data));
                return m("data", data);
            }
        });
        on("POST", "users/(\\d+)/payouts/documents", true, q -> {
            String country = q.s("country");
            if (country == null || country.isBlank()) return err(400, 401, "A valid country is required");
            for (String e : new String[]{q.s("email"), q.s("payoutEmail")})
                if (e == null || !EMAIL.matcher(e).matches()) return err(400, 402, "The email you provided is invalid");
            q.u.documentStatus = "sent";
            return m("success", true);
        });

        // -- store, gifts
        on("GET", "store/products", true, q -> store());
        on("POST", "store/([^/]+)/purchase", true, q -> {
            Object[] p = product(q.arg(1));
            if (p == null) return err(404, 404, "Unknown product");
            synchronized (st) {
                State.User u = q.u;
                if (u.coins < (Integer) p[2]) return err(400, 400, "Not enough coins");
                u.coins -= (Integer) p[2];
                Map<String, Object> bought = new LinkedHashMap<>(), total = new LinkedHashMap<>();
                for (int i = 4; i < p.length; i += 2) {
                    u.add((String) p[i], (Integer) p[i + 1]);
                    bought.put((String) p[i], p[i + 1]);
                    total.put((String) p[i], u.item((String) p[i]));
                }
                System.out.println("[stand-in backend] " + u.username + " bought " + p[0] + " for " + p[2] + " coins; " + u.coins + " left");
                return m("coinsPurchased", 0, "coinsTotal", u.coins, "coins", u.coins, "itemsPurchased", bought, "itemsTotal", total, "success", true);
            }
        });
        on("POST", "gifts/drops/(\\d+)/claims", true, q -> {
            synchronized (st) {
                Object[] g = st.gifts.get(q.id(1));
                if (g == null) return err(404, 404, "Gift drop not found");
                if (g[2] != null) return err(409, 409, "This gift has already been claimed");
                g[2] = q.u.id;
                q.u.add("extra-life", (Integer) g[1]); // a coin drop is granted as it is sent, so only extra lives come here
                return m("claimed", true, "welvaRixClaimId", st.ids.incrementAndGet(), "welvaRixId", q.id(1), "itemType", g[0],
                        "itemAmount", g[1], "extraLives", q.u.item("extra-life"), "extraLivesRemaining", q.u.item("extra-life"));
            }
        });

        // -- off-air trivia
        on("POST", "offair-trivia/start-game", true, q -> {
            synchronized (st) {
                State.User u = q.u;
                for (Map<String, Object> g : st.offair.values())
                    if (u.id == (Long) g.get("userId") && "active".equals(g.get("status"))) return offairGame(g);
                if (u.offairWaitUntil > System.currentTimeMillis()) {
                    if (u.item("offair-unlock") <= 0) return err(400, 400, "Off-air trivia is locked; wait or use an unlock");
                    u.add("offair-unlock", -1);
                }
                String id = UUID.randomUUID().toString();
                Map<String, Object> g = m("uuid", id, "userId", u.id, "status", "active", "count", (int) prop("offairQuestions", 5),
                        "number", 0, "results", new ArrayList<Boolean>(), "points", 0);
                st.offair.put(id, g);
                return offairGame(g);
            }
        });
        on("GET", "offair-trivia/([^/]+)", true, q -> {
            Map<String, Object> g = st.offair.get(q.arg(1));
            return g == null ? err(404, 404, "Game not found") : offairStatus(q.u, g);
        });
        on("POST", "offair-trivia/([^/]+)/answers", true, q -> {
            synchronized (st) {
                Map<String, Object> g = st.offair.get(q.arg(1));
                if (g == null) return err(404, 404, "Game not found");
                if (!"active".equals(g.get("status"))) return err(400, 400, "Game is over");
                State.User u = q.u;
                int n = (Integer) g.get("number"), count = (Integer) g.get("count");
                String[] qa = GameRunner.QUESTIONS[(n + 2) % GameRunner.QUESTIONS.length];
                int right = Integer.parseInt(qa[qa.length - 1]) + 1;
                String mine = String.valueOf(q.s("offairAnswerId"));
                boolean ok = mine.equals(g.get("uuid") + "-" + n + "-" + right);
                @SuppressWarnings("unchecked") List<Boolean> results = (List<Boolean>) g.get("results");
                results.add(ok);
                List<Object> counts = new ArrayList<>();
                for (int i = 1; i < qa.length - 1; i++) counts.add(m("offairAnswerId", g.get("uuid") + "-" + n + "-" + i, "answer", qa[i], "correct", i == right));
                int prev = u.points, earned = ok ? 100 : 0;
                u.points += earned;
                g.put("points", (Integer) g.get("points") + earned);
                g.put("number", n + 1);
                Object summary = null;
                if (!ok || n + 1 >= count) {
                    g.put("status", "complete");
                    int correct = (int) results.stream().filter(x -> x).count(), coins = correct * 5;
                    u.coins += coins;
                    u.offairWaitUntil = System.currentTimeMillis() + prop("offairWaitMs", 0);
                    summary = m("coinsEarned", coins, "pointsEarned", g.get("points"), "pointsInfo", seasonXp(u, prev),
                            "reminders", l(), "powerups", m("unlocks", u.item("offair-unlock")), "questionsCorrect", correct,
                            "questionsIncorrect", results.size() - correct, "showAdToUnlock", false, "waitTimeMs", prop("offairWaitMs", 0));
                }
                return m("questionNumber", n + 1, "youGotItRight", ok, "yourOffairAnswerId", mine, "answerCounts", counts,
                        "answerResults", results, "pointsEarned", earned, "showAd", Boolean.getBoolean("backend.offairAds"),
                        "seasonXp", seasonXp(u, prev), "nextQuestion", summary == null ? m("category", "General", "nativeAdDurationMs", null) : null,
                        "gameSummary", summary);
            }
        });
        on("POST", "offair-trivia/([^/]+)/multiplier", true, q -> {
            synchronized (st) {
                Map<String, Object> g = st.offair.get(q.arg(1));
                if (g == null) return err(404, 404, "Game not found");
                for (int x : new int[]{15, 10, 5}) {
                    String type = "offair-" + x + "x-pts-multi";
                    if (q.u.item(type) <= 0) continue;
                    q.u.add(type, -1);
                    int prev = q.u.points, pts = (Integer) g.get("points") * x;
                    q.u.points += pts - (Integer) g.get("points");
                    return m("pointsEarned", pts - (Integer) g.get("points"), "seasonXp", seasonXp(q.u, prev)); // the points it adds
                }
                return err(400, 400, "No multiplier available");
            }
        });
        on("POST", "offair-trivia/([^/]+)/ack-ad", true, q -> m("showRemoveAdsIAP", false));

        // -- media (avatars, images, HLS, photo uploads), web store, telemetry, Datadog
        on("POST", "media/heart/shows/(\\d+)/scenes/([^/]+)", true, q -> {
            String name = "media/photos/" + q.arg(1) + "-" + q.arg(2) + "-" + q.u.id + ".jpg";
            synchronized (media) { media.put(name, q.raw); }
            return m();
        });
        // A live HLS media playlist lists media segments and grows as the stream goes on. This one
        // is a fixed header with no segments, and it is the same for every broadcast id in the
        // path.
        on("GET", "media/live/(\\d+)\\.m3u8", false, q -> new Reply(200, "application/vnd.apple.mpegurl",
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n".getBytes(StandardCharsets.UTF_8)));
        on("GET", "media/.+", false, q -> {
            byte[] stored;
            synchronized (media) { stored = media.get(q.g.group()); }
            return new Reply(200, stored == null ? "image/png" : "image/jpeg", stored == null ? PNG : stored);
        });
        on("GET", "webstore", false, q -> new Reply(200, "text/html", ("<html><body><h1>Stand-in web store</h1><p>Coins cannot be bought "
                + "here: nothing is paid for real.</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        on("POST", "telemetry", false, q -> m());
        // Datadog's distribution_points intake accepts a payload only with a valid API key in the
        // DD-API-KEY header and otherwise answers 403 Forbidden. This stub checks no key and
        // answers 202 with the same fixed body for any request that parses. It only records each
        // series' metric name in the state's metrics list.
        on("POST", "(.*/)?v1/distribution_points", false, q -> {
            if (q.b.has("series")) for (JsonElement e : q.b.getAsJsonArray("series")) st.metrics.add(e.getAsJsonObject().get("metric").getAsString());
            return new Reply(202, "application/json", "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        });
    }
}
