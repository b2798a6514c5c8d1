/*
 * Stand-in for the app's own server: what one user does to another and to its own account
 * (UserProvider, api/user UserService, UserBalanceProvider, the tip and follow/block requests of
 * unnamed/, NotificationService and NotificationProvider, the redeem code, the store's recharge
 * in api/inapppurchase) and the search (SearchProvider, whose host is this server too).
 * Coins are the user's "coins"; the stand-in store answers unpaid, so a recharge credits nothing.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

/**
 * Registers handlers on the Server for one user's actions toward others and toward its own
 * account; each handler gets the caller through Call.me(), changes the JSON records held by Store
 * in place, and returns a JsonObject, a JsonArray or null, or throws Server.HttpError with a
 * status. Tips, payment requests and new follows also call store.notify. Tips without a
 * productType and each payment-request step also post a chat attachment through routes.chat. A
 * payment request moves from NOT_PAID to PAID to ENDED to REVIEWED, and requestAs checks both the
 * caller's role and the current status before each step. Search runs matches() on every call, a
 * case-insensitive substring scan over users, services, articles, posts, quizzes and lives.
 * searchAll also records the query under the user named by the userId query parameter and in
 * searchKeywords, which popular counts.
 */
class PeopleRoutes {
    private final Store store;
    private final Routes routes;

    private PeopleRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static PeopleRoutes register(Server s, Store store, Routes routes) {
        PeopleRoutes r = new PeopleRoutes(store, routes);
        // joining as a provider (the stand-in has no reviewer: the application is granted), e-mail verification
        s.route("POST", "/user/me/provider/apply", r::applyAsProvider);
        s.route("POST", "/user/me/verification/email", r::requestEmailVerification);
        // coin balance and donating (UserBalanceProvider, TipRequestSubscriber, MultiActionCallback)
        s.route("GET", "/app/{appCode}/user/{numericId}/balance", r::balance);
        s.route("GET", "/app/{appCode}/user/{numericId}/transactions/unified", r::coinHistory);
        s.route("POST", "/user/{userId}/tip", r::tip);
        s.route("GET", "/point", r::points);
        // buying coins: the products, and the store's purchase, which stays unpaid
        s.route("GET", "/coin/products/inapp", c -> store.list("coinProducts"));
        // the ways to buy coins that are open (ProductSettingAllModel): only the store's (unpaid) and codes
        s.route("GET", "/coin/products/settings/all", c -> store.seed.get("coinSettings"));
        s.route("POST", "/playstore/recharge/payload/generate", r::rechargePayload);
        s.route("POST", "/playstore/recharge", r::recharge);
        // payment requests (RequestPaymentsProvider, api/requestpayments RequestPaymentsService)
        s.route("POST", "/request/coins", r::requestCoins);
        s.route("GET", "/request/coins/{id}", c -> r.offerModel(r.myRequest(c)));
        s.route("POST", "/request/coins/{id}/accept", r::acceptRequest);
        s.route("POST", "/request/coins/{id}/complete", r::completeRequest);
        s.route("POST", "/request/coins/{id}/review", r::reviewRequest);
        s.route("POST", "/request/{id}/read", c -> r.flagRequest(c, "read", true));
        s.route("POST", "/request/{id}/archive", c -> r.flagRequest(c, "archived", true));
        s.route("POST", "/request/{id}/unarchive", c -> r.flagRequest(c, "archived", false));
        s.route("DELETE", "/request/{id}", r::deleteRequest);
        // follow, block, reviews, report (UserService, UserProvider, UserRequestSubscriber)
        s.route("POST", "/user/{userId}/followers", c -> r.follow(c, true));
        s.route("DELETE", "/user/{userId}/followers", c -> r.follow(c, false));
        s.route("GET", "/user/{userId}/followers", r::followers);
        s.route("GET", "/user/{userId}/followings", r::followings);
        s.route("GET", "/user/{userId}/isfollowing", r::isFollowing);
        s.route("GET", "/user/me/block", r::blocked);
        s.route("POST", "/user/{userId}/block", c -> r.block(c, true));
        s.route("POST", "/user/{userId}/unblock", c -> r.block(c, false));
        s.route("GET", "/user/{userId}/reviews", r::userReviews);
        s.route("GET", "/user/{userId}/reviews/count", r::userReviewCount);
        s.route("POST", "/user/{userId}/report", r::reportUser);
        s.route("GET", "/user/{userId}/info/private", r::othersPrivate);
        s.route("GET", "/user/{username}/verification", r::verification);
        s.route("GET", "/user/me/images", c -> r.files(c, c.me(), "images"));
        s.route("GET", "/user/me/videos", c -> r.files(c, c.me(), "videos"));
        s.route("GET", "/user/{userId}/images", c -> r.files(c, r.userOr404(c.path("userId")), "images"));
        s.route("GET", "/user/{userId}/videos", c -> r.files(c, r.userOr404(c.path("userId")), "videos"));
        // the account: disable (temporarily) or delete
        s.route("DELETE", "/user/me/temporarily", r::disableAccount);
        s.route("DELETE", "/user/me/permanent", r::deleteAccount);
        // notifications and their settings
        s.route("GET", "/user/me/notification", r::notifications);
        s.route("GET", "/user/me/Notification", r::notifications);
        s.route("GET", "/user/me/notification/count", r::notificationCount);
        s.route("POST", "/user/me/Notification/read", r::readAll);
        s.route("POST", "/user/me/Notification/read/{id}", r::readOne);
        s.route("DELETE", "/notification/hide/all", r::hideAll);
        s.route("DELETE", "/notification/hide/{id}", r::hideOne);
        s.route("GET", "/notification/settings", r::notificationSettings);
        s.route("POST", "/notification/disable", r::disablePush);
        s.route("POST", "/notification/settings/{id}/disable", c -> r.setNotificationSetting(c, false));
        s.route("POST", "/notification/settings/{id}/enable", c -> r.setNotificationSetting(c, true));
        // redeem a code
        s.route("POST", "/user/redeem/{refId}/code", r::redeem);
        // search (SearchProvider)
        s.route("GET", "/search", r::searchAll);
        s.route("GET", "/tellers", c -> r.searchOf(c, "tellers"));
        s.route("GET", "/post", c -> r.searchOf(c, "post"));
        s.route("GET", "/suggestions", r::suggestions);
        s.route("POST", "/suggestions", r::suggestions);
        s.route("GET", "/keyword/popular", r::popular);
        s.route("GET", "/live", c -> r.searchOf(c, "live"));
        s.route("GET", "/settings/list-content", r::listContent);
        s.route("GET", "/user/{userId}/search/recent", r::recent);
        s.route("DELETE", "/user/{userId}/search/recent", r::clearRecent);
        return r;
    }

