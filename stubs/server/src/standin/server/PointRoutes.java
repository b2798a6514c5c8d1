/*
 * Stand-in for the app's own server: the daily login and its rewards (UserProvider), the point
 * history and point coupons (PointProvider), and the announcements (AnnouncementProvider,
 * AnnouncementActionSubscriber).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class PointRoutes {
    private final Store store;

    private PointRoutes(Store store) {
        this.store = store;
    }

    static void register(Server s, Store store) {
        PointRoutes r = new PointRoutes(store);
        s.route("GET", "/user/daily/login/rewards", c -> r.rewards());
        s.route("GET", "/user/daily/login", c -> r.dailyLogin(c.me()));
        s.route("POST", "/user/daily/login", r::claimDailyLogin);
        s.route("GET", "/point/transactions", r::pointHistory);
        s.route("POST", "/point/coupon/redeem", r::redeemCoupon);
        s.route("GET", "/announcement", r::announcement);
        s.route("POST", "/announcement/{id}/view", c -> r.countAnnouncement(c, "viewCount"));
        s.route("POST", "/announcement/{id}/click", c -> r.countAnnouncement(c, "clickCount"));
    }

    // ---------------------------------------------------------------- daily login

    private JsonArray rewardList() {
        return store.seed.getAsJsonArray("dailyLoginRewards");
    }

    /** DailyLoginRewardsModel {rewards: [points of day 1, 2, ...]} */
    Object rewards() {
        JsonObject m = new JsonObject();
        m.add("rewards", rewardList());
        return m;
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /**
     * DailyLoginModel {loginStakes, summaryLogins, nextLoginStake, todayClaimed, userId}: the days
     * of the streak claimed so far, and the day the next claim counts as (1 again when a day was
     * missed or the rewards' round is full).
     */
    JsonObject dailyLogin(JsonObject me) {
        String last = strOf(me, "dailyLoginDate");
        LocalDate lastDay = last == null ? null : LocalDate.parse(last);
        boolean claimedToday = today().equals(lastDay);
        boolean streak = claimedToday || today().minusDays(1).equals(lastDay);
        int stakes = streak ? intOf(me, "dailyLoginStakes", 0) : 0;
        JsonObject m = new JsonObject();
        m.addProperty("loginStakes", stakes);
        m.addProperty("summaryLogins", intOf(me, "dailyLoginCount", 0));
        m.addProperty("nextLoginStake", stakes >= rewardList().size() ? 1 : stakes + 1);
        m.addProperty("todayClaimed", claimedToday);
        m.addProperty("userId", me.get("userId").getAsInt());
        return m;
    }

    /** Claims today's reward (points of the day of the streak); once a day. */
    Object claimDailyLogin(Call c) {
        JsonObject me = c.me();
        JsonObject state = dailyLogin(me);
        if (state.get("todayClaimed").getAsBoolean()) throw new Server.HttpError(409, "Today's reward is claimed already");
        int stake = state.get("nextLoginStake").getAsInt();
        store.addCoins(me, "points", rewardList().get(stake - 1).getAsInt(), "Daily login, day " + stake);
        me.addProperty("dailyLoginStakes", stake);
        me.addProperty("dailyLoginCount", intOf(me, "dailyLoginCount", 0) + 1);
        me.addProperty("dailyLoginDate", today().toString());
        return dailyLogin(me);
    }

    // ---------------------------------------------------------------- points

    /** [PointTransactionModel {transactionId, amount, transactionDate, productCode, description}], newest first */
    Object pointHistory(Call c) {
        int myId = c.me().get("userId").getAsInt();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (intOf(t, "userId", 0) == myId && "points".equals(strOf(t, "kind"))) list.add(0, t);
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : Routes.page(list, c, 20)) {
            JsonObject m = new JsonObject();
            for (String f : new String[]{"transactionId", "amount", "transactionDate", "description"}) m.add(f, t.get(f));
            m.addProperty("productCode", "point");
            out.add(m);
        }
        return out;
    }

    /** ?code= : PointRedeemModel {id, amount, limit, currentlyUsed, isActive, createdDate, startDate, endDate}; once a user */
    Object redeemCoupon(Call c) {
        JsonObject me = c.me();
        JsonObject coupon = store.find("pointCoupons", "code", c.query("code", ""));
        if (coupon == null) throw new Server.HttpError(404, "No such coupon");
        Instant now = Instant.now();
        if (now.isBefore(Routes.instant(strOf(coupon, "startDate"))) || now.isAfter(Routes.instant(strOf(coupon, "endDate")))) {
            throw new Server.HttpError(410, "The coupon is not active");
        }
        if (!coupon.has("usedBy")) coupon.add("usedBy", new JsonArray());
        JsonArray usedBy = coupon.getAsJsonArray("usedBy");
        if (usedBy.contains(me.get("userId"))) throw new Server.HttpError(409, "The coupon is used already");
        if (usedBy.size() >= intOf(coupon, "limit", 0)) throw new Server.HttpError(410, "The coupon is used up");
        usedBy.add(me.get("userId").getAsInt());
        store.addCoins(me, "points", intOf(coupon, "amount", 0), "Coupon " + strOf(coupon, "code"));
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "amount", "limit", "createdDate", "startDate", "endDate"}) m.add(f, coupon.get(f));
        m.addProperty("currentlyUsed", usedBy.size());
        m.addProperty("isActive", true);
        return m;
    }

    // ---------------------------------------------------------------- announcements

    /** AnnounceModel: the newest announcement already active (404 when there is none) */
    Object announcement(Call c) {
        JsonObject newest = null;
        for (JsonElement e : store.list("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (Routes.instant(strOf(a, "activeDate")).isAfter(Instant.now())) continue;
            if (newest == null || a.get("id").getAsInt() > newest.get("id").getAsInt()) newest = a;
        }
        if (newest == null) throw new Server.HttpError(404, "No announcement");
        return newest;
    }

    Object countAnnouncement(Call c, String what) {
        JsonObject a = store.find("announcements", "id", c.path("id"));
        if (a == null) throw new Server.HttpError(404, "No announcement " + c.path("id"));
        a.addProperty(what, intOf(a, what, 0) + 1);
        return null;
    }
}
