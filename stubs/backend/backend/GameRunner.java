// Stand-in for the game's server (tests and local runs only): the live-show websocket. Each connection
// plays one short scripted show of the live show's game type (trivia with warm-up, survey, checkpoint,
// gift drop and toasts; words; jokes; the photo show; shopping; each with a gift drop) and reacts to what the app sends.
// Frames are JSON with "type", "c" (+1 per frame) and "ts". It is not the real server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.*;

import static backend.State.*;

/**
 * Timing comes from system properties: backend.delayMs (gap between scripted frames, default 1500),
 * backend.questionMs (time a question stays open, default 10000), backend.roundMs (words round, default
 * 2 x questionMs), backend.warmUpMs (warm-up phase before trivia, default 0 = none), backend.questions (3),
 * backend.extras (trivia extras, default "chat,survey,checkpoint,gift,toasts,snapshot,friends"; also "multi", "attest", "callout",
 * "twoOptionSurvey": a survey of two options before the survey; the photo show's "ribbon": another player's first-place result before the player's own),
 * backend.statusDelayMs (wait before a trivia show's first gameStatus, default 0), backend.hold (while it is "question", the
 * open trivia question stays open past questionMs; "round", the words round; "end", the show does not end: a test whose screen
 * times a step on the looper's clock holds the server's real-time step until it has seen it).
 */
public final class GameRunner extends WebSocketListener {
    /** Trivia bank: question, three answers, index of the right answer. Live question i uses entry (i-1) % length. */
    public static final String[][] QUESTIONS = {
            {"Which planet is known as the Red Planet?", "Venus", "Mars", "Jupiter", "1"},
            {"How many legs does a spider have?", "Six", "Eight", "Ten", "1"},
            {"What is the capital of Canada?", "Toronto", "Ottawa", "Vancouver", "1"},
            {"Which gas do plants take in from the air?", "Oxygen", "Helium", "Carbon dioxide", "2"},
            {"What is 7 x 8?", "56", "54", "64", "0"},
            {"Which ocean is the largest?", "Atlantic", "Indian", "Pacific", "2"}};
    /** Words puzzles: answer, hint. */
    public static final String[][] PUZZLES = {{"GAME SHOW", "What you are watching"}, {"GOOD LUCK", "What we wish you"}};
    static final List<Object> WARM_UP_TYPES = l("ORDERING", "SATA", "CONTRAST", "SAT_WORD_SEARCH");
    /** The words wheel's super wheel; a super spin names its segment. */
    static final List<Object> SUPER_WHEEL = l(m("extraLives", 1, "letters", "AEIOU", "name", "Vowels"), m("extraLives", 0, "letters", "RSTLN", "name", "Classic"));

    private final StandInServer srv;
    private final State st;
    private final State.User u;
    private final long bid, showId, d = prop("delayMs", 1500), qms = prop("questionMs", 10_000);
    private final String kind;
    private final Set<String> extras = new HashSet<>(Arrays.asList(
            sprop("extras", "chat,survey,checkpoint,gift,toasts,snapshot,friends").split(",")));
    private WebSocket ws;
    private int c;
    private Thread script;
    private boolean started;
    // trivia (guarded by this)
    private long qid, answerId = -1, correctId;
    private boolean open, inGame = true, revived, cashedOut, warm, kpCollected;
    private int qNum, eliminatedAt, keepRight;
    private String cpId, surveyVote, wuType;
    private int wuIndex;
    private final Set<String> wuFound = new HashSet<>();
    private final Set<Long> erased = new HashSet<>();
    private final List<Object> answerSummary = new ArrayList<>();
    // words
    private String roundId, answer = "";
    private final Set<Character> revealed = new HashSet<>(), missed = new HashSet<>();
    private int strikes;
    private long roundStart;
    private Long solvedAt;
    private boolean struckOut;
    // jokes, heart
    private String jokeId, starPick;
    private int meter = 50, tips, swipes;

    GameRunner(StandInServer srv, State st, State.User u, long bid) {
        this.srv = srv; this.st = st; this.u = u; this.bid = bid;
        synchronized (st) {
            kind = bid == st.broadcastId ? st.liveType : null;
            showId = st.showId;
        }
    }

    // ---------------------------------------------------------------- socket plumbing
    private synchronized void send(String type, Map<String, Object> body) {
        if (ws == null) return;
        Map<String, Object> f = m("type", type, "c", ++c, "ts", iso(System.currentTimeMillis()));
        f.putAll(body);
        ws.send(GSON.toJson(f));
    }

    private void sleep(long ms) {
        try { Thread.sleep(Math.max(0, ms)); } catch (InterruptedException e) { throw new IllegalStateException("socket closed"); }
    }

    private boolean has(String extra) { return extras.contains(extra); }

    private void hold(String step) { while (sprop("hold", "").equals(step)) sleep(50); }

