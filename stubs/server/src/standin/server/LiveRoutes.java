/*
 * Stand-in for the app's own server: live streams (LiveProvider, LiveActionSubscriber,
 * LiveRequestSubscriber, api/live LiveService, UserProvider's live calls). A host creates a live
 * (dated later, it is a schedule), starts and ends it; viewers join, leave, unlock a private one
 * by paying its price, and send gifts, whose coins go to the host. An ended live is kept as its
 * playback. The video itself goes through the streaming stand-ins, not here.
 * The hub's live methods (LiveHub: Start, JoinLive, LeaveLive, End, Message and the other
 * messages, Upvote, KickUserLive, LiveVideoSetting, PingLive) work on the same lives: a connection
 * that starts or joins a live is in it until it leaves, the live ends or the connection closes,
 * and hears what happens there (OnLiveStarted, OnJoinEvent, OnJoinLiveEvent, OnWelcomeLive,
 * OnMessageEvent, OnGiftEvent for a gift sent over HTTP, OnUpvoteEvent, OnLeaveEvent, OnKickedEvent,
 * OnLiveVideoSettingEvent, OnEndLiveEvent).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class LiveRoutes {
    /** LiveStatus */
    static final int DRAFT = 0, LIVE = 1, END = 2, RECORDED = 3, CANCELED = 5;

    /** LiveMessageType */
    static final int SYSTEM = 0, MESSAGE = 1, BULLET = 2;

    private final Store store;
    private final Routes routes;
    private final Hub hub;
    /** The live that each hub connection is in, as its host or a viewer. */
    private final Map<Hub.Conn, Integer> liveOfConn = new HashMap<>();

    private LiveRoutes(Store store, Routes routes, Hub hub) {
        this.store = store;
        this.routes = routes;
        this.hub = hub;
    }

    static LiveRoutes register(Server s, Store store, Routes routes) {
        LiveRoutes r = new LiveRoutes(store, routes, s.hub);
        s.route("GET", "/lives", c -> r.lives(c, l -> intOf(l, "status", 0) == LIVE
                && (c.queryInt("categoryId", 0) == 0 || c.queryInt("categoryId", 0) == intOf(l, "categoryId", 0))));
        s.route("POST", "/lives", r::create);
        s.route("GET", "/lives/schedule", c -> r.schedules(c, l -> true));
        s.route("GET", "/user/me/lives/schedule", c -> r.schedules(c, l -> intOf(l, "userId", 0) == c.me().get("userId").getAsInt()));
        s.route("GET", "/lives/schedule/{id}", c -> r.scheduleModel(r.live(c), c.meOrNull()));
        s.route("DELETE", "/lives/schedule/{id}", r::cancelSchedule);
        s.route("POST", "/lives/schedule/{id}/subscribe", c -> r.subscribe(c, true));
        s.route("POST", "/lives/schedule/{id}/unsubscribe", c -> r.subscribe(c, false));
        s.route("GET", "/lives/replay", c -> r.replays(c, l -> !boolOf(l, "replayHidden")));
        s.route("GET", "/user/me/lives/replay", c -> r.replays(c, l -> intOf(l, "userId", 0) == c.me().get("userId").getAsInt()));
        s.route("GET", "/lives/widgets", c -> r.lives(c, l -> intOf(l, "status", 0) == LIVE));
        s.route("GET", "/lives/preview", r::preview);
        s.route("GET", "/lives/setting", c -> store.seed.get("liveSettings"));
        s.route("GET", "/lives/suggest/live/chat", c -> store.list("liveSuggestChats"));
        s.route("GET", "/lives/support/info", r::supportInfo);
        s.route("GET", "/gifts", r::gifts);
        s.route("GET", "/gifts/category", c -> store.list("giftCategories"));
        s.route("GET", "/user/me/gifts", r::giftStock);
        s.route("GET", "/lives/{id}", c -> r.liveModel(r.live(c), c.meOrNull()));
        s.route("POST", "/lives/{id}/start", r::start);
        s.route("POST", "/lives/{id}/join", r::join);
        s.route("POST", "/lives/{id}/leave", r::leave);
        s.route("POST", "/lives/{id}/end", r::end);
        s.route("GET", "/lives/{id}/end", c -> r.endModel(r.live(c)));
        s.route("POST", "/lives/{id}/unlock", r::unlock);
        s.route("POST", "/lives/{id}/gift", r::gift);
        s.route("POST", "/lives/{id}/share", c -> r.count(r.live(c), "shareCount"));
        s.route("POST", "/lives/{id}/watch", c -> r.count(r.live(c), "playbackViews"));
        s.route("GET", "/lives/{id}/viewers", r::viewers);
        s.route("GET", "/lives/{id}/topgift", c -> r.topFans(r.live(c)));
        s.route("GET", "/lives/{id}/users", r::users);
        s.route("GET", "/lives/{id}/viewers/count", r::viewerCount);
        s.route("GET", "/lives/{id}/replay", c -> r.replayModel(r.live(c)));
        s.route("POST", "/lives/{id}/replay/hide", c -> r.hideReplay(c, true));
        s.route("POST", "/lives/{id}/replay/show", c -> r.hideReplay(c, false));
        s.route("DELETE", "/lives/{id}/playback", r::deletePlayback);
        r.registerHub();
        return r;
    }

    JsonObject live(Call c) {
        JsonObject l = store.find("lives", "id", c.path("id"));
        if (l == null) throw new Server.HttpError(404, "No live " + c.path("id"));
        return l;
    }

    private JsonObject ownLive(Call c) {
        JsonObject l = live(c);
        if (intOf(l, "userId", 0) != c.me().get("userId").getAsInt()) throw new Server.HttpError(403, "Not your live");
        return l;
    }

    private static JsonArray arr(JsonObject l, String name) {
        if (!l.has(name)) l.add(name, new JsonArray());
        return l.getAsJsonArray(name);
    }

    private JsonObject category(JsonObject l) {
        return store.find("liveCategories", "id", String.valueOf(intOf(l, "categoryId", 0)));
    }

    private boolean unlocked(JsonObject l, JsonObject viewer) {
        if (!boolOf(l, "isPrivate")) return true;
        return viewer != null && (intOf(l, "userId", 0) == viewer.get("userId").getAsInt() || arr(l, "unlockedBy").contains(viewer.get("userId")));
    }

    /** [TopFansModel {giftSummary, userId, nickname, profileImageUrl, username}]: who gave most, first */
    private JsonArray topFans(JsonObject l) {
        List<JsonObject> fans = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : l.has("gifts") ? l.getAsJsonObject("gifts").entrySet() : new JsonObject().entrySet()) {
            JsonObject u = store.userById(Integer.parseInt(e.getKey()));
            JsonObject f = new JsonObject();
            f.addProperty("giftSummary", e.getValue().getAsInt());
            f.addProperty("userId", u.get("userId").getAsInt());
            f.addProperty("nickname", strOf(u, "nickname"));
            f.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
            f.addProperty("username", strOf(u, "username"));
            fans.add(f);
        }
        fans.sort(Comparator.comparingInt((JsonObject f) -> f.get("giftSummary").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject f : fans) out.add(f);
        return out;
    }

    /** LiveModel */
    JsonObject liveModel(JsonObject l, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "title", "coverImageUrl", "liveFrameImageUrl", "status", "price", "isPrivate",
                "welcomeMessage", "startDate", "videoUrl", "duration"}) {
            if (l.has(f)) m.add(f, l.get(f));
        }
        JsonObject host = store.userById(intOf(l, "userId", 0));
        m.add("user", routes.shortUser(host));
        m.addProperty("verification", intOf(host, "verification", 0));
        m.addProperty("revenue", intOf(l, "revenue", 0));
        JsonArray tags = new JsonArray();
        int t = 1;
        for (JsonElement e : arr(l, "tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", t++);
            tag.addProperty("name", e.getAsString());
            tags.add(tag);
        }
        m.add("tags", tags);
        boolean open = unlocked(l, viewer);
        m.addProperty("isUnlocked", open);
        m.addProperty("isPaid", viewer != null && arr(l, "unlockedBy").contains(viewer.get("userId")));
        m.addProperty("viewers", arr(l, "viewerIds").size());
        m.addProperty("currentViewerCount", arr(l, "currentViewerIds").size());
        m.add("topFans", topFans(l));
        m.addProperty("commentCount", intOf(l, "commentCount", 0));
        m.addProperty("shareCount", intOf(l, "shareCount", 0));
        m.addProperty("upvoteCount", intOf(l, "upvoteCount", 0));
        m.add("category", category(l));
        m.addProperty("liveplayUrl", open ? strOf(l, "streamUrl") : null);
        m.addProperty("type", String.valueOf(intOf(l, "type", 0)));
        m.addProperty("permalink", "garvato://live/" + l.get("id").getAsInt());
        return m;
    }

    /** [LiveModel] of the lives that pass, newest first, page by page */
    Object lives(Call c, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("lives")) if (which.test(e.getAsJsonObject())) list.add(0, e.getAsJsonObject());
        JsonArray out = new JsonArray();
        JsonObject viewer = c.meOrNull();
        for (JsonObject l : Routes.page(list, c, 20)) out.add(liveModel(l, viewer));
        return out;
    }

    /** LiveModel: the live on air with the most viewers now */
    Object preview(Call c) {
        JsonObject best = null;
        for (JsonElement e : store.list("lives")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "status", 0) == LIVE && (best == null || arr(l, "currentViewerIds").size() > arr(best, "currentViewerIds").size())) best = l;
        }
        if (best == null) throw new Server.HttpError(404, "No live on air");
        return liveModel(best, c.meOrNull());
    }

    /** LiveSendPointInfoData {freeSupportPoint, supportPoint}: the free support points of the seed, and the caller's points */
    Object supportInfo(Call c) {
        JsonObject m = new JsonObject();
        m.addProperty("freeSupportPoint", intOf(store.seed.getAsJsonObject("liveSettings"), "freeSupportPoint", 0));
        m.addProperty("supportPoint", intOf(c.me(), "points", 0));
        return m;
    }

    /** [ShortUserModel]: the viewers now in the live, by nickname */
    Object users(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : arr(live(c), "currentViewerIds")) list.add(store.userById(id.getAsInt()));
        list.sort(Comparator.comparing((JsonObject u) -> String.valueOf(strOf(u, "nickname")).toLowerCase()));
        JsonArray out = new JsonArray();
        for (JsonObject u : Routes.page(list, c, 20)) out.add(routes.shortUser(u));
        return out;
    }

    /** {title, coverImageUrl, tags, maxAudience, categoryId, liveFrameImageUrl?, startDate?, price?, password?, welcomeMessage?} -> LiveModel */
    Object create(Call c) {
        JsonObject me = c.me();
        JsonObject body = c.json().getAsJsonObject();
        JsonObject l = new JsonObject();
        l.addProperty("id", store.nextId("lives"));
        l.addProperty("userId", me.get("userId").getAsInt());
        for (String f : new String[]{"title", "coverImageUrl", "liveFrameImageUrl", "welcomeMessage", "maxAudience", "categoryId", "price", "password"}) {
            if (body.has(f)) l.add(f, body.get(f));
        }
        l.add("tags", body.has("tags") ? body.get("tags") : new JsonArray());
        l.addProperty("isPrivate", body.has("price") || body.has("password"));
        boolean later = body.has("startDate") && Routes.instant(body.get("startDate").getAsString()).isAfter(Instant.now());
        l.addProperty("startDate", later ? body.get("startDate").getAsString() : Store.now());
        l.addProperty("status", DRAFT);
        l.addProperty("scheduled", later);
        l.addProperty("streamUrl", "rtmp://" + c.header("Host") + "/live/" + l.get("id").getAsInt());
        store.list("lives").add(l);
        return liveModel(l, me);
    }

    /** LiveInfoModel {id, viewerCount, upvoteCount, streamimgUrl, revenue, topFans, support} */
    private JsonObject info(JsonObject l) {
        JsonObject m = new JsonObject();
        m.addProperty("id", l.get("id").getAsInt());
        m.addProperty("viewerCount", arr(l, "currentViewerIds").size());
        m.addProperty("upvoteCount", intOf(l, "upvoteCount", 0));
        m.addProperty("streamimgUrl", strOf(l, "streamUrl"));
        m.addProperty("revenue", intOf(l, "revenue", 0));
        m.add("topFans", topFans(l));
        m.addProperty("support", intOf(l, "support", 0));
        return m;
    }

    Object start(Call c) {
        JsonObject l = ownLive(c);
        if (intOf(l, "status", 0) != DRAFT) throw new Server.HttpError(409, "The live is not waiting to start");
        onAir(l);
        l.addProperty("connectionId", c.query("connectionId", null));
        return info(l);
    }

    /** A live waiting to start goes on air now; a scheduled one tells its subscribers. */
    private void onAir(JsonObject l) {
        l.addProperty("status", LIVE);
        l.addProperty("startDate", Store.now());
        String host = strOf(store.userById(intOf(l, "userId", 0)), "nickname");
        for (JsonElement id : arr(l, "subscribers")) {
            store.notify(id.getAsInt(), NOTIFY_LIVE, host + " is live", strOf(l, "title"), "garvato://live/" + l.get("id").getAsInt());
        }
    }

    /** NotificationResponse.Type's number for a live */
    static final int NOTIFY_LIVE = 7;

    Object join(Call c) {
        JsonObject l = live(c);
        enter(l, c.meOrGuest());
        return info(l);
    }

    /** The viewer comes into the live, when it is on air, open to them and not full. */
    private void enter(JsonObject l, JsonObject me) {
        if (intOf(l, "status", 0) != LIVE) throw new Server.HttpError(409, "The live is not on air");
        if (!unlocked(l, me)) throw new Server.HttpError(403, "The live is private: unlock it first");
        if (arr(l, "kickedIds").contains(me.get("userId"))) throw new Server.HttpError(403, "The host has removed you from this live");
        int max = intOf(l, "maxAudience", 0);
        JsonArray now = arr(l, "currentViewerIds");
        if (!now.contains(me.get("userId")) && intOf(l, "userId", 0) != me.get("userId").getAsInt()) {
            if (max > 0 && now.size() >= max) throw new Server.HttpError(409, "The live is full");
            now.add(me.get("userId").getAsInt());
        }
        if (!arr(l, "viewerIds").contains(me.get("userId")) && intOf(l, "userId", 0) != me.get("userId").getAsInt()) {
            arr(l, "viewerIds").add(me.get("userId").getAsInt());
        }
    }

    Object leave(Call c) {
        JsonObject me = c.meOrGuest();
        JsonObject l = live(c);
        arr(l, "currentViewerIds").remove(me.get("userId"));
        return info(l);
    }

    /** LiveEndModel {sessionId, receivedCoin, newFollowerCount, viewerCount, upvoteCount, receivedPoint, duration} */
    JsonObject endModel(JsonObject l) {
        JsonObject m = new JsonObject();
        m.addProperty("sessionId", l.get("id").getAsInt());
        m.addProperty("receivedCoin", intOf(l, "revenue", 0));
        m.addProperty("newFollowerCount", 0);
        m.addProperty("viewerCount", arr(l, "viewerIds").size());
        m.addProperty("upvoteCount", intOf(l, "upvoteCount", 0));
        m.addProperty("receivedPoint", intOf(l, "support", 0));
        m.addProperty("duration", strOf(l, "duration"));
        return m;
    }

    /** Ends the live; it stays as its playback (status Recorded). */
    Object end(Call c) {
        return finish(ownLive(c), c.header("Host"));
    }

    /** Ends the live, kept as its playback at this server (host), and tells who is in it (OnEndLiveEvent). */
    private JsonObject finish(JsonObject l, String host) {
        if (intOf(l, "status", 0) != LIVE) throw new Server.HttpError(409, "The live is not on air");
        Duration d = Duration.between(Routes.instant(strOf(l, "startDate")), Instant.now());
        l.addProperty("duration", String.format("%02d:%02d:%02d", d.toHours(), d.toMinutesPart(), d.toSecondsPart()));
        l.addProperty("endDate", Store.now());
        l.addProperty("status", RECORDED);
        l.addProperty("videoUrl", "http://" + host + "/lives/" + l.get("id").getAsInt() + "/playback.mp4");
        l.add("currentViewerIds", new JsonArray());
        JsonObject end = endModel(l);
        int id = l.get("id").getAsInt();
        toLive(id, "OnEndLiveEvent", end);
        liveOfConn.values().removeIf(v -> v == id);
        return end;
    }

    /** ?password= : a private live opens to the caller when the password is right, for its price in coins. */
    Object unlock(Call c) {
        JsonObject me = c.me();
        JsonObject l = live(c);
        if (unlocked(l, me)) return null;
        if (strOf(l, "password") != null && !strOf(l, "password").equals(c.query("password", null))) {
            throw new Server.HttpError(403, "Wrong password");
        }
        int price = intOf(l, "price", 0);
        if (price > 0) {
            store.addCoins(me, "coins", -price, "Unlock live " + l.get("id").getAsInt());
            store.earn(store.userById(intOf(l, "userId", 0)), "coins", price, "live", "Live " + l.get("id").getAsInt() + " unlocked");
            l.addProperty("revenue", intOf(l, "revenue", 0) + price);
        }
        arr(l, "unlockedBy").add(me.get("userId").getAsInt());
        return null;
    }

    /** [GiftModel] of the seed, of the type asked (all by default) */
    Object gifts(Call c) {
        String type = c.query("type", "all");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("gifts")) {
            if ("all".equals(type) || type.equals(strOf(e.getAsJsonObject(), "type"))) list.add(e.getAsJsonObject());
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : Routes.page(list, c, 120)) out.add(g);
        return out;
    }

    /** [GiftInInventoryModel]: the gifts the caller holds in the inventory (the user's giftStock: {id, amount, giftInventoryType}), of the category asked (0: all) */
    Object giftStock(Call c) {
        int category = c.queryInt("categoryId", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(c.me(), "giftStock")) {
            JsonObject held = e.getAsJsonObject();
            JsonObject g = store.find("gifts", "id", String.valueOf(intOf(held, "id", 0)));
            if (g == null || intOf(held, "amount", 0) <= 0 || (category != 0 && intOf(g, "categoryId", 0) != category)) continue;
            JsonObject m = g.deepCopy();
            m.addProperty("amount", intOf(held, "amount", 0));
            m.addProperty("giftInventoryType", intOf(held, "giftInventoryType", 0));
            out.add(m);
        }
        return out;
    }

    /** {id: gift, amount} -> SendGiftModel {id, revenue}: price x amount coins go to the host. */
    Object gift(Call c) {
        JsonObject me = c.me();
        JsonObject l = live(c);
        if (intOf(l, "status", 0) != LIVE) throw new Server.HttpError(409, "The live is not on air");
        JsonObject g = store.find("gifts", "id", c.field("id"));
        if (g == null) throw new Server.HttpError(404, "No gift " + c.field("id"));
        int amount = c.field("amount") == null ? 1 : Integer.parseInt(c.field("amount"));
        int coins = intOf(g, "price", 0) * amount;
        store.addCoins(me, "coins", -coins, "Gift " + strOf(g, "name") + " x" + amount);
        store.earn(store.userById(intOf(l, "userId", 0)), "coins", coins, "live", "Gift on live " + l.get("id").getAsInt());
        l.addProperty("revenue", intOf(l, "revenue", 0) + coins);
        if (!l.has("gifts")) l.add("gifts", new JsonObject());
        String key = me.get("userId").getAsString();
        l.getAsJsonObject("gifts").addProperty(key, intOf(l.getAsJsonObject("gifts"), key, 0) + coins);
        toLive(l.get("id").getAsInt(), "OnGiftEvent", giftSignal(l, g, amount, me));
        JsonObject m = new JsonObject();
        m.addProperty("id", g.get("id").getAsInt());
        m.addProperty("revenue", intOf(l, "revenue", 0));
        return m;
    }

    Object count(JsonObject l, String what) {
        l.addProperty(what, intOf(l, what, 0) + 1);
        return null;
    }

    /** [ShortUserModel]: the viewers now in the live (filter "all": everyone who came) */
    Object viewers(Call c) {
        JsonObject l = live(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : arr(l, "all".equals(c.query("filter", "")) ? "viewerIds" : "currentViewerIds")) list.add(store.userById(id.getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject u : Routes.page(list, c, 20)) out.add(routes.shortUser(u));
        return out;
    }

    Object viewerCount(Call c) {
        return countModel(live(c));
    }

    /** LiveViewerCountModel and OnJoinAndLeaveModel {sessionId, viewerCount, currentViewerCount, uniqueViewerCount} */
    private JsonObject countModel(JsonObject l) {
        JsonObject m = new JsonObject();
        m.addProperty("sessionId", l.get("id").getAsInt());
        m.addProperty("viewerCount", arr(l, "viewerIds").size());
        m.addProperty("currentViewerCount", arr(l, "currentViewerIds").size());
        m.addProperty("uniqueViewerCount", arr(l, "viewerIds").size());
        return m;
    }

    // ---------------------------------------------------------------- schedules

    /** LiveScheduleModel {permalink, id, title, coverImageUrl, isSubscribed, user, startDate, category} */
    JsonObject scheduleModel(JsonObject l, JsonObject viewer) {
        JsonObject m = new JsonObject();
        m.addProperty("permalink", "garvato://live/schedule/" + l.get("id").getAsInt());
        for (String f : new String[]{"id", "title", "coverImageUrl", "startDate"}) m.add(f, l.get(f));
        m.addProperty("isSubscribed", viewer != null && arr(l, "subscribers").contains(viewer.get("userId")));
        JsonObject host = store.userById(intOf(l, "userId", 0));
        JsonObject u = routes.feedUser(host);
        u.addProperty("isVerified", intOf(host, "verification", 0));
        m.add("user", u);
        m.add("category", category(l));
        return m;
    }

    /** [LiveScheduleModel]: lives set for later and not started, soonest first */
    Object schedules(Call c, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("lives")) {
            JsonObject l = e.getAsJsonObject();
            if (boolOf(l, "scheduled") && intOf(l, "status", 0) == DRAFT && which.test(l)) list.add(l);
        }
        list.sort(Comparator.comparing((JsonObject l) -> Routes.instant(strOf(l, "startDate"))));
        JsonArray out = new JsonArray();
        JsonObject viewer = c.meOrNull();
        for (JsonObject l : Routes.page(list, c, 20)) out.add(scheduleModel(l, viewer));
        return out;
    }

    Object cancelSchedule(Call c) {
        ownLive(c).addProperty("status", CANCELED);
        return null;
    }

    Object subscribe(Call c, boolean on) {
        JsonObject me = c.me();
        JsonArray subs = arr(live(c), "subscribers");
        subs.remove(me.get("userId"));
        if (on) subs.add(me.get("userId").getAsInt());
        return null;
    }

    // ---------------------------------------------------------------- playback

    /** The live, once it is kept as a playback (404 before that). */
    private static JsonObject recorded(JsonObject l) {
        if (intOf(l, "status", 0) != RECORDED) throw new Server.HttpError(404, "No playback of live " + l.get("id").getAsInt());
        return l;
    }

    /** LiveReplayModel */
    JsonObject replayModel(JsonObject l) {
        recorded(l);
        JsonObject m = new JsonObject();
        m.addProperty("coverUrl", strOf(l, "coverImageUrl"));
        m.addProperty("title", strOf(l, "title"));
        m.addProperty("videoUrl", strOf(l, "videoUrl"));
        m.addProperty("isHidden", boolOf(l, "replayHidden"));
        m.add("user", routes.feedUser(store.userById(intOf(l, "userId", 0))));
        m.addProperty("createdDate", strOf(l, "endDate"));
        m.addProperty("sessionId", l.get("id").getAsInt());
        m.addProperty("duration", strOf(l, "duration"));
        m.addProperty("viewerCount", arr(l, "viewerIds").size() + intOf(l, "playbackViews", 0));
        m.addProperty("upvoteCount", intOf(l, "upvoteCount", 0));
        m.addProperty("receivedCoin", intOf(l, "revenue", 0));
        m.addProperty("newFollowerCount", 0);
        m.add("category", category(l));
        m.addProperty("permalink", "garvato://live/" + l.get("id").getAsInt());
        return m;
    }

    /** [LiveReplayModel], latest first */
    Object replays(Call c, Predicate<JsonObject> which) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("lives")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "status", 0) == RECORDED && which.test(l)) list.add(0, l);
        }
        JsonArray out = new JsonArray();
        for (JsonObject l : Routes.page(list, c, 20)) out.add(replayModel(l));
        return out;
    }

    Object hideReplay(Call c, boolean hide) {
        ownLive(c).addProperty("replayHidden", hide);
        return null;
    }

    /** Deletes the caller's own playback, and its row of the caller's videos; another user's is refused (403). */
    Object deletePlayback(Call c) {
        store.list("lives").remove(recorded(ownLive(c)));
        JsonArray videos = arr(c.me(), "videos");
        for (JsonElement v : videos) if (c.path("id").equals(strOf(v.getAsJsonObject(), "id"))) { videos.remove(v); break; }
        return null;
    }

    // ---------------------------------------------------------------- the hub (LiveHub)

    private void registerHub() {
        hub.method("Start", (from, a) -> hubStart(from, live(a.get(0).getAsInt())));
        hub.method("JoinLive", (from, a) -> hubJoin(from, live(a.get(0).getAsInt())));
        hub.method("LeaveLive", (from, a) -> leave(from, live(a.get(0).getAsInt())));
        hub.method("End", (from, a) -> {
            // The playback is kept at the server that the live was pushed to
            JsonObject l = hostedLive(from, a.get(0).getAsInt());
            return finish(l, URI.create(strOf(l, "streamUrl")).getRawAuthority());
        });
        hub.method("PingLive", (from, a) -> {
            liveIn(from, a.get(0).getAsInt()).addProperty("lastPingDate", Store.now());
            return null;
        });
        hub.method("Message", (from, a) -> message(from, liveIn(from, liveOfConn.getOrDefault(from, 0)), a.get(0).getAsString(), a.get(1).getAsInt()));
        hub.method("LiveSuggestMessageChat", (from, a) -> message(from, liveIn(from, a.get(0).getAsInt()), a.get(1).getAsString(), MESSAGE));
        hub.method("LiveFollowMessage", (from, a) -> message(from, liveIn(from, a.get(0).getAsInt()), nickname(from) + " followed the host", SYSTEM));
        hub.method("LiveShareMessage", (from, a) -> message(from, liveIn(from, a.get(0).getAsInt()), nickname(from) + " shared this live", SYSTEM));
        // The host counts a purchase by a system message holding #buyserviceinlive and the service's name (LivePublisherActivity)
        hub.method("LiveServicePurchaseMessage", (from, a) -> message(from, liveIn(from, a.get(0).getAsInt()),
                nickname(from) + " bought " + a.get(1).getAsString() + " #buyserviceinlive", SYSTEM));
        hub.method("Upvote", (from, a) -> upvote(liveIn(from, liveOfConn.getOrDefault(from, 0))));
        hub.method("KickUserLive", (from, a) -> kick(hostedLive(from, a.get(0).getAsInt()), a.get(1).getAsInt()));
        hub.method("LiveVideoSetting", (from, a) -> {
            JsonObject l = hostedLive(from, a.get(0).getAsInt());
            l.addProperty("videoSetting", a.get(1).getAsString());
            hub.push(c -> c != from && inLive(c, l), "OnLiveVideoSettingEvent", a.get(1).getAsString());
            return null;
        });
        // A viewer whose connection closes leaves; a host's live stays on air for the host to start again
        hub.onClose(c -> {
            Integer id = liveOfConn.get(c);
            if (id != null) leave(c, live(id));
        });
    }

    private JsonObject live(int id) {
        JsonObject l = store.find("lives", "id", String.valueOf(id));
        if (l == null) throw new Server.HttpError(404, "No live " + id);
        return l;
    }

    private boolean inLive(Hub.Conn c, JsonObject l) {
        return liveOfConn.getOrDefault(c, 0) == l.get("id").getAsInt();
    }

    /** The live of that id, which the connection is in. */
    private JsonObject liveIn(Hub.Conn from, int id) {
        JsonObject l = live(id);
        if (!inLive(from, l)) throw new Server.HttpError(409, "Not in live " + id + ": start or join it first");
        return l;
    }

    /** The live of that id, which the connection's user hosts. */
    private JsonObject hostedLive(Hub.Conn from, int id) {
        JsonObject l = live(id);
        if (intOf(l, "userId", 0) != from.userId) throw new Server.HttpError(403, "Not your live");
        return l;
    }

    private void toLive(int id, String target, Object... args) {
        hub.push(c -> liveOfConn.getOrDefault(c, 0) == id, target, args);
    }

    private String nickname(Hub.Conn from) {
        return strOf(store.userById(from.userId), "nickname");
    }

    /** Start: the host's live goes on air (or, on air, takes the host back after a reconnect); OnLiveStarted tells the host its push address. */
    Object hubStart(Hub.Conn from, JsonObject l) {
        if (intOf(l, "userId", 0) != from.userId) throw new Server.HttpError(403, "Not your live");
        if (intOf(l, "status", 0) == DRAFT) onAir(l);
        else if (intOf(l, "status", 0) != LIVE) throw new Server.HttpError(409, "The live is over");
        l.addProperty("connectionId", from.id);
        liveOfConn.put(from, l.get("id").getAsInt());
        hub.push(c -> c == from, "OnLiveStarted", info(l));
        return null;
    }

    /** JoinLive: the viewer comes in; everyone in the live hears the new count, the viewer the live's state and its welcome message. */
    Object hubJoin(Hub.Conn from, JsonObject l) {
        JsonObject me = store.userById(from.userId);
        enter(l, me);
        liveOfConn.put(from, l.get("id").getAsInt());
        toLive(l.get("id").getAsInt(), "OnJoinEvent", countModel(l));
        hub.push(c -> c == from, "OnJoinLiveEvent", info(l));
        if (strOf(l, "welcomeMessage") != null && !strOf(l, "welcomeMessage").isEmpty()) {
            JsonObject welcome = new JsonObject();
            welcome.addProperty("profileImageUrl", strOf(store.userById(intOf(l, "userId", 0)), "profileImageUrl"));
            welcome.addProperty("message", strOf(l, "welcomeMessage"));
            hub.push(c -> c == from, "OnWelcomeLive", welcome);
        }
        return null;
    }

    /** The connection leaves the live (its user stops being a viewer unless still in it on another connection). */
    private Object leave(Hub.Conn from, JsonObject l) {
        int id = l.get("id").getAsInt();
        if (liveOfConn.getOrDefault(from, 0) != id) return null;
        liveOfConn.remove(from);
        boolean stillIn = false;
        for (Map.Entry<Hub.Conn, Integer> e : liveOfConn.entrySet()) {
            if (e.getValue() == id && e.getKey().userId == from.userId) stillIn = true;
        }
        if (!stillIn) arr(l, "currentViewerIds").remove(new com.google.gson.JsonPrimitive(from.userId));
        toLive(id, "OnLeaveEvent", countModel(l));
        return null;
    }

    /** LiveMessageModel {id, sendDate, text, user: ChatUserModel, type, containRestrictedWord, shareCount, commentCount} to everyone in the live; a bullet costs its sender a coin, which goes to the host. */
    private Object message(Hub.Conn from, JsonObject l, String text, int type) {
        JsonObject me = store.userById(from.userId);
        int id = l.get("id").getAsInt();
        if (type == BULLET) {
            store.addCoins(me, "coins", -1, "Bullet message on live " + id);
            store.earn(store.userById(intOf(l, "userId", 0)), "coins", 1, "live", "Bullet message on live " + id);
            l.addProperty("revenue", intOf(l, "revenue", 0) + 1);
        }
        if (type == MESSAGE || type == BULLET) l.addProperty("commentCount", intOf(l, "commentCount", 0) + 1);
        JsonObject m = new JsonObject();
        m.addProperty("id", java.util.UUID.randomUUID().toString());
        m.addProperty("sendDate", Store.now());
        m.addProperty("text", text);
        JsonObject user = new JsonObject();
        user.addProperty("userId", from.userId);
        user.addProperty("nickname", strOf(me, "nickname"));
        user.addProperty("profileImageUrl", strOf(me, "profileImageUrl"));
        m.add("user", user);
        m.addProperty("type", type);
        m.addProperty("containRestrictedWord", false);
        m.addProperty("shareCount", intOf(l, "shareCount", 0));
        m.addProperty("commentCount", intOf(l, "commentCount", 0));
        toLive(id, "OnMessageEvent", m);
        return null;
    }

    /** GiftSignalModel {id, sessionId, amount, price, sessionRevenue, name, imageUrl, user, type, lottieJson, publishedDate} */
    private JsonObject giftSignal(JsonObject l, JsonObject g, int amount, JsonObject from) {
        JsonObject m = new JsonObject();
        m.addProperty("id", g.get("id").getAsInt());
        m.addProperty("sessionId", l.get("id").getAsInt());
        m.addProperty("amount", amount);
        m.addProperty("price", intOf(g, "price", 0));
        m.addProperty("sessionRevenue", intOf(l, "revenue", 0));
        m.addProperty("name", strOf(g, "name"));
        m.addProperty("imageUrl", strOf(g, "imageUrl"));
        JsonObject user = new JsonObject();
        user.addProperty("userId", from.get("userId").getAsInt());
        user.addProperty("nickname", strOf(from, "nickname"));
        user.addProperty("profileImageUrl", strOf(from, "profileImageUrl"));
        user.addProperty("isFollowing", false);
        m.add("user", user);
        m.addProperty("type", intOf(g, "type", 0));
        m.addProperty("lottieJson", strOf(g, "lottieJson"));
        m.addProperty("publishedDate", Store.now());
        return m;
    }

    /** Upvote: one more for the live the connection is in; UpVoteModel {currentUpvote, sessionId} to everyone in it. */
    private Object upvote(JsonObject l) {
        l.addProperty("upvoteCount", intOf(l, "upvoteCount", 0) + 1);
        JsonObject m = new JsonObject();
        m.addProperty("currentUpvote", intOf(l, "upvoteCount", 0));
        m.addProperty("sessionId", l.get("id").getAsInt());
        toLive(l.get("id").getAsInt(), "OnUpvoteEvent", m);
        return null;
    }

    /** KickUserLive: the user is out of the host's live and can't come back (OnKickedEvent to them, the new count to the rest). */
    private Object kick(JsonObject l, int userId) {
        int id = l.get("id").getAsInt();
        if (!arr(l, "kickedIds").contains(new com.google.gson.JsonPrimitive(userId))) arr(l, "kickedIds").add(userId);
        arr(l, "currentViewerIds").remove(new com.google.gson.JsonPrimitive(userId));
        hub.push(c -> c.userId == userId && liveOfConn.getOrDefault(c, 0) == id, "OnKickedEvent");
        liveOfConn.entrySet().removeIf(e -> e.getValue() == id && e.getKey().userId == userId);
        toLive(id, "OnLeaveEvent", countModel(l));
        return null;
    }
}