    JsonObject userOr404(int userId) {
        JsonObject u = store.userById(userId);
        if (u == null || boolOf(u, "isGuest") || intOf(u, "status", 0) == 9) throw new Server.HttpError(404, "No user " + userId);
        return u;
    }

    /** The user a path names by id or by username (the profile tabs' ArticleService asks by username) */
    JsonObject userOr404(String key) {
        if (key.matches("\\d+")) return userOr404(Integer.parseInt(key));
        JsonObject u = store.userByUsername(key);
        if (u == null) throw new Server.HttpError(404, "No user " + key);
        return userOr404(u.get("userId").getAsInt());
    }

    // ---------------------------------------------------------------- coins

    /** ResultCoinBalance {traceId, data: {reservedBalance, spendableBalance}}; reserved: coins held on the user's waiting questions */
    Object balance(Call c) {
        JsonObject u = c.me();
        if (intOf(u, "melnevexNumericId", -1) != c.pathInt("numericId")) throw new Server.HttpError(403, "Not your balance");
        int reserved = 0;
        for (JsonElement e : store.list("questions")) {
            JsonObject q = e.getAsJsonObject();
            int st = intOf(q, "status", 0);
            if (intOf(q, "ownerId", 0) == u.get("userId").getAsInt() && !boolOf(q, "usePoint") && (st == QaRoutes.WAITING || st == QaRoutes.EXTENDED)) {
                reserved += intOf(q, "totalExpend", 0);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("reservedBalance", reserved);
        data.addProperty("spendableBalance", intOf(u, "coins", 0));
        JsonObject m = new JsonObject();
        m.addProperty("traceId", java.util.UUID.randomUUID().toString());
        m.add("data", data);
        return m;
    }

    /** CoinUnifiedResult {traceId, data: {items: [{transactionId, productCode, amount, description, transactionDate}]}}: the user's coin changes, newest first, from startIndex */
    Object coinHistory(Call c) {
        JsonObject u = c.me();
        if (intOf(u, "melnevexNumericId", -1) != c.pathInt("numericId")) throw new Server.HttpError(403, "Not your history");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (intOf(t, "userId", 0) == u.get("userId").getAsInt() && "coins".equals(strOf(t, "kind"))) mine.add(0, t);
        }
        int from = Math.min(c.queryInt("startIndex", 0), mine.size());
        JsonArray items = new JsonArray();
        for (JsonObject t : mine.subList(from, Math.min(mine.size(), from + c.queryInt("length", 20)))) {
            JsonObject m = new JsonObject();
            for (String f : new String[]{"amount", "transactionDate", "description"}) m.add(f, t.get(f));
            m.addProperty("transactionId", String.valueOf(t.get("transactionId")));
            m.addProperty("productCode", "coin");
            items.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        JsonObject m = new JsonObject();
        m.addProperty("traceId", java.util.UUID.randomUUID().toString());
        m.add("data", data);
        return m;
    }

    /** PointModel {balance}: the points that questions and quizzes may be paid with */
    Object points(Call c) {
        JsonObject m = new JsonObject();
        m.addProperty("balance", intOf(c.me(), "points", 0));
        return m;
    }

    Object applyAsProvider(Call c) {
        JsonObject me = c.me();
        JsonObject a = new JsonObject();
        a.addProperty("userId", me.get("userId").getAsInt());
        a.addProperty("date", Store.now());
        store.list("providerApplications").add(a);
        me.addProperty("isProvider", true);
        return null;
    }

    /** Keeps the request of a verification mail to the account's address (no mail leaves this machine). */
    Object requestEmailVerification(Call c) {
        JsonObject me = c.me();
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.get("userId").getAsInt());
        r.addProperty("email", strOf(me, "email"));
        r.addProperty("date", Store.now());
        // The mail's link verifies the address (ProfileRoutes.verifyEmail); meanwhile the state is "sent".
        r.addProperty("token", java.util.UUID.randomUUID().toString());
        if (intOf(me, "emailVerifiedState", 0) != 2) me.addProperty("emailVerifiedState", 1);
        store.list("emailVerificationRequests").add(r);
        return null;
    }

    /** amount, productType, refId: coins go from the caller to the user. */
    Object tip(Call c) {
        JsonObject me = c.me();
        JsonObject target = userOr404(c.pathInt("userId"));
        if (target == me) throw new Server.HttpError(400, "You can't donate to yourself");
        int amount;
        try {
            amount = Integer.parseInt(c.query("amount", "0"));
        } catch (NumberFormatException e) {
            throw new Server.HttpError(400, "amount is not a number");
        }
        if (amount <= 0) throw new Server.HttpError(400, "amount must be above 0");
        store.addCoins(me, "coins", -amount);
        store.earn(target, "coins", amount, "premium", "Donation");
        JsonObject t = new JsonObject();
        t.addProperty("id", store.nextId("tips"));
        t.addProperty("fromUserId", me.get("userId").getAsInt());
        t.addProperty("toUserId", target.get("userId").getAsInt());
        t.addProperty("amount", amount);
        t.addProperty("productType", c.query("productType", null));
        t.addProperty("refId", c.query("refId", null));
        t.addProperty("date", Store.now());
        store.list("tips").add(t);
        store.notify(target.get("userId").getAsInt(), 3, "You got a donation", strOf(me, "nickname") + " donated " + amount + " coins.", null);
        // a tip without a product is the chat's (ChatActivity.onSendTips): it shows in the two users' room
        if (c.query("productType", null) == null) routes.chat.postAttachment(me, target.get("userId").getAsInt(), 5, t.get("id").getAsInt(), me.get("userId").getAsInt(), amount, 0);
        return null;
    }

    /** GBillingGeneratePayloadResponse {data: {value}, apiVersion}: the payload the purchase carries */
    Object rechargePayload(Call c) {
        JsonObject me = c.me();
        JsonObject p = new JsonObject();
        p.addProperty("value", "payload-" + me.get("userId").getAsInt() + "-" + c.field("purchaseUuid"));
        store.list("purchasePayloads").add(p.get("value"));
        JsonObject m = new JsonObject();
        m.add("data", p);
        m.addProperty("apiVersion", "1");
        return m;
    }

    /**
     * RechargeCoinRequest {inAppPurchaseData, inAppPurchaseDataSignature, appCode}. The stand-in
     * store answers unpaid, and this server has no store to confirm a payment with: it keeps the
     * request and credits nothing (402).
     */
    Object recharge(Call c) {
        JsonObject me = c.me();
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.get("userId").getAsInt());
        r.add("body", c.json());
        r.addProperty("date", Store.now());
        r.addProperty("credited", 0);
        store.list("recharges").add(r);
        throw new Server.HttpError(402, "The purchase is not paid: no coins were added");
    }