    @Override public void onOpen(WebSocket webSocket, Response response) {
        synchronized (this) { ws = webSocket; }
        if (u != null) st.inShow.add(u.id);
        if (kind == null) {
            send("broadcastEnded", m("kicked", false, "reason", "This show has ended", "subtype", "ended"));
            webSocket.close(1000, "show over");
            return;
        }
        send("welcome", m());
        send("broadcastStats", m("viewerCounts", m("connected", 1200, "playing", 1000, "watching", 200),
                "roundCompleted", 0, "roundEliminated", 0, "roundPlaying", 1000));
        // trivia and words clients subscribe first; the other kinds start at once (a late subscribe is a no-op)
        if (!kind.equals("trivia") && !kind.equals("words")) start();
        else {
            Thread fallback = new Thread(() -> { try { Thread.sleep(5 * d); start(); } catch (InterruptedException ignored) { } });
            fallback.setDaemon(true);
            fallback.start();
        }
    }

    private synchronized void start() {
        if (started || ws == null) return;
        started = true;
        script = new Thread(() -> {
            try {
                switch (kind) {
                    case "words" -> words();
                    case "jokes" -> jokes();
                    case "heart" -> heart();
                    case "shopping" -> shopping();
                    default -> trivia();
                }
            } catch (IllegalStateException closed) {
                // the app went away mid-show
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, "stand-in-show-" + bid);
        script.setDaemon(true);
        script.start();
    }

    private synchronized void stopScript() {
        if (u != null) st.inShow.remove(u.id);
        if (script != null) script.interrupt();
        ws = null;
    }

    @Override public void onClosing(WebSocket webSocket, int code, String reason) { webSocket.close(1000, null); stopScript(); }
    @Override public void onClosed(WebSocket webSocket, int code, String reason) { stopScript(); }
    @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) { stopScript(); }

    @Override public void onMessage(WebSocket webSocket, String text) {
        st.socketLog.add(text);
        JsonObject o;
        try { o = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return; }
        String type = str(o, "type");
        if (type == null) return;
        synchronized (this) { react(type, o); }
    }

    private static String str(JsonObject o, String n) {
        JsonElement e = o.get(n);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String n) {
        try { return Long.parseLong(String.valueOf(str(o, n))); } catch (NumberFormatException e) { return -1; }
    }

    // ---------------------------------------------------------------- reactions to the app
    @SuppressWarnings("unchecked")
    private void react(String type, JsonObject o) {
        switch (type) {
            case "subscribe" -> start();
            case "answer" -> { if (open && num(o, "questionId") == qid) answerId = num(o, "answerId"); }
            case "answerMulti" -> {
                if (open && num(o, "questionId") == qid && o.has("answerIds")) {
                    answerId = -1;
                    for (JsonElement e : o.getAsJsonArray("answerIds")) if (answerId != correctId) answerId = e.getAsLong();
                }
            }
            case "erase1" -> {
                if (open && num(o, "questionId") == qid && u.item("erase1") > 0 && erased.size() < 2) {
                    long wrong = qid * 10 + 1;
                    while (wrong == correctId || erased.contains(wrong)) wrong++;
                    erased.add(wrong);
                    u.add("erase1", -1);
                    send("erase1Answer", m("answerId", wrong, "questionId", qid, "erase1sRemaining", u.item("erase1")));
                }
            }
            case "useExtraLife" -> {
                boolean words = "words".equals(str(o, "gameType")) || o.has("roundId");
                if (u.item("extra-life") <= 0) return;
                if (words ? struckOut && String.valueOf(str(o, "roundId")).equals(roundId)
                        : !inGame && !cashedOut && eliminatedAt < prop("questions", 3)
                          && (eliminatedAt == qNum && !open || eliminatedAt == qNum - 1 && open)) {
                    u.add("extra-life", -1);
                    inGame = true;
                    revived = true;
                    if (words) { struckOut = false; strikes = 2; }
                    else if (!answerSummary.isEmpty()) ((Map<String, Object>) answerSummary.get(answerSummary.size() - 1)).put("usedExtraLife", true);
                    status(words ? PUZZLES.length : (int) prop("questions", 3), qNum);
                }
            }
            case "checkpointResponse" -> {
                if (cpId != null && cpId.equals(str(o, "checkpointId")) && inGame) {
                    boolean now = o.has("winNow") && o.get("winNow").getAsBoolean();
                    send("checkpointResponseAck", m("checkpointId", cpId, "youWon", now));
                    if (now) { cashedOut = true; inGame = false; u.unpaidCents += 500; }
                    cpId = null;
                }
            }
            case "surveyAnswer" -> surveyVote = str(o, "surveyAnswerId");
            case "collect-keep-playing-rewards" -> {
                if (!kpCollected && ("kp-" + bid).equals(str(o, "tk"))) { kpCollected = true; u.coins += 10; u.points += 50; }
            }
            case "guess" -> { if (String.valueOf(str(o, "roundId")).equals(roundId)) guess(String.valueOf(str(o, "letter"))); }
            case "spin" -> {
                String letters = Objects.toString(str(o, "letter"), ""); // a spin with no letter reveals none
                for (Object item : SUPER_WHEEL) if (item instanceof Map<?, ?> seg && seg.get("name").equals(str(o, "superWheelItem")) && u.item("super-spin") > 0) {
                    u.add("super-spin", -1);
                    u.add("extra-life", (Integer) seg.get("extraLives"));
                    letters = (String) seg.get("letters");
                }
                if (roundId != null && !struckOut && solvedAt == null) {
                    for (char ch : letters.toUpperCase().toCharArray()) if (answer.indexOf(ch) >= 0) revealed.add(ch);
                    checkSolved();
                    send("letterReveal", m("completionTime", solvedAt, "puzzleState", puzzle(), "reveal", letters, "roundId", roundId, "showId", showId));
                }
                send("hideWheel", m("roundId", String.valueOf(roundId), "showId", showId));
            }
            case "jokeVote" -> {
                if (!String.valueOf(str(o, "jokeSessionId")).equals(jokeId)) return;
                boolean hot = "hot".equals(str(o, "vote"));
                meter = Math.max(0, Math.min(100, meter + (hot ? 10 : -10)));
                if (hot) tips += 10;
                send("jokeMeter", m("jokeSessionId", jokeId, "meterValue", meter));
            }
            case "starPick" -> starPick = str(o, "twitterHandle");
            case "swiped" -> swipes++;
            case "refresh-photos" -> send("heart-photo-refresh", m("stack", stack(9)));
            case "sendWave" -> {
                State.User to = st.user(num(o, "toUser"));
                send("waveToast", m("avatarUrl", to == null ? "" : srv.avatar(to), "eventType", to == null ? "failed" : "succeeded",
                        "message", to == null ? "Wave failed" : "You waved at " + to.username));
            }
            case "play-warm-up" -> {
                if (warm) send("select-question-type", m("questionTypes", WARM_UP_TYPES));
                else send("play-warm-up-error", m("error", "Warm-up is not running"));
            }
            case "select-warm-up-question-type" -> {
                if (!warm) { send("play-warm-up-error", m("error", "Warm-up is not running")); return; }
                wuType = String.valueOf(str(o, "questionType"));
                wuIndex = 0;
                wuFound.clear();
                send("warm-up-question", m("warmUpQuestion", warmUpQuestion(null, null)));
            }
            case "next-warm-up-question" -> {
                if (!warm || wuType == null) { send("next-warm-up-question-error", m("error", "No warm-up running")); return; }
                wuFound.clear();
                if (++wuIndex >= 2) send("warm-up-end-of-questions", m("warmUpNotAvailable", m(wuType, true)));
                else send("warm-up-question", m("warmUpQuestion", warmUpQuestion(null, null)));
            }
            case "answer-warm-up-question", "answer-warm-up-contrast-question", "answer-warm-up-sat-word-search-question" -> {
                if (!warm || wuType == null) return;
                Set<String> ids = new LinkedHashSet<>();
                if (o.has("warmUpAnswerIds")) for (JsonElement e : o.getAsJsonArray("warmUpAnswerIds")) ids.add(e.getAsString());
                for (Map.Entry<String, JsonElement> e : o.entrySet()) // contrast: any number field holds the picked square
                    if (type.contains("contrast") && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber())
                        ids.add("idx-" + e.getValue().getAsInt());
                Map<String, Object> q = warmUpQuestion(ids, str(o, "word"));
                boolean ok = (Boolean) q.get("isCorrect");
                if (ok) u.coins += 5;
                send("warm-up-result", m("warmUpQuestion", q, "yourAnswerIds", m("warmUpAnswerIds", new ArrayList<>(ids)), "rewardCoins", ok ? 5 : 0));
            }
            default -> { } // chat and interaction (no other viewer here, and the app lists its own message itself), toggleSharing, chatVisibilityToggled, viewerSnapshot, purpleJupiter, erase1Earned, product*: logged only
        }
    }

    // ---------------------------------------------------------------- shared frames
    private void status(int count, int number) {
        send("gameStatus", m("showId", showId, "inTheGame", inGame, "extraLives", u.item("extra-life"),
                "extraLivesRemaining", u.item("extra-life"), "erase1s", u.item("erase1"), "erase1sEarned", 0,
                "erase1sRemaining", u.item("erase1"), "coins", u.coins, "currency", "USD", "questionCount", count,
                "questionNumber", number, "prize", money(100_000), "prizeCents", 100_000,
                "playingStatus", inGame ? "playing" : "eliminated", "warmUpActive", warm, "warmUpTypes", warm ? WARM_UP_TYPES : null,
                "currentState", null));
    }

    private Map<String, Object> profile(State.User x) {
        return m("avatarUrl", srv.avatar(x), "instagramHandle", x.username, "name", x.username, "userId", x.id);
    }

    private void chatBurst() {
        State.User a = st.user(2), b = st.user(3);
        send("interaction", m("itemId", "chat", "userId", a.id, "metadata", m("userId", a.id, "avatarUrl", srv.avatar(a), "message", "Hi everyone!",
                "username", a.username, "interaction", "chat")));
        send("chat", m("userId", b.id, "username", b.username, "avatarUrl", srv.avatar(b), "message", "Good luck all", "isFriend", false));
        send("viewerEvent", m("message", b.username + " joined"));
        send("viewerUpdate", m("userId", a.id, "username", a.username, "avatarUrl", srv.avatar(a), "viewerState", "playing"));
    }

    private void end() {
        hold("end");
        sleep(d);
        send("postGame", m("showId", showId));
        sleep(d);
        send("broadcastEnded", m("kicked", false, "reason", "The show has ended", "subtype", "ended"));
        st.endShow(bid);
        sleep(2 * d);
        WebSocket w;
        synchronized (this) { w = ws; }
        if (w != null) w.close(1000, "show over");
    }

    // ---------------------------------------------------------------- trivia
    private void trivia() {
        int n = (int) prop("questions", 3);
        long warmMs = prop("warmUpMs", 0);
        sleep(prop("statusDelayMs", 0));
        synchronized (this) { warm = warmMs > 0; status(n, 0); }
        if (warmMs > 0) {
            send("select-question-type", m("questionTypes", WARM_UP_TYPES));
            sleep(warmMs);
            synchronized (this) { warm = false; }
            send("end-warm-up", m());
            sleep(d);
        }
        if (has("chat")) chatBurst();
        if (has("attest")) send("purpleJupiter", m("nonce", "nonce-" + bid));
        sleep(d);
        // mid-show, once the screens are up (the older game screen subscribes only after it has joined)
        if (has("snapshot")) send("viewerSnapshot", m("snapRequestId", bid));
        for (int i = 1; i <= n; i++) {
            question(i, n);
            if (has("gift") && i == 1) { gift(); sleep(d); }
            if (has("survey") && i == 1) { if (has("twoOptionSurvey")) survey(2); survey(3); }
            if (has("callout") && i == 1) callout();
            if (has("checkpoint") && n > 1 && i == Math.max(1, n / 2) && i < n) checkpoint(i, n);
        }
        if (has("toasts")) toasts();
        gameSummary(n);
        end();
    }

    private void question(int i, int n) {
        String[] qa = QUESTIONS[(i - 1) % QUESTIONS.length];
        boolean multi = has("multi") && i == 2;
        Map<String, Object> q;
        synchronized (this) {
            qNum = i;
            qid = showId * 100 + i;
            correctId = qid * 10 + Integer.parseInt(qa[4]) + 1;
            answerId = -1;
            erased.clear();
            revived = false;
            List<Object> answers = new ArrayList<>();
            for (int k = 1; k <= 3; k++) answers.add(m("answerId", qid * 10 + k, "text", qa[k]));
            q = m("questionId", qid, "questionNumber", i, "questionCount", n, "question", qa[0], "answers", answers,
                    "submittedAnswerId", -1, "timeLeftMs", qms, "totalTimeMs", qms, "imageUrl", "", "erase1", u.item("erase1") > 0,
                    "freePassAvailable", false, "keepPlaying", !inGame, "nextCheckpointIn", null,
                    "playingStatus", inGame ? "playing" : "eliminated", "questionMedia", null);
            open = true;
        }
        send(multi ? "questionMulti" : "question", q);
        if (has("friends")) {
            sleep(qms / 3);
            State.User a = st.user(2);
            send("answered", m("answerId", correctId, "userId", a.id, "username", a.username, "avatarUrl", srv.avatar(a)));
            sleep(qms - qms / 3);
        } else sleep(qms);
        hold("question");
        synchronized (this) { open = false; }
        send("questionClosed", m("questionId", qid));
        sleep(d);
        Map<String, Object> sum;
        synchronized (this) {
            boolean wasIn = inGame, right = answerId == correctId;
            if (wasIn && !right) { inGame = false; eliminatedAt = i; }
            if (!wasIn && right) keepRight++;
            answerSummary.add(m("questionId", qid, "gotItRight", right, "usedExtraLife", false, "keepPlaying", !wasIn));
            int prev = u.points;
            if (right) u.points += 100;
            List<Object> counts = new ArrayList<>();
            for (int k = 1; k <= 3; k++) {
                long id = qid * 10 + k;
                counts.add(m("answerId", id, "answer", qa[k], "correct", id == correctId,
                        "count", (id == correctId ? 812 : 57 * k) + (id == answerId ? 1 : 0)));
            }
            State.User a = st.user(2);
            sum = m("questionId", qid, "questionNumber", i, "question", qa[0], "answerCounts", counts, "youGotItRight", right,
                    "yourAnswerId", answerId, "savedByExtraLife", false, "extraLivesRemaining", u.item("extra-life"),
                    "achievements", l(), "friendsAnswers", has("friends") ? l(m("answerId", correctId, "users", l(srv.partial(a)))) : l(),
                    "freePass", null, "nextCheckpointIn", null, "playingStatus", inGame ? "playing" : "eliminated",
                    "pointsEarned", right ? 100 : 0, "questionMedia", null, "revived", revived, "seasonXp", srv.seasonXp(u, prev),
                    "wasJustInTheGame", wasIn, "buyBackInAvailable", wasIn && !right && i < n);
        }
        send(multi ? "questionMultiSummary" : "questionSummary", sum);
        sleep(2 * d);
    }

    /** A gift drop: an extra life and 25 coins in turn (the server's first drop is an extra life). The app claims only extra
     * lives, so the server grants a coin drop itself as it sends it (marked granted: a claim of it is refused). */
    private void gift() {
        boolean life;
        synchronized (st) { life = st.gifts.size() % 2 == 0; }
        String type = life ? "extraLives" : "coins";
        int amount = life ? 1 : 25;
        long id = st.newGift(type, amount);
        if (!life) synchronized (st) { u.coins += amount; st.gifts.get(id)[2] = u.id; }
        send("welvaRix", m("welvaRixId", id, "itemType", type, "itemAmount", amount, "timeLeftMs", 3 * d, "openDelayMs", d,
                "welvaRixClosed", m("buttonMessage", "Open it", "giftMessage", "A gift for you!"),
                "welvaRixOpened", m("giftMessage", life ? "You got an extra life!" : "You got 25 coins!", "giftInfo", m("imageUrl", srv.img("gift")))));
    }

    /** The in-game store callout: two store items for coins, shown at once for a while (opt-in extra "callout"). */
    private void callout() {
        List<Object> items = new ArrayList<>();
        for (int k : new int[]{0, 2}) items.add(m("itemId", StandInServer.PRODUCTS[k][0], "imageUrl", srv.img("callout"), "priceColor", "#7A5CFF",
                "calloutText", StandInServer.PRODUCTS[k][1], "calloutColor", "#FFFFFF", "badge", null));
        send("iapProductsCallout", m("titleText", "Running low?", "subtitleText", "Stock up for the next question", "items", items,
                "delayWindowMs", 0, "durationMs", 6 * d));
        sleep(d);
    }

    private List<Object> surveyOptions(boolean results, int options) {
        String[] names = {"Trivia", "Words", "Jokes"};
        List<Object> r = new ArrayList<>();
        for (int k = 0; k < options; k++) {
            String id = "sa-" + (k + 1);
            long votes = 30 - 10L * k + (id.equals(surveyVote) ? 1 : 0);
            r.add(m("surveyAnswerId", id, "displayText", names[k], "displayCount", results ? votes + " votes" : null, "voteCount", results ? votes : 0));
        }
        return r;
    }

    private void survey(int options) {
        String id = "sq-" + showId, text = "Which show do you like best?";
        send("surveyQuestion", m("surveyQuestionId", id, "question", text, "answers", surveyOptions(false, options), "durationMs", 3 * d, "dismissDurationMs", d));
        sleep(3 * d);
        List<Object> results;
        synchronized (this) { results = surveyOptions(true, options); }
        send("surveyResults", m("surveyQuestionId", id, "question", text, "results", results, "durationMs", 2 * d));
        sleep(2 * d);
    }

    private void checkpoint(int i, int n) {
        synchronized (this) {
            if (!inGame) return;
            cpId = "cp-" + showId + "-" + i;
            send("checkpoint", m("checkpointId", cpId, "durationMs", 3 * d, "inTheGame", true, "isFinalCheckpoint", false,
                    "nextCheckpointIn", null, "playersRemaining", 42, "prizeOffered", money(500), "prizeTotal", money(100_000),
                    "questionCount", n, "questionNumber", i));
        }
        sleep(3 * d);
        Map<String, Object> sum;
        synchronized (this) {
            cpId = null;
            List<Object> winners = l(m("id", 3, "name", "bob", "avatarUrl", srv.avatar(st.user(3)), "prize", money(500)));
            if (cashedOut) winners.add(m("id", u.id, "name", u.username, "avatarUrl", srv.avatar(u), "prize", money(500)));
            sum = m("durationMs", 2 * d, "numWinners", winners.size(), "playersRemaining", 40, "prizeOffered", money(500),
                    "winners", winners, "youWon", cashedOut);
        }
        send("checkpointSummary", sum);
        sleep(2 * d);
    }

    private void toasts() {
        send("achievement", m("contentText", "You played a live game", "iconUrl", srv.img("first-game"), "name", "First Game",
                "description", "Play a live game", "family", "Live", "familyOrder", 0, "completed", true, "progressPct", 1.0,
                "lastUpdated", System.currentTimeMillis()));
        send("streak", m("current", u.streak + 1, "target", 3, "status", "active"));
        send("leveledUp", m("currentLevel", u.points / 1000 + 1, "message", "You reached a new level!"));
        send("showToast", m("backgroundColor", "#7A5CFF", "durationMs", 2 * d, "iconUrl", srv.img("toast"), "message", "Thanks for playing",
                "reason", "stand-in", "textColor", "#FFFFFF"));
        send("optSet", m("delayWindowMs", 0, "durationMs", 3 * d, "ctas", l(m("opt", "words", "opted", u.optIns.getOrDefault("words", false),
                "in", "Notify me", "out", "No thanks")), "image", srv.img("optin"), "text", "Get notified for Words shows?"));
        send("episode-broadcast-stats", m("connected", 1200));
        sleep(Math.max(d, 14_000)); // the app shows these one after another (about 4 s each) before the show ends and its screen closes
    }

    private void gameSummary(int n) {
        Map<String, Object> sum;
        synchronized (this) {
            boolean won = inGame;
            List<Object> winners = l(m("avatarUrl", srv.avatar(st.user(2)), "name", "alice", "prize", money(25_000)),
                    m("avatarUrl", srv.avatar(st.user(4)), "name", "carol", "prize", money(25_000)));
            if (won) {
                winners.add(0, m("avatarUrl", srv.avatar(u), "name", u.username, "prize", money(25_000)));
                u.unpaidCents += 25_000;
                u.wins++;
                u.streak++;
            }
            u.games++;
            u.highScore = Math.max(u.highScore, won ? n : eliminatedAt - 1);
            Object kp = won || cashedOut ? null : m("gotToQuestionNumber", eliminatedAt, "questionsRight", eliminatedAt - 1 + keepRight,
                    "totalQuestions", n, "answerSummary", answerSummary, "tk", "kp-" + bid,
                    "rewards", m("coins", 10, "erase1s", 0, "extraLives", 0, "points", 50));
            sum = m("youWon", won, "numWinners", winners.size(), "winners", winners, "yourPrize", won ? money(25_000) : null,
                    "keepPlayingSummary", kp);
        }
        send("gameSummary", sum);
    }

    // ---------------------------------------------------------------- warm-ups
    /** The current warm-up question; with an answer (ids or word) it is the judged result. */
    private Map<String, Object> warmUpQuestion(Set<String> ids, String word) {
        String id = "wu-" + wuType + "-" + wuIndex;
        boolean judged = ids != null, ok = false, complete = judged;
        List<Object> answers = new ArrayList<>(), board = new ArrayList<>(), grid = new ArrayList<>();
        String text;
        int possible = 0;
        switch (wuType) {
            case "ORDERING" -> {
                text = "Order from smallest to largest";
                String[] items = {"Horse", "Mouse", "Cat"};
                int[] order = {2, 0, 1};
                ok = judged && ids.containsAll(List.of("wa-1", "wa-2", "wa-3"));
                for (int k = 0; k < 3; k++) answers.add(m("warmUpAnswerId", "wa-" + (k + 1), "text", items[k],
                        "isCorrect", judged ? ok : null, "correctIndex", judged ? order[k] : null));
            }
            case "SATA" -> {
                text = "Select all the fruits";
                String[] items = {"Apple", "Carrot", "Banana", "Potato"};
                ok = judged && ids.equals(Set.of("wa-1", "wa-3"));
                for (int k = 0; k < 4; k++) answers.add(m("warmUpAnswerId", "wa-" + (k + 1), "text", items[k],
                        "isCorrect", judged ? k % 2 == 0 : null, "correctIndex", null));
            }
            case "CONTRAST" -> {
                text = "Tap the square that is different";
                for (int k = 0; k < 9; k++) board.add(k == 4 ? m("r", 120, "g", 90, "b", 250) : m("r", 122, "g", 92, "b", 255));
                ok = judged && ids.contains("idx-4");
            }
            default -> {
                text = "Find the animals";
                for (String row : new String[]{"CATX", "QDOG", "ZZZZ", "YYYY"}) grid.add(l((Object[]) row.split("")));
                possible = 2;
                if (word != null && Set.of("CAT", "DOG").contains(word.toUpperCase())) { wuFound.add(word.toUpperCase()); ok = true; }
                complete = wuFound.size() == 2;
            }
        }
        return m("warmUpQuestionId", id, "type", wuType, "category", "Warm-up", "text", text, "warmUpAnswers", answers,
                "contrastBoard", board, "satWordSearchGrid", grid, "correctSoFarBonus", new ArrayList<>(wuFound),
                "possibleWords", possible, "bonus", "", "isComplete", complete, "isCorrect", ok);
    }

    // ---------------------------------------------------------------- words
    private List<Object> puzzle() {
        List<Object> r = new ArrayList<>();
        for (String w : answer.split(" ")) {
            StringBuilder b = new StringBuilder();
            for (char ch : w.toCharArray()) b.append(revealed.contains(ch) ? ch : '*');
            r.add(b.toString());
        }
        return r;
    }

    private void checkSolved() {
        if (solvedAt == null && puzzle().stream().noneMatch(w -> ((String) w).contains("*"))) solvedAt = System.currentTimeMillis() - roundStart;
    }

    private void guess(String letter) {
        if (letter.isEmpty() || struckOut || solvedAt != null) return;
        char ch = Character.toUpperCase(letter.charAt(0));
        boolean dup = revealed.contains(ch) || missed.contains(ch), right = answer.indexOf(ch) >= 0;
        if (right) revealed.add(ch); else if (!dup) { missed.add(ch); strikes++; }
        if (strikes >= 3) { struckOut = true; inGame = false; }
        checkSolved();
        send("guessResponse", m("completionTime", solvedAt, "correctGuess", right, "duplicateGuess", dup, "eliminated", struckOut,
                "guess", String.valueOf(ch), "puzzleState", puzzle(), "roundId", roundId, "showId", showId, "strikes", strikes));
    }

    private void words() {
        int rounds = PUZZLES.length;
        long roundMs = prop("roundMs", 2 * qms);
        synchronized (this) { status(rounds, 0); }
        if (has("chat")) chatBurst();
        if (has("gift")) gift();
        sleep(d);
        for (int r = 0; r < rounds; r++) {
            synchronized (this) {
                roundId = String.valueOf(showId * 10 + r);
                answer = PUZZLES[r][0];
                revealed.clear();
                missed.clear();
                strikes = 0;
                struckOut = false;
                solvedAt = null;
                roundStart = System.currentTimeMillis();
                send("startRound", m("eliminated", !inGame, "foundLetters", l(), "freeLetters", l(), "freePassStrikes", 0,
                        "hint", PUZZLES[r][1], "initialRevealedLetters", l(), "puzzleState", puzzle(), "rolloverEnabled", false,
                        "roundId", roundId, "roundNumber", r, "showId", showId, "strikeLimit", 3, "strikes", 0,
                        "timeLeftMs", roundMs, "totalRounds", rounds, "totalTimeMs", roundMs));
            }
            sleep(d);
            send("showWheel", m("letters", "RSTLNE", "roundId", roundId, "showId", showId, "superSpins", u.item("super-spin"),
                    "superWheel", SUPER_WHEEL));
            sleep(roundMs / 2);
            synchronized (this) {
                char hint = answer.replace(" ", "").charAt(0);
                revealed.add(hint);
                checkSolved();
                send("letterReveal", m("completionTime", solvedAt, "puzzleState", puzzle(), "reveal", String.valueOf(hint), "roundId", roundId, "showId", showId));
            }
            sleep(roundMs - roundMs / 2 - d);
            hold("round");
            synchronized (this) {
                boolean solved = solvedAt != null;
                String status = !inGame && !struckOut ? "watching" : solved ? "playing" : struckOut ? "struckOut" : "unsolved";
                int prev = u.points;
                if (solved) u.points += 100; else inGame = false;
                send("endRound", m("answer", l((Object[]) answer.split(" ")), "completionTime", solvedAt, "correctAnswers", 12,
                        "eliminatedInfo", null, "hint", PUZZLES[r][1], "incorrectAnswers", 30, "playerStatus", status,
                        "roundDurationMs", roundMs, "roundId", roundId, "roundNumber", r, "seasonXp", srv.seasonXp(u, prev),
                        "showId", showId, "solved", solved, "stars", solved ? 3 : 0));
                roundId = null;
            }
            sleep(2 * d);
        }
        Map<String, Object> res;
        synchronized (this) {
            State.User a = st.user(2);
            List<Object> winners = l(m("rank", 1, "prize", money(50_000), "time", 12_345, "winner", m("userId", a.id, "username", a.username,
                    "avatarUrl", srv.avatar(a), "prize", money(50_000))));
            if (inGame) {
                winners.add(m("rank", 2, "prize", money(50_000), "time", 23_456, "winner", m("userId", u.id, "username", u.username,
                        "avatarUrl", srv.avatar(u), "prize", money(50_000))));
                u.unpaidCents += 50_000;
                u.wins++;
            }
            u.games++;
            res = m("showId", showId, "winners", winners);
        }
        send("wordsGameResult", res);
        end();
    }

    // ---------------------------------------------------------------- jokes
    private static final String[][] COMICS = {{"Ann Comic", "anncomic"}, {"Ben Jester", "benjester"}, {"Cat Quips", "catquips"}};

    private Map<String, Object> comic(int k) {
        return m("avatarUrl", srv.img("comic-" + k), "name", COMICS[k][0], "twitterHandle", COMICS[k][1]);
    }

    private void jokes() {
        if (has("chat")) chatBurst();
        if (has("gift")) gift();
        for (int s = 0; s < 2; s++) {
            synchronized (this) {
                jokeId = "joke-" + showId + "-" + s;
                meter = 50;
                send("jokeSession", m("durationMs", 3 * d, "jokeSessionId", jokeId, "location", "Stand-in Club", "name", COMICS[s][0],
                        "timeLeftMs", 3 * d, "tipping", m("minimumPositiveVotesBeforeTip", 1, "denominationAmount", 10, "currentAmount", tips,
                                "targetAmount", 100, "targetExtensionMs", d, "debounceMs", 200, "maxBatchSize", 5)));
            }
            sleep(d);
            send("jokeMeter", m("jokeSessionId", jokeId, "meterValue", meter));
            sleep(d);
            State.User a = st.user(2);
            synchronized (this) {
                tips += 10;
                send("jokeTips", m("tipping", m("currentAmount", tips, "tips", l(m("avatarUrl", srv.avatar(a), "tipBurstAmount", 10,
                        "tipTotalAmount", tips, "userId", a.id, "username", a.username)))));
            }
            sleep(d);
        }
        List<Object> round = l();
        for (int k = 0; k < 3; k++) { Map<String, Object> x = comic(k); x.put("eliminated", k == 2); round.add(x); }
        send("jokeRoundResults", m("roundNumber", 1, "timeLeftMs", 2 * d, "contestants", round));
        sleep(2 * d);
        List<Object> stars = l();
        for (int k = 0; k < 2; k++) { Map<String, Object> x = comic(k); x.put("upvotes", 20 - 5 * k); x.put("downvotes", 3 + k); stars.add(x); }
        send("starContestants", m("timeLeftMs", 3 * d, "contestants", stars));
        sleep(3 * d);
        int win;
        synchronized (this) { win = COMICS[1][1].equals(starPick) ? 1 : 0; }
        send("jokeResults", m("host", m("avatarUrl", srv.img("host"), "name", "Stand-in Host", "twitterHandle", "standinhost"),
                "timeLeftMs", 3 * d, "winners", l(comic(win))));
        sleep(2 * d);
        synchronized (this) { u.games++; }
        end();
    }

    // ---------------------------------------------------------------- the photo show ("heart")
    private List<Object> stack(int round) {
        List<Object> r = new ArrayList<>();
        for (int k = 1; k <= 4; k++)
            r.add(m("friendAvatarUrl", k == 1 ? srv.avatar(st.user(2)) : null, "photoUrl", srv.img("photo-" + round + "-" + k), "surveyKey", "sk-" + round + "-" + k));
        return r;
    }

    private Map<String, Object> finalist(State.User x, int rank, boolean submitted) {
        return m("hasSubmitted", submitted, "rank", rank, "userProfile", profile(x), "yay", 40 - 10 * rank);
    }

    private void heart() {
        String cat = "Best pet photo", fin = "Best smile", mine = srv.url() + "media/photos/" + showId + "-scene-1-" + u.id + ".jpg";
        State.User a = st.user(2), b = st.user(3);
        if (has("chat")) chatBurst();
        if (has("gift")) gift();
        send("heart-photo-upload", m("cameraRollEnabled", true, "category", cat, "round", 1, "sceneId", "scene-1", "showId", showId,
                "timeLeftMs", 3 * d, "totalTimeMs", 3 * d));
        sleep(3 * d);
        send("heart-photo-vote", m("category", cat, "round", 1, "stack", stack(1), "submissionCount", 4, "timeLeftMs", 4 * d, "totalTimeMs", 4 * d));
        sleep(4 * d);
        synchronized (this) {
            int coins = 5 * Math.min(swipes, 4);
            u.coins += coins;
            send("heart-coin-reward", m("coinsRewarded", coins, "coinsTotal", u.coins, "iconUrl", srv.img("coins"),
                    "rewardMessage", "Thanks for voting!", "rewardType", "swipe"));
        }
        sleep(d);
        if (has("ribbon")) send("heart-photo-results", m("category", cat, "photoUrl", srv.img("photo-1-2"), "results", m("yay", 30, "nay", 2, "total", 32),
                "resultsType", "first", "round", 1, "userProfile", profile(a)));
        send("heart-photo-results", m("category", cat, "photoUrl", mine, "results", m("yay", 12, "nay", 3, "total", 15),
                "resultsType", "you", "round", 1, "userProfile", profile(u)));
        sleep(2 * d);
        List<Object> finalists = l(finalist(a, 1, false), finalist(b, 2, false), finalist(u, 3, false));
        send("heart-finalist-intro", m("finalists", finalists));
        sleep(2 * d);
        send("heart-finalist-walkthrough", m("category", fin, "finalistProfile", profile(a), "photoUrl", srv.img("photo-a")));
        sleep(2 * d);
        send("heart-finalist-upload", m("cameraRollEnabled", true, "category", fin, "sceneId", "scene-2", "showId", showId,
                "timeLeftMs", 3 * d, "totalTimeMs", 3 * d));
        send("heart-finalist-upload-status", m("category", fin, "finalists", finalists, "timeLeftMs", 3 * d, "totalTimeMs", 3 * d));
        sleep(d);
        send("heart-finalist-upload-update", m("finalistUserId", a.id, "hasSubmitted", true, "rank", 1));
        sleep(2 * d);
        send("heart-finalist-vote", m("category", fin, "round", 2, "stack", stack(2), "submissionCount", 3, "timeLeftMs", 3 * d, "totalTimeMs", 3 * d));
        sleep(3 * d);
        send("heart-finalist-winners", m("winners", l(finalist(a, 1, true), finalist(b, 2, true), finalist(u, 3, true))));
        sleep(2 * d);
        send("heart-episode-winners", m("winners", l(m("photoUrls", l(srv.img("photo-a")), "rank", 1, "userProfile", profile(a), "yay", 40)),
                "you", m("photos", l(m("photoUrl", mine, "yay", 12)), "userProfile", profile(u), "yay", 12)));
        sleep(2 * d);
        synchronized (this) { u.games++; }
        end();
    }

    // ---------------------------------------------------------------- shopping (one product offer; buying it would leave the stand-in for the shop)
    private void shopping() {
        if (has("chat")) chatBurst();
        if (has("gift")) gift();
        send("productOffer", m("totalTimeMs", qms, "timeLeftMs", qms, "inventoryTotal", 100, "inventoryRemaining", 90, "sceneId", "scene-1",
                "shopName", "Stand-in Shop", "shopDomain", "127.0.0.1", "shopKey", "stand-in", "product", m("sku", "tee-1", "storefrontId", "stand-in-tee-1",
                "title", "Stand-in T-shirt", "description", "A shirt sold by the stand-in show", "imageUrl", srv.img("tee"), "priceCents", 1500,
                "priceStr", "$15.00", "currency", "USD")));
        sleep(3 * d);
        send("viewerEvent", m("message", "Thanks for watching the stand-in shopping show"));
        end();
    }
}
