/*
 * Stand-in for the app's own server: the widgets of the fortune tab and the tellers' lists
 * (api/widget WidgetService, UserProvider's teller calls). Each widget's items come from the
 * state the other routes keep: the latest draw, the services, this month's teller ranking ...
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class WidgetRoutes {
    private final Store store;
    private final Routes routes;

    private WidgetRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static void register(Server s, Store store, Routes routes) {
        WidgetRoutes r = new WidgetRoutes(store, routes);
        s.route("GET", "/widgets", r::widgets);
        s.route("GET", "/widgets/{id}", c -> r.widgetModel(r.widgetOr404(c), c));
        s.route("GET", "/widgets/{id}/items", r::items);
        s.route("GET", "/banners", c -> r.banners(null));
        s.route("GET", "/banners/{group}", c -> r.banners(c.path("group")));
        s.route("POST", "/banners/{id}/view", c -> r.count(c, "views"));
        s.route("POST", "/banners/{id}/click", c -> r.count(c, "clicks"));
        s.route("GET", "/user/teller", r::tellers);
        s.route("GET", "/user/teller/search", r::tellers);
        s.route("GET", "/user/teller/recommend", c -> r.bestRated(c, 0));
        // the tellers suggested to follow (IntroSuggestTellerActivity follows the first ones): not the caller itself
        s.route("GET", "/user/teller/suggest", c -> {
            JsonObject me = c.meOrNull();
            JsonArray out = new JsonArray();
            for (JsonElement u : (JsonArray) r.bestRated(c, 0)) if (me == null || intOf(u.getAsJsonObject(), "id", 0) != me.get("userId").getAsInt()) out.add(u);
            return out;
        });
        s.route("GET", "/user/teller/feature", c -> r.bestRated(c, c.queryInt("categoryId", 0)));
        s.route("GET", "/user/teller/monthly/ranking", r::monthlyRanking);
        s.route("GET", "/user/teller/monthly/ranking/self", r::myMonthlyRanking);
    }

    private JsonObject widgetOr404(Call c) {
        JsonObject w = store.find("widgets", "id", c.path("id"));
        if (w == null || !boolOf(w, "isActive")) throw new Server.HttpError(404, "No widget " + c.path("id"));
        return w;
    }

    /** WidgetModel {layout, id, title, type, actionUrl, isActive, appCodes, items}: items, the first page of what its row shows (as /widgets/{id}/items) */
    JsonObject widgetModel(JsonObject w, Call c) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"layout", "id", "title", "type", "actionUrl", "isActive", "appCodes"}) m.add(f, w.get(f));
        m.add("items", itemsOf(w, c));
        return m;
    }

    Object widgets(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("widgets")) if (boolOf(e.getAsJsonObject(), "isActive")) out.add(widgetModel(e.getAsJsonObject(), c));
        return out;
    }

    private static JsonObject base(int id, String title, String subTitle, String imageUrl, int verification) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("title", title);
        m.addProperty("subTitle", subTitle != null ? subTitle : "");
        m.addProperty("imageUrl", imageUrl != null ? imageUrl : "");
        m.addProperty("verification", verification);
        return m;
    }

    /** The tellers, this month's earners first. */
    private List<JsonObject> monthly() {
        Instant from = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant to = Instant.now().plusSeconds(1);
        List<JsonObject> tellers = new ArrayList<>();
        for (JsonElement e : store.users) {
            JsonObject u = e.getAsJsonObject();
            if (boolOf(u, "isProvider") && intOf(u, "status", 0) == 0) tellers.add(u);
        }
        tellers.sort(Comparator.comparingInt((JsonObject u) -> -routes.ranking.earned(u.get("userId").getAsInt(), from, to))
                .thenComparingInt(u -> u.get("userId").getAsInt()));
        return tellers;
    }

    /** WidgetUserItemsModel */
    private JsonObject userItem(JsonObject u, int rank, JsonObject viewer) {
        JsonObject info = routes.qa.userInfo(u, viewer);
        JsonObject m = base(u.get("userId").getAsInt(), strOf(u, "nickname"), strOf(u, "signature"), strOf(u, "profileImageUrl"), intOf(u, "verification", 0));
        m.addProperty("rank", rank);
        m.addProperty("username", strOf(u, "username"));
        m.addProperty("movement", 0);
        m.addProperty("isRestricted", false);
        m.add("isFollowing", info.get("isFollowing"));
        m.add("followerCount", info.get("followerCount"));
        m.add("answerCount", info.get("answerCount"));
        m.addProperty("ratings", info.get("rating").getAsDouble());
        return m;
    }

    Object items(Call c) {
        return itemsOf(widgetOr404(c), c);
    }

    /** The widget's items, page by page, in the shape its type maps to */
    JsonArray itemsOf(JsonObject w, Call c) {
        JsonObject viewer = c.meOrNull();
        List<JsonObject> list = new ArrayList<>();
        switch (strOf(w, "type")) {
            case "menu":
                for (JsonElement e : w.getAsJsonArray("menuItems")) list.add(e.getAsJsonObject());
                break;
            case "horoscope":
                if (viewer != null || c.header("User-Guest-Uuid") != null) list.add((JsonObject) routes.myDailyHoroscope(c));
                break;
            case "lotto": {
                JsonObject draw = routes.fortune.drawModel(routes.fortune.latestDraw());
                int i = 0;
                for (JsonElement e : draw.getAsJsonArray("prizes")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject m = base(++i, strOf(draw, "title"), strOf(draw, "date"), strOf(draw, "imageUrl"), 0);
                    m.add("payouts", p.get("payouts"));
                    m.add("lottos", p.get("lottos"));
                    m.add("numberOfPrizes", p.get("numberOfPrizes"));
                    m.add("name", p.get("name"));
                    m.addProperty("isRecommend", i == 1);
                    list.add(m);
                }
                break;
            }
            case "banner":
                for (JsonElement e : store.list("banners")) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject m = base(b.get("id").getAsInt(), strOf(b, "title"), null, strOf(b, "imageUrl"), 0);
                    m.add("actionUrl", b.get("actionUrl"));
                    m.add("aspectRatio", b.get("aspectRatio"));
                    list.add(m);
                }
                break;
            case "service":
                for (JsonElement e : store.list("services")) {
                    JsonObject s = e.getAsJsonObject();
                    if (intOf(s, "status", 1) != 1) continue;
                    JsonObject sm = routes.qa.serviceModel(s, viewer);
                    JsonObject m = base(s.get("id").getAsInt(), strOf(s, "title"), strOf(sm, "ownerName"), null, intOf(sm, "verification", 0));
                    JsonArray images = s.getAsJsonArray("imageUrls");
                    if (images != null && images.size() > 0) m.addProperty("imageUrl", images.get(0).getAsString());
                    for (String f : new String[]{"answerCount", "pointPrice", "commentCount", "price", "flashSale"}) if (sm.has(f)) m.add(f, sm.get(f));
                    m.add("ratings", sm.get("rating"));
                    list.add(m);
                }
                break;
            case "article":
                for (JsonElement e : store.articles) {
                    JsonObject a = e.getAsJsonObject();
                    if (!boolOf(a, "isActive")) continue;
                    JsonObject m = base(a.get("id").getAsInt(), strOf(a, "title"), strOf(a, "description"), strOf(a, "imageUrl"), 0);
                    m.addProperty("price", intOf(a, "price", 0));
                    m.addProperty("viewCount", intOf(a, "pageViews", 0));
                    list.add(m);
                }
                break;
            case "quiz":
                for (JsonElement e : store.list("quizzes")) {
                    JsonObject q = e.getAsJsonObject();
                    if (!boolOf(q, "isActive")) continue;
                    JsonObject m = base(q.get("id").getAsInt(), strOf(q, "title"), strOf(q, "description"), strOf(q, "imageUrl"), 0);
                    m.addProperty("playCount", intOf(q, "playCount", 0));
                    m.addProperty("price", intOf(q, "price", 0));
                    list.add(m);
                }
                break;
            case "rank":
            case "user": {
                int rank = 0;
                for (JsonObject u : monthly()) list.add(userItem(u, ++rank, viewer));
                break;
            }
            case "campaign":
                for (JsonElement e : store.list("campaigns")) {
                    JsonObject cm = routes.ranking.campaignModel(e.getAsJsonObject());
                    JsonObject m = base(cm.get("id").getAsInt(), strOf(cm, "title"), strOf(cm, "description"), strOf(cm, "bannerImageUrl"), 0);
                    for (String f : new String[]{"startDate", "endDate", "top3Rankings"}) m.add(f, cm.get(f));
                    m.add("isRecommend", cm.get("isPin"));
                    list.add(m);
                }
                break;
            case "flashSale":
                return (JsonArray) routes.fortune.flashSales(c);
            default:
                break;
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : Routes.page(list, c, 20)) out.add(m);
        return out;
    }

    /** [BannerModel {id, imageUrl, linkUrl, aspectRatio}] of the group (top, helpcenter, topupbanner ...), or all */
    Object banners(String group) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (group != null && !group.equals(strOf(b, "group"))) continue;
            JsonObject m = new JsonObject();
            for (String f : new String[]{"id", "imageUrl", "linkUrl", "aspectRatio"}) m.add(f, b.get(f));
            out.add(m);
        }
        return out;
    }

    Object count(Call c, String what) {
        JsonObject b = store.find("banners", "id", c.path("id"));
        if (b == null) throw new Server.HttpError(404, "No banner " + c.path("id"));
        b.addProperty(what, intOf(b, what, 0) + 1);
        return null;
    }

    /** [ShortUserModel]: the tellers best rated first (of a category of services: those offering one there) */
    Object bestRated(Call c, int categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : monthly()) {
            if (categoryId == 0) {
                list.add(u);
                continue;
            }
            for (JsonElement e : store.list("services")) {
                JsonObject sv = e.getAsJsonObject();
                if (intOf(sv, "ownerId", 0) == u.get("userId").getAsInt() && intOf(sv, "categoryId", 0) == categoryId && intOf(sv, "status", 1) == 1) {
                    list.add(u);
                    break;
                }
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject u) -> -(u.has("rating") ? u.get("rating").getAsDouble() : 0)));
        JsonArray out = new JsonArray();
        for (JsonObject u : Routes.page(list, c, 20)) out.add(routes.shortUser(u));
        return out;
    }

    /** [ShortUserModel]: the tellers (keyword, or query, on the name), page by page */
    Object tellers(Call c) {
        String keyword = c.query("keyword", c.query("query", null));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : monthly()) {
            if (keyword == null || String.valueOf(strOf(u, "nickname")).toLowerCase().contains(keyword.toLowerCase())) list.add(u);
        }
        JsonArray out = new JsonArray();
        for (JsonObject u : Routes.page(list, c, 20)) out.add(routes.shortUser(u));
        return out;
    }

    Object monthlyRanking(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject u : Routes.page(monthly(), c, 20)) out.add(routes.shortUser(u));
        return out;
    }

    /** The caller's own place: ShortUserModel with rank */
    Object myMonthlyRanking(Call c) {
        JsonObject me = c.me();
        List<JsonObject> list = monthly();
        int i = list.indexOf(me);
        if (i < 0) throw new Server.HttpError(404, "You are not a teller");
        JsonObject m = routes.shortUser(me);
        m.addProperty("rank", i + 1);
        return m;
    }
}