    // ---------------------------------------------------------------- payment requests

    /** OfferPriceStatus */
    static final int NOT_PAID = 0, PAID = 1, ENDED = 3, REVIEWED = 5;

    private static JsonObject offerUser(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", u.get("userId").getAsInt());
        m.addProperty("nickname", strOf(u, "nickname"));
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        return m;
    }

    /** OfferPriceModel {id, status, amount, createdDate, target, owner, review} */
    JsonObject offerModel(JsonObject r) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "status", "amount", "createdDate", "review"}) m.add(f, r.get(f));
        m.add("owner", offerUser(store.userById(intOf(r, "ownerId", 0))));
        m.add("target", offerUser(store.userById(intOf(r, "targetId", 0))));
        return m;
    }

    /** {targetId, amount}: the teller (owner) asks the user (target) to pay coins. */
    Object requestCoins(Call c) {
        JsonObject me = c.me();
        JsonObject target = userOr404(Integer.parseInt(String.valueOf(c.field("targetId"))));
        int amount = Integer.parseInt(String.valueOf(c.field("amount")));
        if (amount <= 0 || target == me) throw new Server.HttpError(400, "A request needs another user and an amount above 0");
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId("paymentRequests"));
        r.addProperty("ownerId", me.get("userId").getAsInt());
        r.addProperty("targetId", target.get("userId").getAsInt());
        r.addProperty("amount", amount);
        r.addProperty("status", NOT_PAID);
        r.addProperty("createdDate", Store.now());
        r.add("review", null);
        store.list("paymentRequests").add(r);
        store.notify(target.get("userId").getAsInt(), 4, "Payment request", strOf(me, "nickname") + " asks for " + amount + " coins.", null);
        postStep(r, me, target);
        return null;
    }

    /** The owner's or the target's request */
    private JsonObject myRequest(Call c) {
        JsonObject me = c.me();
        JsonObject r = store.find("paymentRequests", "id", c.path("id"));
        if (r == null || boolOf(r, "deleted")
                || (intOf(r, "ownerId", 0) != me.get("userId").getAsInt() && intOf(r, "targetId", 0) != me.get("userId").getAsInt())) {
            throw new Server.HttpError(404, "No request " + c.path("id"));
        }
        return r;
    }

    private JsonObject requestAs(Call c, String role, int status) {
        JsonObject r = myRequest(c);
        if (intOf(r, role, 0) != c.me().get("userId").getAsInt()) throw new Server.HttpError(403, "Not yours to do");
        if (intOf(r, "status", 0) != status) throw new Server.HttpError(400, "The request is not at that step");
        return r;
    }

    /** The target pays: the coins go to the owner. */
    Object acceptRequest(Call c) {
        JsonObject r = requestAs(c, "targetId", NOT_PAID);
        store.addCoins(c.me(), "coins", -intOf(r, "amount", 0));
        store.earn(store.userById(intOf(r, "ownerId", 0)), "coins", intOf(r, "amount", 0), "service", "Payment request " + strOf(r, "id"));
        r.addProperty("status", PAID);
        store.notify(intOf(r, "ownerId", 0), 4, "Payment received", strOf(c.me(), "nickname") + " paid " + intOf(r, "amount", 0) + " coins.", null);
        postStep(r, c.me(), store.userById(intOf(r, "ownerId", 0)));
        return null;
    }

    /** The owner ends the paid service; the target may review it. */
    Object completeRequest(Call c) {
        JsonObject r = requestAs(c, "ownerId", PAID);
        r.addProperty("status", ENDED);
        postStep(r, c.me(), store.userById(intOf(r, "targetId", 0)));
        return null;
    }

    /** Each step of a request (asked, paid, ended) is a message of the two users' chat (ChatType REQUEST_TIPS), as ChatView reads it. */
    private void postStep(JsonObject r, JsonObject from, JsonObject to) {
        routes.chat.postAttachment(from, to.get("userId").getAsInt(), 4, intOf(r, "id", 0), intOf(r, "ownerId", 0), intOf(r, "amount", 0), intOf(r, "status", 0));
    }

    /** {rate, comment} */
    Object reviewRequest(Call c) {
        JsonObject r = requestAs(c, "targetId", ENDED);
        JsonObject review = new JsonObject();
        review.addProperty("rate", Integer.parseInt(String.valueOf(c.field("rate"))));
        review.addProperty("comment", c.field("comment"));
        review.addProperty("createdDate", Store.now());
        r.add("review", review);
        r.addProperty("status", REVIEWED);
        return null;
    }

    Object flagRequest(Call c, String flag, boolean on) {
        myRequest(c).addProperty(flag, on);
        return null;
    }

    /** A request not yet paid can be taken back by its owner. */
    Object deleteRequest(Call c) {
        requestAs(c, "ownerId", NOT_PAID).addProperty("deleted", true);
        return null;
    }

    // ---------------------------------------------------------------- follow, block, reviews, report

    Object follow(Call c, boolean on) {
        JsonObject me = c.me();
        JsonObject u = userOr404(c.pathInt("userId"));
        if (u == me) throw new Server.HttpError(400, "You can't follow yourself");
        JsonArray following = routes.following(me);
        if (on && !following.contains(u.get("userId"))) {
            following.add(u.get("userId"));
            store.notify(u.get("userId").getAsInt(), 0, "New follower", strOf(me, "nickname") + " follows you.", "garvato://profile");
        }
        if (!on) following.remove(u.get("userId"));
        return null;
    }

    /** FollowModel */
    private JsonObject followModel(JsonObject u, JsonObject viewer) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", u.get("userId").getAsInt());
        m.addProperty("nickname", strOf(u, "nickname"));
        m.addProperty("gender", String.valueOf(intOf(u, "gender", 0)));
        m.addProperty("level", intOf(u, "level", 0));
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        m.addProperty("isFollowing", viewer != null && routes.following(viewer).contains(u.get("userId")));
        m.addProperty("signature", strOf(u, "signature"));
        m.addProperty("verification", intOf(u, "verification", 0));
        return m;
    }

    Object followers(Call c) {
        JsonObject u = userOr404(c.pathInt("userId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.users) {
            if (routes.following(e.getAsJsonObject()).contains(u.get("userId"))) out.add(followModel(e.getAsJsonObject(), c.meOrNull()));
        }
        return out;
    }

    Object followings(Call c) {
        JsonObject u = userOr404(c.pathInt("userId"));
        JsonArray out = new JsonArray();
        for (JsonElement id : routes.following(u)) {
            JsonObject f = store.userById(id.getAsInt());
            if (f != null) out.add(followModel(f, c.meOrNull()));
        }
        return out;
    }

    Object isFollowing(Call c) {
        JsonObject m = new JsonObject();
        m.addProperty("isFollowing", routes.following(c.me()).contains(userOr404(c.pathInt("userId")).get("userId")));
        return m;
    }

    private JsonArray blockList(JsonObject u) {
        if (!u.has("blocked")) u.add("blocked", new JsonArray());
        return u.getAsJsonArray("blocked");
    }

    /** [BlockUserModel {nickname, profileImageUrl, userId}]; a guest's own list (empty) */
    Object blocked(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : blockList(c.meOrGuest())) {
            JsonObject u = store.userById(id.getAsInt());
            if (u != null) list.add(u);
        }
        JsonArray out = new JsonArray();
        for (JsonObject u : Routes.page(list, c, 20)) {
            JsonObject m = new JsonObject();
            m.addProperty("nickname", strOf(u, "nickname"));
            m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
            m.addProperty("userId", u.get("userId").getAsInt());
            out.add(m);
        }
        return out;
    }

    /** Blocking also ends following, both ways. */
    Object block(Call c, boolean on) {
        JsonObject me = c.me();
        JsonObject u = userOr404(c.pathInt("userId"));
        if (u == me) throw new Server.HttpError(400, "You can't block yourself");
        JsonArray list = blockList(me);
        if (on && !list.contains(u.get("userId"))) {
            list.add(u.get("userId"));
            routes.following(me).remove(u.get("userId"));
            routes.following(u).remove(me.get("userId"));
        }
        if (!on) list.remove(u.get("userId"));
        return null;
    }

    private List<JsonObject> reviewedAnswers(int tellerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("answers")) {
            JsonObject a = e.getAsJsonObject();
            if (intOf(a, "userId", 0) == tellerId && a.has("review")) list.add(a);
        }
        list.sort(Comparator.comparing((JsonObject a) -> Routes.instant(strOf(a.getAsJsonObject("review"), "reviewDate"))).reversed());
        return list;
    }

    /** The reviews of the teller's answers: {service, user, rate, comment, reviewDate} */
    Object userReviews(Call c) {
        int id = userOr404(c.pathInt("userId")).get("userId").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject a : Routes.page(reviewedAnswers(id), c, 20)) {
            JsonObject r = a.getAsJsonObject("review");
            JsonObject m = new JsonObject();
            JsonObject s = store.find("services", "id", String.valueOf(intOf(a, "serviceId", 0)));
            if (s != null) m.add("service", routes.qa.serviceModel(s, null));
            JsonObject u = store.userById(intOf(r, "userId", 0));
            if (u != null) m.add("user", routes.shortUser(u));
            m.add("rate", r.get("rate"));
            m.add("comment", r.get("comment"));
            m.add("reviewDate", r.get("reviewDate"));
            out.add(m);
        }
        return out;
    }

    /** UserReviewsCountModel */
    Object userReviewCount(Call c) {
        int[] counts = new int[6];
        int comments = 0;
        for (JsonObject a : reviewedAnswers(userOr404(c.pathInt("userId")).get("userId").getAsInt())) {
            JsonObject r = a.getAsJsonObject("review");
            counts[Math.max(1, Math.min(5, intOf(r, "rate", 1)))]++;
            if (strOf(r, "comment") != null) comments++;
        }
        JsonObject m = new JsonObject();
        String[] names = {null, "rateOneCount", "rateTwoCount", "rateThreeCount", "rateFourCount", "rateFiveCount"};
        for (int i = 1; i <= 5; i++) m.addProperty(names[i], counts[i]);
        m.addProperty("commentCount", comments);
        return m;
    }

    /** ReportRequest {comment, imageUrl, type} */
    Object reportUser(Call c) {
        JsonObject me = c.me();
        JsonObject r = new JsonObject();
        r.addProperty("reportedUserId", userOr404(c.pathInt("userId")).get("userId").getAsInt());
        r.addProperty("userId", me.get("userId").getAsInt());
        r.add("body", c.json());
        r.addProperty("date", Store.now());
        store.reports.add(r);
        return null;
    }

    /** Another user's private info (UserPrivateModel): for itself, or for a teller it asked with userInfoAccessPermission */
    Object othersPrivate(Call c) {
        JsonObject me = c.me();
        JsonObject u = userOr404(c.pathInt("userId"));
        boolean allowed = u == me;
        for (JsonElement e : store.list("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (intOf(q, "ownerId", 0) == u.get("userId").getAsInt() && intOf(q, "targetId", 0) == me.get("userId").getAsInt()
                    && boolOf(q, "userInfoAccessPermission")) allowed = true;
        }
        if (!allowed) throw new Server.HttpError(403, "Not shared with you");
        return routes.privateModel(u);
    }

    /** UserVerificationModel, from the user's record (VerifyMobileStatus: 2 verified, 0 no data) */
    Object verification(Call c) {
        String key = c.path("username");
        JsonObject u = key.matches("\\d+") ? store.userById(Integer.parseInt(key)) : store.userByUsername(key);
        if (u == null) throw new Server.HttpError(404, "No user " + key);
        boolean verified = intOf(u, "verification", 0) > 0;
        JsonObject m = new JsonObject();
        m.addProperty("idCardStatus", verified ? 2 : 0);
        m.addProperty("bankAccountStatus", verified ? 2 : 0);
        m.addProperty("etc", false);
        m.addProperty("facebook", false);
        m.addProperty("line", false);
        m.addProperty("emailStatus", strOf(u, "email") != null ? 2 : 0);
        m.addProperty("mobileNumberStatus", strOf(u, "mobilePhoneNumber") != null ? "2" : "0");
        return m;
    }

    /** [FileModel] of the user's images or videos, page by page */
    Object files(Call c, JsonObject u, String kind) {
        List<JsonObject> list = new ArrayList<>();
        if (u.has(kind)) for (JsonElement e : u.getAsJsonArray(kind)) list.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject f : Routes.page(list, c, 20)) out.add(f);
        return out;
    }

    // ---------------------------------------------------------------- the account

    private void signOutEverywhere(JsonObject u) {
        for (JsonObject t : new ArrayList<>(store.accessTokens.values())) {
            if (t.get("userId").getAsInt() == u.get("userId").getAsInt()) store.revoke(t);
        }
    }

    /** The account sleeps (status 4, the app's UserStatus.DISABLED) until /user/me/temporarily/reactive. */
    Object disableAccount(Call c) {
        JsonObject u = c.me();
        u.addProperty("status", 4);
        return null;
    }

    /** DeleteAccountRequest {reason}: the account is gone (status 9), its sign-in with it. */
    Object deleteAccount(Call c) {
        JsonObject u = c.me();
        u.addProperty("status", 9);
        u.addProperty("deleteReason", c.field("reason"));
        u.addProperty("melnevexId", "deleted-" + u.get("userId").getAsInt());
        u.addProperty("email", "deleted-" + u.get("userId").getAsInt());
        signOutEverywhere(u);
        return null;
    }

    // ---------------------------------------------------------------- notifications

    private List<JsonObject> myNotifications(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (intOf(n, "userId", 0) == me.get("userId").getAsInt() && !boolOf(n, "hidden")) list.add(n);
        }
        java.util.Collections.reverse(list);
        return list;
    }

    /** [NotificationResponse], newest first */
    Object notifications(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject n : Routes.page(myNotifications(c.me()), c, 20)) {
            JsonObject m = n.deepCopy();
            m.remove("userId");
            m.remove("hidden");
            out.add(m);
        }
        return out;
    }

    /** NotificationCountModel {unreadCount} */
    Object notificationCount(Call c) {
        int n = 0;
        for (JsonObject o : myNotifications(c.me())) if (!boolOf(o, "isRead")) n++;
        JsonObject m = new JsonObject();
        m.addProperty("unreadCount", n);
        return m;
    }

    private JsonObject myNotification(Call c) {
        JsonObject n = store.find("notifications", "id", c.path("id"));
        if (n == null || intOf(n, "userId", 0) != c.me().get("userId").getAsInt()) throw new Server.HttpError(404, "No notification " + c.path("id"));
        return n;
    }

    Object readAll(Call c) {
        for (JsonObject n : myNotifications(c.me())) n.addProperty("isRead", true);
        return null;
    }

    Object readOne(Call c) {
        myNotification(c).addProperty("isRead", true);
        return null;
    }

    Object hideAll(Call c) {
        for (JsonObject n : myNotifications(c.me())) n.addProperty("hidden", true);
        return null;
    }

    Object hideOne(Call c) {
        myNotification(c).addProperty("hidden", true);
        return null;
    }

    /** NotificationSettingModel {settings: {General, Question, ...}}: the user's own, from the seed's defaults */
    Object notificationSettings(Call c) {
        JsonObject u = c.me();
        if (!u.has("notificationSettings")) u.add("notificationSettings", store.seed.getAsJsonObject("notificationSettings").deepCopy());
        JsonObject m = new JsonObject();
        m.add("settings", u.get("notificationSettings"));
        return m;
    }

    /** The keys of NotificationSettingModel's settings by NotificationSettingType's value (0 General .. 7 Live). */
    private static final String[] NOTIFICATION_SETTINGS = {"General", "Chat", "Question", "Tip", "RequestPayment", "Service", "VideoCall", "Live"};

    /** Turns one kind of the user's notifications on or off. */
    Object setNotificationSetting(Call c, boolean on) {
        int id = c.pathInt("id");
        if (id < 0 || id >= NOTIFICATION_SETTINGS.length) throw new Server.HttpError(404, "No notification setting " + id);
        notificationSettings(c);
        c.me().getAsJsonObject("notificationSettings").addProperty(NOTIFICATION_SETTINGS[id], on);
        return null;
    }

    /** deviceId: pushes to that device stop. */
    Object disablePush(Call c) {
        JsonObject u = c.me();
        if (!u.has("pushDisabledDevices")) u.add("pushDisabledDevices", new JsonArray());
        u.getAsJsonArray("pushDisabledDevices").add(c.query("deviceId", ""));
        return null;
    }

    // ---------------------------------------------------------------- redeem

    /** code -> RedeemResponseModel {transactionId, amount, currency}; each code once a user, each refId once. */
    Object redeem(Call c) {
        JsonObject me = c.me();
        String code = c.query("code", "").trim();
        JsonObject r = null;
        for (JsonElement e : store.list("redeemCodes")) {
            if (code.equalsIgnoreCase(strOf(e.getAsJsonObject(), "code"))) r = e.getAsJsonObject();
        }
        if (r == null) throw new Server.HttpError(404, "Unknown code " + code);
        for (JsonElement e : store.list("redemptions")) {
            JsonObject d = e.getAsJsonObject();
            if (c.path("refId").equals(strOf(d, "refId"))) throw new Server.HttpError(409, "This request was already made");
            if (intOf(d, "userId", 0) == me.get("userId").getAsInt() && strOf(r, "code").equals(strOf(d, "code"))) {
                throw new Server.HttpError(409, "You already used this code");
            }
        }
        int amount = intOf(r, "amount", 0);
        store.addCoins(me, "coin".equals(strOf(r, "currency")) ? "coins" : "points", amount, "Redeem code " + strOf(r, "code"));
        JsonObject d = new JsonObject();
        d.addProperty("id", store.nextId("redemptions"));
        d.addProperty("refId", c.path("refId"));
        d.addProperty("userId", me.get("userId").getAsInt());
        d.addProperty("code", strOf(r, "code"));
        d.addProperty("date", Store.now());
        store.list("redemptions").add(d);
        JsonObject m = new JsonObject();
        m.addProperty("transactionId", d.get("id").getAsInt());
        m.addProperty("amount", amount);
        m.addProperty("currency", strOf(r, "currency"));
        return m;
    }

    // ---------------------------------------------------------------- search

    private static boolean has(String hay, String query) {
        return hay != null && hay.toLowerCase().contains(query.toLowerCase());
    }

    /** What matches the query, by SearchType: tellers, services, articles, post, quizzes, live; each as {score, source}. */
    private Map<String, List<JsonObject>> matches(String query, JsonObject viewer) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        List<JsonObject> tellers = new ArrayList<>();
        for (JsonElement e : store.users) {
            JsonObject u = e.getAsJsonObject();
            if (boolOf(u, "isProvider") && intOf(u, "status", 0) != 9 && (has(strOf(u, "nickname"), query) || has(strOf(u, "username"), query))) {
                tellers.add(routes.shortUser(u));
            }
        }
        out.put("tellers", tellers);
        List<JsonObject> services = new ArrayList<>();
        for (JsonElement e : store.list("services")) {
            JsonObject s = e.getAsJsonObject();
            if (intOf(s, "status", 1) == 1 && (has(strOf(s, "title"), query) || has(strOf(s, "detail"), query))) services.add(routes.qa.serviceModel(s, viewer));
        }
        out.put("services", services);
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : store.articles) {
            JsonObject a = e.getAsJsonObject();
            if (boolOf(a, "isActive") && (has(strOf(a, "title"), query) || has(strOf(a, "description"), query) || has(String.valueOf(a.get("tags")), query))) articles.add(routes.shortArticle(a, viewer));
        }
        out.put("articles", articles);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : store.posts) {
            JsonObject p = e.getAsJsonObject();
            if (intOf(p, "status", 1) == 1 && has(String.valueOf(p.get("contents")), query)) posts.add(routes.searchPost(p, viewer));
        }
        out.put("post", posts);
        List<JsonObject> quizzes = new ArrayList<>();
        for (JsonElement e : store.list("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            if (boolOf(q, "isActive") && (has(strOf(q, "title"), query) || has(strOf(q, "description"), query) || has(String.valueOf(q.get("tags")), query))) quizzes.add(routes.quiz.info(q, viewer));
        }
        out.put("quizzes", quizzes);
        List<JsonObject> lives = new ArrayList<>();
        for (JsonElement e : store.list("lives")) {
            JsonObject l = e.getAsJsonObject();
            int st = intOf(l, "status", 0);
            boolean began = st == LiveRoutes.LIVE || st == LiveRoutes.END || st == LiveRoutes.RECORDED;
            if (began && (has(strOf(l, "title"), query) || has(String.valueOf(l.get("tags")), query))) lives.add(routes.live.liveModel(l, viewer));
        }
        out.put("live", lives);
        return out;
    }

    /** [SearchMenuResultResponseData {id, name, isActive, order}]: the search result tabs, one a kind the search answers (after the app's own "all") */
    Object listContent(Call c) {
        JsonArray out = new JsonArray();
        for (String kind : matches("", null).keySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("id", out.size() + 1);
            m.addProperty("name", kind);
            m.addProperty("isActive", true);
            m.addProperty("order", out.size() + 1);
            out.add(m);
        }
        return out;
    }

    /** Keeps the query in the user's recent searches. */
    private void remember(Call c, String query) {
        int userId = c.queryInt("userId", 0);
        JsonObject u = store.userById(userId);
        if (u == null || query.isBlank()) return;
        if (!u.has("recentSearches")) u.add("recentSearches", new JsonArray());
        JsonObject h = new JsonObject();
        h.addProperty("date", Store.now());
        h.addProperty("keyword", query);
        h.addProperty("query", query);
        h.addProperty("userId", userId);
        u.getAsJsonArray("recentSearches").add(h);
        store.list("searchKeywords").add(query.toLowerCase());
    }

    private static JsonObject hit(JsonObject source) {
        JsonObject m = new JsonObject();
        m.addProperty("score", 1.0);
        m.add("source", source);
        return m;
    }

    /** [SearchResultResponseData {actionUrl, items, maxScore, type}]: each type with hits */
    Object searchAll(Call c) {
        String query = c.query("query", "");
        remember(c, query);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : matches(query, c.meOrNull()).entrySet()) {
            if (e.getValue().isEmpty()) continue;
            JsonObject m = new JsonObject();
            m.addProperty("actionUrl", "garvato://search?type=" + e.getKey() + "&query=" + query);
            JsonArray items = new JsonArray();
            for (JsonObject s : e.getValue()) items.add(hit(s));
            m.add("items", items);
            m.addProperty("maxScore", 1.0);
            m.addProperty("type", e.getKey());
            out.add(m);
        }
        return out;
    }

    /** One type's hits, from .. size: [{source}] */
    Object searchOf(Call c, String type) {
        List<JsonObject> list = matches(c.query("query", ""), c.meOrNull()).get(type);
        int from = c.queryInt("from", 0);
        int size = c.queryInt("size", 20);
        JsonArray out = new JsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) out.add(hit(list.get(i)));
        return out;
    }

    /** [SearchSuggestResponseData {count, id, title, type}]: names that begin with or hold the query */
    Object suggestions(Call c) {
        String query = c.query("query", "");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : matches(query, null).entrySet()) {
            for (JsonObject s : e.getValue()) {
                JsonObject m = new JsonObject();
                m.addProperty("count", 1);
                m.add("id", s.has("userId") && e.getKey().equals("tellers") ? s.get("userId") : s.get("id"));
                m.addProperty("title", s.has("title") ? strOf(s, "title") : strOf(s, "nickname"));
                m.addProperty("type", e.getKey());
                if (!e.getKey().equals("post")) out.add(m);
            }
        }
        return out;
    }

    /** [SearchPopularResponseData {key, docCount}]: the most searched words */
    Object popular(Call c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : store.list("searchKeywords")) counts.merge(e.getAsString(), 1, Integer::sum);
        List<Map.Entry<String, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : list.subList(0, Math.min(10, list.size()))) {
            JsonObject m = new JsonObject();
            m.addProperty("key", e.getKey());
            m.addProperty("docCount", e.getValue());
            out.add(m);
        }
        return out;
    }

    /** [SearchHistoryResponseData], newest first */
    Object recent(Call c) {
        JsonObject u = userOr404(c.pathInt("userId"));
        JsonArray out = new JsonArray();
        JsonArray all = u.has("recentSearches") ? u.getAsJsonArray("recentSearches") : new JsonArray();
        for (int i = all.size() - 1; i >= 0 && out.size() < 20; i--) out.add(all.get(i));
        return out;
    }

    Object clearRecent(Call c) {
        JsonObject me = c.me();
        if (me.get("userId").getAsInt() != c.pathInt("userId")) throw new Server.HttpError(403, "Not your searches");
        me.add("recentSearches", new JsonArray());
        return null;
    }

    /** The search of /articles and /services (their query carries "query"): [{score, source}] */
    static boolean isSearch(Call c) {
        return c.query.containsKey("query");
    }
}
