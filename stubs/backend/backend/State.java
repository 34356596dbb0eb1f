// Stand-in for the game's server (tests and local runs only): the in-memory state behind the stand-in
// backend — users, phone codes, tokens, coins and items, friends, shows, off-air games, gift drops.
// Nothing here is the real server; nothing is paid for real.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * State of the stand-in; changes are synchronized on this object. System properties read at construction:
 * backend.live (game type live at start: trivia|words|jokes|heart|shopping|none, default none), backend.phone
 * (phone of the seeded player1, default +15555550100), backend.coins (500), backend.balanceCents (2500),
 * backend.code (fixed verification code instead of a random one).
 */
public final class State {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final String[] SHOW_TYPES = {"trivia", "words", "jokes", "heart", "shopping"};

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    static List<Object> l(Object... xs) { return new ArrayList<>(Arrays.asList(xs)); }
    static String iso(long ms) { return ISO.format(java.time.Instant.ofEpochMilli(ms)); }
    static String money(long cents) { return String.format(Locale.US, "$%,.2f", cents / 100.0); }
    static long prop(String k, long d) { return Long.getLong("backend." + k, d); }
    static String sprop(String k, String d) { return System.getProperty("backend." + k, d); }

    /** One player. Item counts are keyed by store item type ("extra-life", "erase1", "super-spin", ...). */
    public static final class User {
        public final long id;
        public String username, phone, avatarUrl, accessToken, loginToken;
        public int coins, wins, games, highScore, points, streak;
        public long unpaidCents, pendingCents, paidCents;
        /** All that was won (unpaid + pending + paid) when this week began: the weekly leaderboard counts what was won since. */
        public long weekStartCents;
        public String payoutEmail = "", documentStatus = "none";
        public boolean instagram, contactsUploaded;
        public long offairWaitUntil;
        public final Map<String, Integer> items = new LinkedHashMap<>();
        public final Map<String, Boolean> optIns = new LinkedHashMap<>();
        public final Set<String> providers = new LinkedHashSet<>();
        /** Linked sign-in accounts: provider type to the account's token (the stand-in sign-in services' token is the account). */
        public final Map<String, String> accounts = new LinkedHashMap<>();
        public final List<String> devices = new ArrayList<>();
        public final List<Object> payouts = new ArrayList<>();
        public final Map<String, Object> metadata = new LinkedHashMap<>();

        User(long id, String username) { this.id = id; this.username = username; }
        public int item(String type) { return items.getOrDefault(type, 0); }
        void add(String type, int n) { items.merge(type, n, Integer::sum); }
    }

    final SecureRandom rnd = new SecureRandom();
    final AtomicLong ids = new AtomicLong(100);
    final List<String> metrics = new CopyOnWriteArrayList<>(); // the metric of each Datadog series received
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>(); // every issued access token stays valid until expireAccessTokens()
    final Map<String, String[]> verifications = new HashMap<>(); // id -> {phone, code, verified}
    final Map<String, String> lastCodes = new HashMap<>();
    final Set<String> friendships = new HashSet<>(), requests = new HashSet<>(), blocks = new HashSet<>();
    final Map<String, Map<String, Object>> offair = new HashMap<>();
    final Map<Long, Object[]> gifts = new HashMap<>(); // id -> {itemType, amount, claimedBy}
    final List<String> socketLog = new CopyOnWriteArrayList<>();
    final Set<Long> inShow = java.util.concurrent.ConcurrentHashMap.newKeySet(); // players with an open game socket
    int dropped; // game socket connections refused so far (backend.drops)
    /** Live show: game type (trivia|words|jokes|heart|shopping) or null, and its ids. */
    String liveType;
    long broadcastId, showId;
    volatile long lastLogin = 1;
    boolean atCapacity;

    State() {
        User me = newUser("player1");
        me.phone = sprop("phone", "+15555550100");
        int n = 2;
        for (String s : new String[]{"alice", "bob", "carol", "dave"}) newUser(s).phone = "+1555555010" + n++;
        User alice = users.get(2L); // won before this week (paid out): she leads all time, not this week
        alice.paidCents = 100_000;
        alice.weekStartCents = alice.unpaidCents + alice.paidCents;
        friendships.add(pair(me.id, 2));
        requests.add(3 + ">" + me.id);
        startShow(sprop("live", "none"));
    }

    private static String pair(long a, long b) { return Math.min(a, b) + "-" + Math.max(a, b); }

    synchronized User newUser(String username) {
        User u = new User(users.isEmpty() ? 1 : users.size() + 1, username);
        u.coins = (int) prop("coins", 500);
        u.add("extra-life", 1);
        u.add("erase1", 1);
        u.add("super-spin", 1);
        u.unpaidCents = prop("balanceCents", 2500);
        for (String t : SHOW_TYPES) u.optIns.put(t, true);
        u.avatarUrl = "";
        users.put(u.id, u);
        issueTokens(u);
        return u;
    }

