/*
 * Stand-in for the app's own server: the campaign ranking (CampaignProvider) and the village
 * ranking (api/village VillageService). Both count what tellers earned here: the coins of their
 * answered questions and the donations they got, within the campaign's dates or the period.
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

class RankingRoutes {
    private final Store store;
    private final Routes routes;

    private RankingRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static RankingRoutes register(Server s, Store store, Routes routes) {
        RankingRoutes r = new RankingRoutes(store, routes);
        s.route("GET", "/campaigns", r::campaigns);
        s.route("GET", "/campaigns/{id}/info", c -> r.campaignModel(r.campaignOr404(c)));
        s.route("GET", "/campaigns/{id}/ranking", r::ranking);
        s.route("GET", "/campaigns/{id}/ranking/me", r::myRank);
        s.route("GET", "/village", r::villages);
        s.route("GET", "/village/membership", r::membership);
        s.route("GET", "/village/{id}", c -> r.villageModel(r.villageOr404(c), c.meOrNull()));
        s.route("GET", "/village/{id}/members", r::members);
        return r;
    }

    /** Coins the user earned from from (inclusive) to to (exclusive): answered questions paid in coins and donations. */
    int earned(int userId, Instant from, Instant to) {
        int sum = 0;
        for (JsonElement e : store.list("answers")) {
            JsonObject a = e.getAsJsonObject();
            Instant at = Routes.instant(strOf(a, "createdDate"));
            if (intOf(a, "userId", 0) != userId || at.isBefore(from) || !at.isBefore(to)) continue;
            JsonObject q = store.find("questions", "id", String.valueOf(intOf(a, "questionId", 0)));
            if (q != null && !boolOf(q, "usePoint")) sum += intOf(q, "totalExpend", 0);
        }
        for (JsonElement e : store.list("tips")) {
            JsonObject t = e.getAsJsonObject();
            Instant at = Routes.instant(strOf(t, "date"));
            if (intOf(t, "toUserId", 0) == userId && !at.isBefore(from) && at.isBefore(to)) sum += intOf(t, "amount", 0);
        }
        return sum;
    }

    // ---------------------------------------------------------------- campaigns

    private JsonObject campaignOr404(Call c) {
        JsonObject o = store.find("campaigns", "id", c.path("id"));
        if (o == null) throw new Server.HttpError(404, "No campaign " + c.path("id"));
        return o;
    }

    /** The tellers by score, highest first (ties: lower user id first). */
    private List<JsonObject> standings(JsonObject campaign) {
        Instant from = Routes.instant(strOf(campaign, "startDate")), to = Routes.instant(strOf(campaign, "endDate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.users) {
            JsonObject u = e.getAsJsonObject();
            if (!boolOf(u, "isProvider")) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.get("userId").getAsInt());
            row.addProperty("score", earned(u.get("userId").getAsInt(), from, to));
            list.add(row);
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> -intOf(o, "score", 0)).thenComparingInt(o -> intOf(o, "userId", 0)));
        return list;
    }

    /** CampaignUserRankingModel; lastestRank: the rank when last asked for */
    private JsonObject rankModel(JsonObject campaign, JsonObject row, int rank) {
        JsonObject u = store.userById(intOf(row, "userId", 0));
        JsonObject last = campaign.has("lastRanks") ? campaign.getAsJsonObject("lastRanks") : new JsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("currentRank", rank);
        m.addProperty("lastestRank", intOf(last, String.valueOf(intOf(row, "userId", 0)), rank));
        m.addProperty("score", intOf(row, "score", 0));
        m.addProperty("tier", rank <= 3 ? "gold" : "silver");
        m.add("user", routes.feedUser(u));
        return m;
    }

    private void keepRanks(JsonObject campaign, List<JsonObject> rows) {
        JsonObject last = new JsonObject();
        for (int i = 0; i < rows.size(); i++) last.addProperty(String.valueOf(intOf(rows.get(i), "userId", 0)), i + 1);
        campaign.add("lastRanks", last);
        campaign.addProperty("lastestUpdated", Store.now());
    }

    /** CampaignInfoModel with the top three */
    JsonObject campaignModel(JsonObject campaign) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "bannerImageUrl", "coverImageUrl", "description", "landingPageUrl", "startDate", "endDate", "title", "type", "isPin"}) {
            m.add(f, campaign.get(f));
        }
        m.addProperty("lastestUpdated", campaign.has("lastestUpdated") ? strOf(campaign, "lastestUpdated") : Store.now());
        List<JsonObject> rows = standings(campaign);
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, rows.size()); i++) top.add(rankModel(campaign, rows.get(i), i + 1));
        m.add("top3Rankings", top);
        return m;
    }

    /** filters=type:N or current:true|false */
    Object campaigns(Call c) {
        String filters = c.query("filters", "");
        Instant now = Instant.now();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("campaigns")) {
            JsonObject o = e.getAsJsonObject();
            boolean current = !Routes.instant(strOf(o, "startDate")).isAfter(now) && Routes.instant(strOf(o, "endDate")).isAfter(now);
            if (filters.startsWith("type:") && !filters.substring(5).equals(String.valueOf(intOf(o, "type", 0)))) continue;
            if (filters.startsWith("current:") && Boolean.parseBoolean(filters.substring(8)) != current) continue;
            out.add(campaignModel(o));
        }
        return out;
    }

    Object ranking(Call c) {
        JsonObject campaign = campaignOr404(c);
        List<JsonObject> rows = standings(campaign);
        int length = c.queryInt("length", 20), from = c.queryInt("page", 0) * length;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + length; i++) out.add(rankModel(campaign, rows.get(i), i + 1));
        if (from == 0) keepRanks(campaign, rows);
        return out;
    }

    Object myRank(Call c) {
        JsonObject me = c.me();
        JsonObject campaign = campaignOr404(c);
        List<JsonObject> rows = standings(campaign);
        for (int i = 0; i < rows.size(); i++) {
            if (intOf(rows.get(i), "userId", 0) == me.get("userId").getAsInt()) return rankModel(campaign, rows.get(i), i + 1);
        }
        throw new Server.HttpError(404, "You are not in this ranking");
    }

    // ---------------------------------------------------------------- villages

    private JsonObject villageOr404(Call c) {
        JsonObject v = store.find("villages", "id", c.path("id"));
        if (v == null) throw new Server.HttpError(404, "No village " + c.path("id"));
        return v;
    }

    private int revenue(JsonObject v, Instant from, Instant to) {
        int sum = 0;
        for (JsonElement e : v.getAsJsonArray("members")) sum += earned(intOf(e.getAsJsonObject(), "userId", 0), from, to);
        return sum;
    }

    /** Village, its revenues counted from its members' earnings */
    JsonObject villageModel(JsonObject v, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "title", "description", "imageUrl", "coverImageUrl", "isActive", "isRegister", "tier", "createdDate"}) m.add(f, v.get(f));
        JsonArray members = v.getAsJsonArray("members");
        boolean member = false;
        for (JsonElement e : members) if (viewer != null && intOf(e.getAsJsonObject(), "userId", 0) == viewer.get("userId").getAsInt()) member = true;
        m.addProperty("isMember", member);
        m.addProperty("isMemberFull", members.size() >= intOf(v, "maxMembers", Integer.MAX_VALUE));
        m.addProperty("memberCount", members.size());
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Instant dayStart = today.atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant monthStart = today.withDayOfMonth(1).atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant lastMonthStart = today.withDayOfMonth(1).minusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant end = Instant.now().plusSeconds(1);
        m.addProperty("revenueDaily", (double) revenue(v, dayStart, end));
        m.addProperty("revenueMonthly", (double) revenue(v, monthStart, end));
        m.addProperty("revenuePreviousMonthly", (double) revenue(v, lastMonthStart, monthStart));
        m.addProperty("modifiedDate", Store.now());
        return m;
    }

    /** page, length, sortBy (revenue or members), period (daily, monthly, previousmonthly), desc */
    Object villages(Call c) {
        JsonObject viewer = c.meOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("villages")) if (boolOf(e.getAsJsonObject(), "isActive")) list.add(villageModel(e.getAsJsonObject(), viewer));
        String period = c.query("period", "monthly").toLowerCase();
        String key = period.startsWith("d") ? "revenueDaily" : period.startsWith("p") ? "revenuePreviousMonthly" : "revenueMonthly";
        if (c.query("sortBy", "revenue").toLowerCase().contains("member")) key = "memberCount";
        final String k = key;
        Comparator<JsonObject> order = Comparator.comparingDouble(o -> o.get(k).getAsDouble());
        list.sort(Boolean.parseBoolean(c.query("desc", "true")) ? order.reversed() : order);
        JsonArray out = new JsonArray();
        for (JsonObject o : Routes.page(list, c, 20)) out.add(o);
        return out;
    }

    /** VillageMember */
    private JsonObject memberModel(JsonObject v, JsonObject member, JsonObject viewer) {
        JsonObject u = store.userById(intOf(member, "userId", 0));
        JsonObject info = routes.qa.userInfo(u, viewer);
        JsonObject m = new JsonObject();
        m.add("id", member.get("id"));
        m.addProperty("userId", u.get("userId").getAsInt());
        m.addProperty("nickname", strOf(u, "nickname"));
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        m.add("villageId", v.get("id"));
        m.addProperty("isTeamLeader", boolOf(member, "isTeamLeader"));
        m.addProperty("status", 1);
        m.addProperty("isActive", true);
        m.add("followerCount", info.get("followerCount"));
        m.add("answerCount", info.get("answerCount"));
        m.add("rating", info.get("rating"));
        m.add("isFollowing", info.get("isFollowing"));
        m.add("createdDate", member.get("createdDate"));
        m.add("modifiedDate", member.get("createdDate"));
        return m;
    }

    Object members(Call c) {
        JsonObject v = villageOr404(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : v.getAsJsonArray("members")) list.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject member : Routes.page(list, c, 20)) out.add(memberModel(v, member, c.meOrNull()));
        return out;
    }

    /** The caller's own membership; 404 when in no village */
    Object membership(Call c) {
        JsonObject me = c.me();
        for (JsonElement e : store.list("villages")) {
            JsonObject v = e.getAsJsonObject();
            for (JsonElement m : v.getAsJsonArray("members")) {
                if (intOf(m.getAsJsonObject(), "userId", 0) == me.get("userId").getAsInt()) return memberModel(v, m.getAsJsonObject(), me);
            }
        }
        throw new Server.HttpError(404, "Not in a village");
    }
}
