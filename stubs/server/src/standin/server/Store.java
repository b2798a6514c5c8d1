/*
 * Stand-in for the app's own server: the state it keeps in memory (accounts, tokens, devices,
 * posts, comments, articles, horoscopes, agreements, and the other lists of the seed: draws,
 * services, questions, answers, notifications, coins ...), read at start from stubs/server/seed.json.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Store {
    /** Where the seed is read from: the system property garvato.server.seed, else stubs/server/seed.json. */
    static final String SEED_PROPERTY = "garvato.server.seed";
    static final long TOKEN_LIFETIME_SECONDS = 24 * 3600;

    final JsonObject seed;
    final JsonArray users;
    final JsonArray posts;
    final JsonArray comments;
    final JsonArray articles;
    final JsonArray horoscopes;
    final JsonArray reports = new JsonArray();
    final JsonArray supportDevices = new JsonArray();
    final JsonArray passwordResetRequests = new JsonArray();

    /** access token -> {userId, deviceId, expires}; refresh token -> access token's record. */
    final Map<String, JsonObject> accessTokens = new HashMap<>();
    final Map<String, JsonObject> refreshTokens = new HashMap<>();
    final Map<String, Integer> guests = new HashMap<>();
    /** micro-service token -> {accessToken, userKeyId, validDate, expiredDate (epoch ms)}; the id of each API key that asked. */
    final Map<String, JsonObject> microTokens = new HashMap<>();
    final Map<String, Integer> apiKeys = new HashMap<>();

    private int nextUserId = 1;
    private int nextNumericId = 1;
    private int nextCommentId = 1;
    private int nextPostId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        this.users = array(seed, "users");
        this.posts = array(seed, "posts");
        this.comments = array(seed, "comments");
        this.articles = array(seed, "articles");
        this.horoscopes = array(seed, "horoscopes");
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            nextUserId = Math.max(nextUserId, u.get("userId").getAsInt() + 1);
            if (u.has("melnevexNumericId")) nextNumericId = Math.max(nextNumericId, u.get("melnevexNumericId").getAsInt() + 1);
        }
        for (JsonElement e : comments) nextCommentId = Math.max(nextCommentId, e.getAsJsonObject().get("id").getAsInt() + 1);
        nextPostId = posts.size() + 1;
    }

    static Store fromSeed() throws IOException {
        String p = System.getProperty(SEED_PROPERTY);
        Path path = p != null ? Paths.get(p) : Paths.get("stubs", "server", "seed.json");
        return new Store(JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** Any other list of the seed by its name (draws, services, questions, ...), kept in memory. */
    JsonArray list(String name) {
        return array(seed, name);
    }

    /** The next number id of a list of the seed: one above the highest there. */
    int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, intOf(e.getAsJsonObject(), "id", 0));
        return max + 1;
    }

    /** The item of a list of the seed whose "id" (or the given key) reads as the value. */
    JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name)) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    static String now() {
        return iso(Instant.now());
    }

    static String iso(Instant instant) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.ofInstant(instant.truncatedTo(ChronoUnit.SECONDS), ZoneOffset.UTC));
    }

    static int intOf(JsonObject o, String name, int fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }

    static String strOf(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static boolean boolOf(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    // ---- users and accounts

    JsonObject userById(int userId) {
        for (JsonElement e : users) if (e.getAsJsonObject().get("userId").getAsInt() == userId) return e.getAsJsonObject();
        return null;
    }

    JsonObject userByNumericId(int numericId) {
        for (JsonElement e : users) if (intOf(e.getAsJsonObject(), "melnevexNumericId", -1) == numericId) return e.getAsJsonObject();
        return null;
    }

    JsonObject userByLogin(String login) {
        if (login == null) return null;
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (login.equalsIgnoreCase(strOf(u, "melnevexId")) || login.equalsIgnoreCase(strOf(u, "email"))) return u;
        }
        return null;
    }

    JsonObject userByUsername(String username) {
        for (JsonElement e : users) if (username.equalsIgnoreCase(strOf(e.getAsJsonObject(), "username"))) return e.getAsJsonObject();
        return null;
    }

    /** A new account (not yet known to the app's own service until /user/auth). */
    JsonObject createAccount(String melnevexId, String password, String email, String firstName) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", nextUserId++);
        u.addProperty("melnevexNumericId", nextNumericId++);
        u.addProperty("melnevexId", melnevexId);
        u.addProperty("email", email != null ? email : melnevexId);
        u.addProperty("password", password);
        u.addProperty("firstname", firstName);
        u.addProperty("nickname", firstName != null ? firstName : melnevexId);
        u.addProperty("registered", false);
        u.addProperty("registrationDate", now());
        u.add("agreements", new JsonObject());
        u.add("following", new JsonArray());
        users.add(u);
        return u;
    }

    JsonObject guest(String uuid) {
        Integer id = guests.get(uuid);
        if (id != null) return userById(id);
        JsonObject u = new JsonObject();
        u.addProperty("userId", nextUserId++);
        u.addProperty("isGuest", true);
        u.addProperty("nickname", "Guest");
        u.addProperty("guestUuid", uuid);
        u.add("agreements", new JsonObject());
        u.add("following", new JsonArray());
        users.add(u);
        guests.put(uuid, u.get("userId").getAsInt());
        return u;
    }

    /** Signs in: a new access/refresh token pair for the account on that device. */
    JsonObject issueToken(JsonObject user, String deviceId) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", user.get("userId").getAsInt());
        t.addProperty("deviceId", deviceId);
        t.addProperty("accessToken", "at-" + UUID.randomUUID());
        t.addProperty("refreshToken", "rt-" + UUID.randomUUID());
        t.addProperty("expires", Instant.now().plusSeconds(TOKEN_LIFETIME_SECONDS).getEpochSecond());
        accessTokens.put(t.get("accessToken").getAsString(), t);
        refreshTokens.put(t.get("refreshToken").getAsString(), t);
        return t;
    }

    void revoke(JsonObject token) {
        accessTokens.remove(strOf(token, "accessToken"));
        refreshTokens.remove(strOf(token, "refreshToken"));
    }

    /** POST /api/auth: a micro-service token for the app's API key; it names the app, not a user. */
    JsonObject issueMicroToken(String apiKey) {
        long now = System.currentTimeMillis();
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", "ms-" + UUID.randomUUID());
        t.addProperty("userKeyId", apiKeys.computeIfAbsent(apiKey, k -> apiKeys.size() + 1));
        t.addProperty("validDate", now);
        t.addProperty("expiredDate", now + TOKEN_LIFETIME_SECONDS * 1000);
        microTokens.put(t.get("accessToken").getAsString(), t);
        return t;
    }

    /** The micro-service token's record while it holds, else null. */
    JsonObject microToken(String token) {
        JsonObject t = microTokens.get(token);
        return t == null || t.get("expiredDate").getAsLong() < System.currentTimeMillis() ? null : t;
    }

    JsonObject userByToken(String accessToken) {
        JsonObject t = accessTokens.get(accessToken);
        if (t == null || t.get("expires").getAsLong() < Instant.now().getEpochSecond()) return null;
        return userById(t.get("userId").getAsInt());
    }

    /** ObTokenModel: what the account service gives on signing in or refreshing. */
    static JsonObject tokenModel(JsonObject token, JsonObject user) {
        JsonObject m = new JsonObject();
        m.addProperty("facebookConnectActionDone", 0);
        m.addProperty("melnevexNumericId", intOf(user, "melnevexNumericId", 0));
        m.addProperty("accessToken", strOf(token, "accessToken"));
        m.addProperty("accessTokenExpiresDate", iso(Instant.ofEpochSecond(token.get("expires").getAsLong())));
        m.addProperty("refreshToken", strOf(token, "refreshToken"));
        return m;
    }

    // ---- coins and notifications

    /** Adds (or, negative, takes) coins of the user's spendable balance; 402 when it has too few. */
    void addCoins(JsonObject user, String kind, int delta) {
        addCoins(user, kind, delta, null);
    }

    /** The same, with what it was for; each change is kept in the list "transactions" (the point history reads it). */
    void addCoins(JsonObject user, String kind, int delta, String description) {
        int have = intOf(user, kind, 0);
        if (have + delta < 0) throw new Server.HttpError(402, "Not enough " + kind + ": " + have + " for " + (-delta));
        user.addProperty(kind, have + delta);
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", list("transactions").size() + 1);
        t.addProperty("userId", user.get("userId").getAsInt());
        t.addProperty("kind", kind);
        t.addProperty("amount", delta);
        t.addProperty("transactionDate", now());
        t.addProperty("description", description);
        list("transactions").add(t);
    }

    /**
     * Coins (or points) a user earns from another, by source (service: answers and payment
     * requests; live: gifts and unlocks; premium: donations): the revenue screens read these.
     */
    void earn(JsonObject user, String kind, int amount, String source, String description) {
        addCoins(user, kind, amount, description);
        JsonArray all = list("transactions");
        all.get(all.size() - 1).getAsJsonObject().addProperty("earnedFrom", source);
    }

    /** The hub (set by Server): a new notification goes to the user's connections as OnInAppNotification too. */
    Hub hub;

    /** A notification for the user (NotificationResponse; contentType as NotificationResponse.Type's number); pushed on the hub as well. */
    void notify(int userId, int contentType, String title, String text, String action) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId("notifications"));
        n.addProperty("userId", userId);
        n.addProperty("contentType", String.valueOf(contentType));
        n.addProperty("title", title);
        n.addProperty("text", text);
        n.addProperty("action", action);
        n.addProperty("dateTime", now());
        n.addProperty("isRead", false);
        list("notifications").add(n);
        if (hub != null) {
            JsonObject pushed = n.deepCopy();
            pushed.remove("userId");
            hub.push(userId, "OnInAppNotification", pushed);
        }
    }

    // ---- posts and comments

    String newPostId() {
        String id;
        do {
            id = String.valueOf(nextPostId++);
        } while (postById(id) != null);
        return id;
    }

    int newCommentId() {
        return nextCommentId++;
    }

    JsonObject postById(String id) {
        for (JsonElement e : posts) if (id.equals(strOf(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    JsonObject commentById(int id) {
        for (JsonElement e : comments) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject articleById(int id) {
        for (JsonElement e : articles) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