    synchronized void issueTokens(User u) {
        u.accessToken = "at-" + u.id + "-" + Long.toHexString(rnd.nextLong());
        accessTokens.put(u.accessToken, u.id);
        if (u.loginToken == null) u.loginToken = "lt-" + u.id + "-" + Long.toHexString(rnd.nextLong());
    }

    public synchronized User user(long id) { return users.get(id); }
    public synchronized User byPhone(String phone) {
        return users.values().stream().filter(u -> phone != null && phone.equals(u.phone)).findFirst().orElse(null);
    }
    public synchronized User byUsername(String name) {
        return users.values().stream().filter(u -> u.username.equalsIgnoreCase(name)).findFirst().orElse(null);
    }
    synchronized User byAccessToken(String t) { Long id = accessTokens.get(t); return id == null ? null : users.get(id); }
    /** Makes every access token answer 401, so the app must refresh with its login token (POST tokens). */
    public synchronized void expireAccessTokens() { accessTokens.clear(); }
    synchronized User byLoginToken(String t) {
        return users.values().stream().filter(u -> t.equals(u.loginToken)).findFirst().orElse(null);
    }
    /** The player the tests act as: the user who logged in or registered last (user 1 until then). */
    public synchronized User me() { return users.get(lastLogin); }
    /** Every text frame the app sent over the websocket, in order. */
    public List<String> socketMessages() { return socketLog; }
    /** Number of Datadog distribution series received. */
    public int metricSeries() { return metrics.size(); }
    /** The metric names of the Datadog series received, in order. */
    public List<String> metrics() { return metrics; }

    // ---- phone verification ----
    synchronized String[] newVerification(String phone) {
        String code = sprop("code", String.format("%06d", rnd.nextInt(1_000_000)));
        String id = UUID.randomUUID().toString();
        verifications.put(id, new String[]{phone, code, "no"});
        lastCodes.put(phone, code);
        System.out.println("[stand-in backend] verification code for " + phone + ": " + code);
        return new String[]{id, code};
    }
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    // ---- friends ----
    synchronized boolean friends(long a, long b) { return friendships.contains(pair(a, b)); }
    synchronized String status(long me, long other) {
        if (friends(me, other)) return "FRIENDS";
        if (requests.contains(me + ">" + other)) return "PENDING_TO";
        if (requests.contains(other + ">" + me)) return "PENDING_FROM";
        return "NOT_FRIENDS";
    }
    synchronized void request(long from, long to) { if (!friends(from, to)) requests.add(from + ">" + to); }
    synchronized void cancel(long from, long to) { requests.remove(from + ">" + to); }
    synchronized void answer(long me, long from, boolean accept) {
        if (requests.remove(from + ">" + me) && accept) friendships.add(pair(me, from));
    }
    synchronized void unfriend(long a, long b) { friendships.remove(pair(a, b)); }
    synchronized void block(long me, long other) {
        blocks.add(me + ">" + other);
        unfriend(me, other);
        cancel(me, other);
        cancel(other, me);
    }
    public synchronized boolean blocked(long me, long other) {
        return blocks.contains(me + ">" + other) || blocks.contains(other + ">" + me);
    }
    synchronized List<User> friendsOf(long id) {
        List<User> r = new ArrayList<>();
        for (User u : users.values()) if (u.id != id && friends(id, u.id)) r.add(u);
        return r;
    }
    synchronized List<User> incoming(long id) {
        List<User> r = new ArrayList<>();
        for (User u : users.values()) if (requests.contains(u.id + ">" + id)) r.add(u);
        return r;
    }

    // ---- shows ----
    /** Puts a new live broadcast of the given game type on the schedule ("none" or null: nothing live). */
    public synchronized void startShow(String type) {
        liveType = type == null || type.equals("none") ? null : type;
        broadcastId = ids.incrementAndGet();
        showId = ids.incrementAndGet();
        atCapacity = false;
    }
    public synchronized void endShow() { liveType = null; }
    /** Id of the live (or last) broadcast; its socket is ws://127.0.0.1:{port}/ws/{id}. */
    public synchronized long broadcastId() { return broadcastId; }
    /** Marks the live broadcast full (the lobby then shows "at capacity" instead of joining). */
    public synchronized void setAtCapacity(boolean full) { atCapacity = full; }
    synchronized void endShow(long bid) { if (bid == broadcastId) liveType = null; }

    // ---- coins and items ----
    /** Coin balance of the test player (user 1). */
    public synchronized int coins() { return me().coins; }
    public synchronized void setCoins(int coins) { me().coins = coins; }

    synchronized long newGift(String itemType, int amount) {
        long id = ids.incrementAndGet();
        gifts.put(id, new Object[]{itemType, amount, null});
        return id;
    }
}
