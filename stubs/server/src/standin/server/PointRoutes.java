/*
 * Stand-in for the app's own server: the daily login and its rewards (UserProvider), the point
 * history and point coupons (PointProvider), a provider's revenue (UserProvider: what others paid
 * the user, kept by Store.earn), and the announcements (AnnouncementProvider,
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
        s.route("GET", "/user/daily/login", c -> r.dailyLogin(c.token() == null ? null : c.me()));
        s.route("POST", "/user/daily/login", r::claimDailyLogin);
        s.route("GET", "/point/transactions", r::pointHistory);
        s.route("GET", "/point/ads", c -> r.adsPoint(c.me()));
        s.route("POST", "/point/ads", r::claimAdsPoint);
        s.route("POST", "/point/coupon/redeem", r::redeemCoupon);
        s.route("GET", "/user/me/revenue", r::revenue);
        s.route("GET", "/user/me/revenue/daily", r::revenueDaily);
        s.route("GET", "/user/me/revenue/dashboard", r::revenueDashboard);
        s.route("GET", "/user/me/revenue/summary", r::revenueSummary);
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
        // A guest (a call without a token) has no streak; userId 0 is how the app tells a guest, whose claim asks to sign in
        if (me == null) (me = new JsonObject()).addProperty("userId", 0);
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

    // ---------------------------------------------------------------- rewarded ads

    /** AdsInfoModel {amount, limit, currentlyUsed}: the points a watched rewarded ad gives, how many a day, how many today */
    JsonObject adsPoint(JsonObject me) {
        JsonObject rule = store.seed.has("adsPoint") ? store.seed.getAsJsonObject("adsPoint") : new JsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("amount", intOf(rule, "amount", 0));
        m.addProperty("limit", intOf(rule, "limit", 0));
        m.addProperty("currentlyUsed", today().toString().equals(strOf(me, "adsPointDate")) ? intOf(me, "adsPointCount", 0) : 0);
        return m;
    }

    /** RewardedPointModel {amount, transactionId, currency}: a watched ad's points, up to the day's limit */
    Object claimAdsPoint(Call c) {
        JsonObject me = c.me();
        JsonObject info = adsPoint(me);
        int used = info.get("currentlyUsed").getAsInt();
        if (used >= info.get("limit").getAsInt()) throw new Server.HttpError(409, "Today's rewarded ads are used up");
        store.addCoins(me, "points", info.get("amount").getAsInt(), "Rewarded ad");
        me.addProperty("adsPointDate", today().toString());
        me.addProperty("adsPointCount", used + 1);
        JsonObject m = new JsonObject();
        m.addProperty("amount", info.get("amount").getAsInt());
        m.addProperty("transactionId", String.valueOf(store.list("transactions").size()));
        m.addProperty("currency", "point");
        return m;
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

    // ---------------------------------------------------------------- revenue

    /** What the user earned (Store.earn), of the source asked ("all" or none: every source). */
    private List<JsonObject> earnings(JsonObject me, String source) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (intOf(t, "userId", 0) != me.get("userId").getAsInt() || strOf(t, "earnedFrom") == null) continue;
            if (source == null || "all".equals(source) || source.equals(strOf(t, "earnedFrom"))) list.add(t);
        }
        return list;
    }

    private static LocalDate dayOf(JsonObject t) {
        return Routes.instant(strOf(t, "transactionDate")).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static boolean inMonth(JsonObject t, int year, int month) {
        LocalDate d = dayOf(t);
        return d.getYear() == year && d.getMonthValue() == month;
    }

    private static float sum(List<JsonObject> list, java.util.function.Predicate<JsonObject> which) {
        float total = 0;
        for (JsonObject t : list) if (which.test(t)) total += t.get("amount").getAsInt();
        return total;
    }

    /** UserModel.monthlyRevenue (Routes.userModel): what the user earned this month. */
    static float monthlyRevenue(Store store, JsonObject u) {
        LocalDate now = today();
        return sum(new PointRoutes(store).earnings(u, null), t -> inMonth(t, now.getYear(), now.getMonthValue()));
    }

    /** ?month&year (none: this month): RevenueModel {overallRevenue, bonus, coin, key, services, summaryRevenueYear, revenueInfos: [per day]} */
    Object revenue(Call c) {
        List<JsonObject> all = earnings(c.me(), null);
        int year = c.queryInt("year", 0) == 0 ? today().getYear() : c.queryInt("year", 0);
        int month = c.queryInt("month", 0) == 0 ? today().getMonthValue() : c.queryInt("month", 0);
        List<JsonObject> inMonth = new ArrayList<>();
        for (JsonObject t : all) if (inMonth(t, year, month)) inMonth.add(t);
        JsonObject m = new JsonObject();
        m.addProperty("overallRevenue", sum(inMonth, t -> true));
        m.addProperty("bonus", 0f);
        m.addProperty("coin", sum(inMonth, t -> "coins".equals(strOf(t, "kind"))));
        m.addProperty("key", sum(inMonth, t -> "points".equals(strOf(t, "kind"))));
        m.addProperty("services", (int) inMonth.stream().filter(t -> "service".equals(strOf(t, "earnedFrom"))).count());
        m.addProperty("summaryRevenueYear", sum(all, t -> dayOf(t).getYear() == year));
        JsonArray infos = new JsonArray();
        for (int day = LocalDate.of(year, month, 1).lengthOfMonth(); day >= 1; day--) {
            LocalDate d = LocalDate.of(year, month, day);
            List<JsonObject> ofDay = new ArrayList<>();
            for (JsonObject t : inMonth) if (dayOf(t).equals(d)) ofDay.add(t);
            if (ofDay.isEmpty()) continue;
            JsonObject i = new JsonObject();
            i.addProperty("date", d + "T00:00:00Z");
            i.addProperty("services", (int) ofDay.stream().filter(t -> "service".equals(strOf(t, "earnedFrom"))).count());
            i.addProperty("coins", sum(ofDay, t -> "coins".equals(strOf(t, "kind"))));
            i.addProperty("keys", sum(ofDay, t -> "points".equals(strOf(t, "kind"))));
            i.addProperty("bonus", 0f);
            i.addProperty("revenue", sum(ofDay, t -> true));
            infos.add(i);
        }
        m.add("revenueInfos", infos);
        return m;
    }

    /** ?date=ddMMyyyy : [RevenueDailyModel {productId, title, imageUrl, type, revenue, bonusAmount, coinAmount, keyAmount, counts}], one row a kind of earning */
    Object revenueDaily(Call c) {
        String raw = c.query("date", "0");
        LocalDate d = raw.length() == 8
                ? LocalDate.of(Integer.parseInt(raw.substring(4)), Integer.parseInt(raw.substring(2, 4)), Integer.parseInt(raw.substring(0, 2)))
                : today();
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject t : earnings(c.me(), null)) {
            if (!dayOf(t).equals(d)) continue;
            JsonObject row = rows.computeIfAbsent(strOf(t, "description"), k -> {
                JsonObject r = new JsonObject();
                r.addProperty("productId", rows.size() + 1);
                r.addProperty("title", k);
                r.addProperty("type", "service".equals(strOf(t, "earnedFrom")) ? 1 : "live".equals(strOf(t, "earnedFrom")) ? 2 : 3);
                r.addProperty("revenue", 0f);
                r.addProperty("bonusAmount", 0f);
                r.addProperty("coinAmount", 0f);
                r.addProperty("keyAmount", 0f);
                r.addProperty("counts", 0);
                return r;
            });
            String amountField = "points".equals(strOf(t, "kind")) ? "keyAmount" : "coinAmount";
            row.addProperty(amountField, row.get(amountField).getAsFloat() + t.get("amount").getAsInt());
            row.addProperty("revenue", row.get("revenue").getAsFloat() + t.get("amount").getAsInt());
            row.addProperty("counts", row.get("counts").getAsInt() + 1);
        }
        return new ArrayList<>(rows.values());
    }

    /** ?type&month&year : RevenueDashboardModel {current: [per day of the month], last: [per day of the month before]} */
    Object revenueDashboard(Call c) {
        List<JsonObject> list = earnings(c.me(), c.query("type", null));
        LocalDate first = LocalDate.of(c.queryInt("year", today().getYear()), c.queryInt("month", today().getMonthValue()), 1);
        JsonObject m = new JsonObject();
        m.add("current", days(list, first));
        m.add("last", days(list, first.minusMonths(1)));
        return m;
    }

    private static JsonArray days(List<JsonObject> list, LocalDate first) {
        JsonArray out = new JsonArray();
        for (int day = 1; day <= first.lengthOfMonth(); day++) {
            LocalDate d = first.withDayOfMonth(day);
            JsonObject m = new JsonObject();
            m.addProperty("day", day);
            m.addProperty("month", d.getMonthValue());
            m.addProperty("monthStr", d.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
            m.addProperty("total", sum(list, t -> dayOf(t).equals(d)));
            m.addProperty("year", d.getYear());
            out.add(m);
        }
        return out;
    }

    /** ?type&month&year : RevenueSummaryModel {current, last, percent}: the month against the one before */
    Object revenueSummary(Call c) {
        List<JsonObject> list = earnings(c.me(), c.query("type", null));
        LocalDate first = LocalDate.of(c.queryInt("year", today().getYear()), c.queryInt("month", today().getMonthValue()), 1);
        LocalDate before = first.minusMonths(1);
        float current = sum(list, t -> inMonth(t, first.getYear(), first.getMonthValue()));
        float last = sum(list, t -> inMonth(t, before.getYear(), before.getMonthValue()));
        JsonObject m = new JsonObject();
        m.addProperty("current", current);
        m.addProperty("last", last);
        m.addProperty("percent", last == 0 ? (current > 0 ? 100 : 0) : Math.round((current - last) * 100 / last));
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
