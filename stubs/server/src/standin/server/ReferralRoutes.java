/*
 * Stand-in for the app's own server: referrals and silver coins (api/referral ReferralService).
 * A new account may apply a friend's code within the seed's applyPeriodDays of signing up; both
 * get silver coins; missions count the friends who applied one's code; the shop swaps silver coins.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class ReferralRoutes {
    private final Store store;
    private final Routes routes;

    private ReferralRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static void register(Server s, Store store, Routes routes) {
        ReferralRoutes r = new ReferralRoutes(store, routes);
        s.route("GET", "/user/me/silvercoin/balance", r::silverBalance);
        s.route("GET", "/user/me/silvercoin/history", r::silverHistory);
        s.route("GET", "/user/me/referral", r::myCode);
        s.route("GET", "/user/{code}/referral", r::userByCode);
        s.route("POST", "/referral/{code}/apply", r::apply);
        s.route("GET", "/referral/progress", r::progress);
        s.route("GET", "/referral/config", c -> r.config("applyPeriodDays"));
        s.route("GET", "/referral/welcome", c -> r.cfg().get("welcome"));
        s.route("GET", "/referral/dialog", c -> r.cfg().get("dialog"));
        s.route("GET", "/referral/term", c -> r.cfg().get("term"));
        s.route("GET", "/referral/missions", r::missions);
        s.route("POST", "/referral/missions/{id}/claim", r::claim);
        s.route("GET", "/banners/referral", c -> r.cfg().get("banners"));
        s.route("GET", "/silvercoin/shop/products", c -> r.products(c));
        s.route("GET", "/silvercoin/shop/products/{id}", c -> r.productModel(r.productOr404(c)));
        s.route("POST", "/silvercoin/shop/products/{id}/purchase", r::purchase);
    }

    private JsonObject cfg() {
        return store.seed.getAsJsonObject("referral");
    }

    private JsonObject config(String key) {
        JsonObject m = new JsonObject();
        m.add(key, cfg().get(key));
        return m;
    }

    /** The user's code: REF and its user id, made on first ask. */
    private String codeOf(JsonObject u) {
        if (!u.has("referralCode")) u.addProperty("referralCode", "REF" + u.get("userId").getAsInt());
        return strOf(u, "referralCode");
    }

    private void silver(JsonObject u, int amount, String title, String type) {
        store.addCoins(u, "silverCoins", amount);
        JsonObject h = new JsonObject();
        h.addProperty("id", String.valueOf(store.nextId("silverCoinHistory")));
        h.addProperty("userId", u.get("userId").getAsInt());
        h.addProperty("title", title);
        h.addProperty("description", title);
        h.addProperty("amount", Math.abs(amount));
        h.addProperty("type", type);
        h.addProperty("transactionDate", Store.now());
        store.list("silverCoinHistory").add(h);
    }

    /** SilverCoinBalanceResponse */
    Object silverBalance(Call c) {
        JsonObject m = new JsonObject();
        m.addProperty("totalAmount", intOf(c.me(), "silverCoins", 0));
        m.addProperty("expireAmount", 0);
        m.add("expireDate", null);
        m.add("imageUrl", null);
        return m;
    }

    /** [ReferralHistoryResponse], newest first */
    Object silverHistory(Call c) {
        JsonObject me = c.me();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("silverCoinHistory")) {
            if (intOf(e.getAsJsonObject(), "userId", 0) == me.get("userId").getAsInt()) list.add(0, e.getAsJsonObject());
        }
        JsonArray out = new JsonArray();
        for (JsonObject h : Routes.page(list, c, 20)) {
            JsonObject m = h.deepCopy();
            m.remove("userId");
            out.add(m);
        }
        return out;
    }

    Object myCode(Call c) {
        JsonObject m = new JsonObject();
        m.addProperty("referralCode", codeOf(c.me()));
        return m;
    }

    private JsonObject ownerOf(String code) {
        for (JsonElement e : store.users) {
            JsonObject u = e.getAsJsonObject();
            if (!boolOf(u, "isGuest") && code.equalsIgnoreCase(codeOf(u))) return u;
        }
        throw new Server.HttpError(404, "No referral code " + code);
    }

    Object userByCode(Call c) {
        return routes.shortUser(ownerOf(c.path("code")));
    }

    /** The caller takes a friend's code: once, not its own, within applyPeriodDays of signing up. */
    Object apply(Call c) {
        JsonObject me = c.me();
        JsonObject owner = ownerOf(c.path("code"));
        if (owner == me) throw new Server.HttpError(400, "That is your own code");
        if (me.has("referredBy")) throw new Server.HttpError(409, "You already applied a code");
        String since = strOf(me, "registrationDate");
        if (since != null && Routes.instant(since).plusSeconds(86400L * intOf(cfg(), "applyPeriodDays", 30)).isBefore(Instant.now())) {
            throw new Server.HttpError(400, "The time to apply a code is over");
        }
        me.addProperty("referredBy", owner.get("userId").getAsInt());
        silver(me, intOf(cfg(), "friendReward", 0), "Joined with a friend's code", "TOP_UP");
        if (received(owner) + intOf(cfg(), "ownerReward", 0) <= intOf(cfg(), "maxReward", Integer.MAX_VALUE)) {
            owner.addProperty("referralReceived", received(owner) + intOf(cfg(), "ownerReward", 0));
            silver(owner, intOf(cfg(), "ownerReward", 0), strOf(me, "nickname") + " applied your code", "TOP_UP");
        }
        return null;
    }

    private int received(JsonObject u) {
        return intOf(u, "referralReceived", 0);
    }

    private int referrals(JsonObject u) {
        int n = 0;
        for (JsonElement e : store.users) if (intOf(e.getAsJsonObject(), "referredBy", 0) == u.get("userId").getAsInt()) n++;
        return n;
    }

    /** ReferralMyProgressResponse */
    Object progress(Call c) {
        JsonObject me = c.me();
        JsonObject m = new JsonObject();
        m.addProperty("receivedAmount", received(me));
        m.addProperty("referralCount", referrals(me));
        m.addProperty("remainingAmount", Math.max(0, intOf(cfg(), "maxReward", 0) - received(me)));
        return m;
    }

    private JsonArray claimed(JsonObject u) {
        if (!u.has("claimedMissions")) u.add("claimedMissions", new JsonArray());
        return u.getAsJsonArray("claimedMissions");
    }

    /** [ReferralMissionResponse]: done once enough friends applied the code */
    Object missions(Call c) {
        JsonObject me = c.me();
        int n = referrals(me);
        JsonArray out = new JsonArray();
        for (JsonElement e : cfg().getAsJsonArray("missions")) {
            JsonObject mission = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            for (String f : new String[]{"id", "title", "description", "labelText", "actionUrl"}) m.add(f, mission.get(f));
            m.addProperty("isSuccess", n >= intOf(mission, "referrals", 1));
            m.addProperty("isClaim", claimed(me).contains(mission.get("id")));
            out.add(m);
        }
        return out;
    }

    Object claim(Call c) {
        JsonObject me = c.me();
        JsonObject mission = null;
        for (JsonElement e : cfg().getAsJsonArray("missions")) if (c.path("id").equals(strOf(e.getAsJsonObject(), "id"))) mission = e.getAsJsonObject();
        if (mission == null) throw new Server.HttpError(404, "No mission " + c.path("id"));
        if (referrals(me) < intOf(mission, "referrals", 1)) throw new Server.HttpError(400, "The mission is not done yet");
        if (claimed(me).contains(mission.get("id"))) throw new Server.HttpError(409, "Already claimed");
        claimed(me).add(mission.get("id"));
        silver(me, intOf(mission, "reward", 0), strOf(mission, "title"), "TOP_UP");
        return null;
    }

    private JsonObject productOr404(Call c) {
        for (JsonElement e : cfg().getAsJsonArray("products")) if (c.path("id").equals(strOf(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Server.HttpError(404, "No product " + c.path("id"));
    }

    /** ReferralRewardListResponse */
    JsonObject productModel(JsonObject p) {
        JsonObject m = p.deepCopy();
        m.remove("coins");
        return m;
    }

    Object products(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cfg().getAsJsonArray("products")) list.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject p : Routes.page(list, c, 20)) out.add(productModel(p));
        return out;
    }

    /** Swaps the product's silver coins for its coins. */
    Object purchase(Call c) {
        JsonObject me = c.me();
        JsonObject p = productOr404(c);
        if (intOf(me, "silverCoins", 0) < intOf(p, "silverCoinPrice", 0)) throw new Server.HttpError(402, "Not enough silver coins");
        silver(me, -intOf(p, "silverCoinPrice", 0), strOf(p, "title"), "SPENDING");
        store.addCoins(me, "coins", intOf(p, "coins", 0));
        return null;
    }
}
