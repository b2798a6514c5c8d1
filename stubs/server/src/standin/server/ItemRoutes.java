/*
 * Stand-in for the app's own server: the inventory (api/inventory InventoryService), the daily
 * tickets (TicketProvider), the discount codes (DiscountCodeProvider, ServicesProvider) and the
 * report categories (api/report ReportService).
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

class ItemRoutes {
    /** ItemInventoryStatus */
    static final String UNCLAIM = "0", CLAIM = "1", USED = "2", EXPIRE = "3";

    private final Store store;

    private ItemRoutes(Store store) {
        this.store = store;
    }

    static void register(Server s, Store store) {
        ItemRoutes r = new ItemRoutes(store);
        // inventory
        s.route("GET", "/user/me/inventory/categories", r::inventoryCategories);
        s.route("GET", "/user/me/inventory", r::inventory);
        s.route("DELETE", "/user/me/inventory/delete", r::deleteItems);
        s.route("POST", "/user/me/inventory/claim", r::claimItems);
        s.route("POST", "/user/me/inventory/{id}/decorate/used", c -> r.decorate(c, true));
        s.route("POST", "/user/me/inventory/{id}/decorate/active", c -> r.decorate(c, false));
        s.route("PUT", "/user/me/inventory/new", r::seenNew);
        // tickets
        s.route("GET", "/ticket", c -> r.ticketModel(c.meOrGuest()));
        s.route("POST", "/ticket", r::redeemTicket);
        // report categories
        s.route("GET", "/user/report", c -> store.list("reportCategories"));
        // discount codes
        s.route("GET", "/user/me/discounts", r::myDiscounts);
        s.route("POST", "/user/me/discounts", r::addDiscount);
        s.route("GET", "/user/me/discounts/history", r::discountHistory);
        s.route("GET", "/discounts/campaigns/{campaignId}/codes/{code}", r::discountDetail);
        s.route("GET", "/services/{id}/discount", r::serviceDiscount);
        s.route("GET", "/user/me/discounts/banners", r::discountBanners);
        s.route("GET", "/discounts/packages", r::packages);
        s.route("GET", "/discounts/packages/{id}", c -> r.packageOr404(c.path("id")));
        s.route("POST", "/discounts/packages/purchase", r::buyPackage);
    }

    // ---------------------------------------------------------------- inventory

    private List<JsonObject> items(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        Instant now = Instant.now();
        for (JsonElement e : store.list("inventory")) {
            JsonObject i = e.getAsJsonObject();
            if (intOf(i, "userId", 0) != me.get("userId").getAsInt() || boolOf(i, "deleted")) continue;
            if (strOf(i, "expiredDate") != null && Routes.instant(strOf(i, "expiredDate")).isBefore(now)) i.addProperty("status", EXPIRE);
            list.add(i);
        }
        return list;
    }

    /** [InventoryCategoryResponse {id, title, isNew}] */
    Object inventoryCategories(Call c) {
        List<JsonObject> mine = items(c.me());
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("inventoryCategories")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            boolean isNew = false;
            for (JsonObject i : mine) if (intOf(i, "categoryId", 0) == m.get("id").getAsInt() && boolOf(i, "isNew")) isNew = true;
            m.addProperty("isNew", isNew);
            out.add(m);
        }
        return out;
    }

    /** ItemInventoryResponse */
    private static JsonObject itemModel(JsonObject i) {
        JsonObject m = i.deepCopy();
        m.remove("coins");
        m.remove("deleted");
        if (!m.has("modifiedDate")) m.add("modifiedDate", i.get("createdDate"));
        // As the inventory's mapper and detail sheet read it: yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ
        if (strOf(i, "expiredDate") != null) m.addProperty("expiredDate", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ")
                .format(Routes.instant(strOf(i, "expiredDate")).atOffset(java.time.ZoneOffset.UTC)));
        return m;
    }

    /** categoryId, sortby (date), status (ItemInventoryFilterType: all, active = not expired, inactive = expired), desc */
    Object inventory(Call c) {
        int categoryId = c.queryInt("categoryId", 0);
        String status = c.query("status", "all");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : items(c.me())) {
            boolean expired = EXPIRE.equals(strOf(i, "status"));
            if ((categoryId == 0 || intOf(i, "categoryId", 0) == categoryId)
                    && (status.equals("all") || status.equals("inactive") == expired)) list.add(i);
        }
        list.sort(java.util.Comparator.comparing(i -> Routes.instant(strOf(i, "createdDate"))));
        if (Boolean.parseBoolean(c.query("desc", "true"))) java.util.Collections.reverse(list);
        JsonArray out = new JsonArray();
        for (JsonObject i : list) out.add(itemModel(i));
        return out;
    }

    private JsonObject myItem(JsonObject me, int id) {
        for (JsonObject i : items(me)) if (i.get("id").getAsInt() == id) return i;
        throw new Server.HttpError(404, "No item " + id);
    }

    private List<JsonObject> bodyItems(Call c, JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : c.json().getAsJsonObject().getAsJsonArray("ids")) list.add(myItem(me, id.getAsInt()));
        return list;
    }

    /** {ids} */
    Object deleteItems(Call c) {
        for (JsonObject i : bodyItems(c, c.me())) i.addProperty("deleted", true);
        return null;
    }

    /** {ids}: unclaimed items become the user's; a coin gift adds its coins. */
    Object claimItems(Call c) {
        JsonObject me = c.me();
        for (JsonObject i : bodyItems(c, me)) {
            if (!UNCLAIM.equals(strOf(i, "status"))) throw new Server.HttpError(400, "Item " + i.get("id") + " can't be claimed");
            i.addProperty("status", CLAIM);
            i.addProperty("modifiedDate", Store.now());
            if (intOf(i, "coins", 0) > 0) store.addCoins(me, "coins", intOf(i, "coins", 0));
        }
        return null;
    }

    /** A claimed profile frame is put on (used) or taken off; one frame on at a time. */
    Object decorate(Call c, boolean use) {
        JsonObject me = c.me();
        JsonObject item = myItem(me, c.pathInt("id"));
        if (UNCLAIM.equals(strOf(item, "status")) || EXPIRE.equals(strOf(item, "status"))) throw new Server.HttpError(400, "Claim the item first");
        if (use) {
            for (JsonObject i : items(me)) if (USED.equals(strOf(i, "status")) && intOf(i, "categoryId", 0) == intOf(item, "categoryId", 0)) i.addProperty("status", CLAIM);
        }
        item.addProperty("status", use ? USED : CLAIM);
        item.addProperty("modifiedDate", Store.now());
        return null;
    }

    /** categoryId: the category's items are no longer new. */
    Object seenNew(Call c) {
        int categoryId = c.queryInt("categoryId", 0);
        for (JsonObject i : items(c.me())) if (categoryId == 0 || intOf(i, "categoryId", 0) == categoryId) i.addProperty("isNew", false);
        return null;
    }

    // ---------------------------------------------------------------- tickets

    /** TicketBalanceModel {currentTicket, nextTicketTime}: no next time while the user holds maxTickets (none comes then). */
    JsonObject ticketModel(JsonObject u) {
        JsonObject settings = store.seed.getAsJsonObject("ticketSettings");
        JsonObject m = new JsonObject();
        m.addProperty("currentTicket", intOf(u, "tickets", 0));
        if (intOf(u, "tickets", 0) < intOf(settings, "maxTickets", 1)) m.addProperty("nextTicketTime", Store.iso(nextTicket(u)));
        return m;
    }

    /** hoursBetweenTickets after the last ticket collected (now for one never collected). */
    private Instant nextTicket(JsonObject u) {
        String last = strOf(u, "lastTicketDate");
        int hours = intOf(store.seed.getAsJsonObject("ticketSettings"), "hoursBetweenTickets", 24);
        return last == null ? Instant.now() : Routes.instant(last).plusSeconds(3600L * hours);
    }

    /**
     * deviceId: a ticket that is due (below maxTickets, its time come) is collected, as TicketWorker, MainActivity and the
     * ask screen's countdown do; a held ticket stays until a question spends it (QaRoutes.ask).
     */
    Object redeemTicket(Call c) {
        JsonObject u = c.meOrGuest();
        int held = intOf(u, "tickets", 0);
        if (held < intOf(store.seed.getAsJsonObject("ticketSettings"), "maxTickets", 1) && !nextTicket(u).isAfter(Instant.now())) {
            u.addProperty("tickets", held + 1);
            u.addProperty("lastTicketDate", Store.now());
        } else if (held == 0) {
            throw new Server.HttpError(400, "No ticket yet");
        }
        return ticketModel(u);
    }

    // ---------------------------------------------------------------- discount codes

    private JsonObject codeOr404(String code) {
        JsonObject d = store.find("discountCodes", "code", code);
        if (d == null) throw new Server.HttpError(404, "Unknown discount code " + code, "17124");
        return d;
    }

    /** DiscountCampaignModel */
    private static JsonObject campaign(JsonObject d) {
        JsonObject m = new JsonObject();
        m.add("id", d.get("campaignId"));
        for (String f : new String[]{"name", "condition", "effectiveDate", "endDate", "requireCondition"}) m.add(f, d.get(f));
        return m;
    }

    private JsonArray wallet(JsonObject me) {
        if (!me.has("discounts")) me.add("discounts", new JsonArray());
        return me.getAsJsonArray("discounts");
    }

    private boolean used(JsonObject me, String code) {
        return me.has("usedDiscountCodes") && me.getAsJsonArray("usedDiscountCodes").contains(new com.google.gson.JsonPrimitive(code));
    }

    /** DiscountCodeModel {code, status (0 usable, 1 used, 2 expired), createdDate, reason, discountCampaign} */
    private JsonObject walletModel(JsonObject me, JsonObject w) {
        JsonObject d = codeOr404(strOf(w, "code"));
        JsonObject m = new JsonObject();
        m.addProperty("code", strOf(d, "code"));
        int status = used(me, strOf(d, "code")) ? 1 : Routes.instant(strOf(d, "endDate")).isBefore(Instant.now()) ? 2 : 0;
        m.addProperty("status", status);
        m.add("createdDate", w.get("createdDate"));
        m.addProperty("reason", status == 1 ? "Used" : status == 2 ? "Expired" : null);
        m.add("discountCampaign", campaign(d));
        return m;
    }

    private boolean fits(JsonObject d, int serviceId) {
        JsonArray ids = d.getAsJsonArray("serviceIds");
        return serviceId == 0 || ids == null || ids.size() == 0 || ids.contains(new com.google.gson.JsonPrimitive(serviceId));
    }

    /** serviceId (0: all): the usable codes of the wallet */
    Object myDiscounts(Call c) {
        JsonObject me = c.me();
        int serviceId = c.queryInt("serviceId", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : wallet(me)) {
            JsonObject m = walletModel(me, e.getAsJsonObject());
            if (intOf(m, "status", 0) == 0 && fits(codeOr404(strOf(m, "code")), serviceId)) list.add(m);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : Routes.page(list, c, 20)) out.add(m);
        return out;
    }

    /** The used or expired codes of the wallet */
    Object discountHistory(Call c) {
        JsonObject me = c.me();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : wallet(me)) {
            JsonObject m = walletModel(me, e.getAsJsonObject());
            if (intOf(m, "status", 0) != 0) list.add(m);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : Routes.page(list, c, 20)) out.add(m);
        return out;
    }

    /** {code, serviceId}: the code joins the wallet -> DiscountCodeModel */
    Object addDiscount(Call c) {
        JsonObject me = c.me();
        JsonObject d = codeOr404(String.valueOf(c.field("code")));
        int serviceId = c.field("serviceId") == null ? 0 : Integer.parseInt(c.field("serviceId"));
        if (!fits(d, serviceId)) throw new Server.HttpError(400, "The code is not for this service");
        for (JsonElement e : wallet(me)) if (strOf(d, "code").equals(strOf(e.getAsJsonObject(), "code"))) throw new Server.HttpError(409, "The code is already yours", "17126");
        JsonObject w = new JsonObject();
        w.addProperty("code", strOf(d, "code"));
        w.addProperty("createdDate", Store.now());
        wallet(me).add(w);
        return walletModel(me, w);
    }

    /** [DiscountCodeBannerResponse {imageUrl}]: the banners of the group "discount" */
    Object discountBanners(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("banners")) {
            if (!"discount".equals(strOf(e.getAsJsonObject(), "group"))) continue;
            JsonObject m = new JsonObject();
            m.add("imageUrl", e.getAsJsonObject().get("imageUrl"));
            out.add(m);
        }
        return out;
    }

    JsonObject packageOr404(String id) {
        JsonObject p = store.find("discountPackages", "id", id);
        if (p == null) throw new Server.HttpError(404, "No package " + id);
        return p;
    }

    /** [DiscountPackageResponse {id, title, shortDescription, imageUrl, discountPercent, price, packagePrice, codeAmount, description}] */
    Object packages(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("discountPackages")) list.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject p : Routes.page(list, c, 20)) out.add(p);
        return out;
    }

    /** {id}: the package's price in coins buys codeAmount new codes (copies of its template code) into the wallet. */
    Object buyPackage(Call c) {
        JsonObject me = c.me();
        JsonObject p = packageOr404(c.field("id"));
        JsonObject template = codeOr404(strOf(p, "templateCode"));
        store.addCoins(me, "coins", -Integer.parseInt(strOf(p, "packagePrice")), "Discount package " + strOf(p, "title"));
        for (int i = 0; i < Integer.parseInt(strOf(p, "codeAmount")); i++) {
            JsonObject code = template.deepCopy();
            code.addProperty("code", strOf(template, "code") + "-" + java.util.UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            code.addProperty("createdDate", Store.now());
            store.list("discountCodes").add(code);
            JsonObject w = new JsonObject();
            w.addProperty("code", strOf(code, "code"));
            w.addProperty("createdDate", Store.now());
            wallet(me).add(w);
        }
        return null;
    }

    /** DiscountCodeDetailModel */
    Object discountDetail(Call c) {
        JsonObject d = codeOr404(c.path("code"));
        if (intOf(d, "campaignId", 0) != c.pathInt("campaignId")) throw new Server.HttpError(404, "No such code in campaign " + c.path("campaignId"), "17124");
        JsonObject m = new JsonObject();
        for (String f : new String[]{"name", "condition", "code", "maximumUseLimit", "createdDate", "effectiveDate", "endDate"}) m.add(f, d.get(f));
        m.add("discountCampaignId", d.get("campaignId"));
        return m;
    }

    /** coupon -> DiscountServiceModel {isValid, discountValue, newPrice, oldPrice, reason} for the caller */
    Object serviceDiscount(Call c) {
        JsonObject me = c.me();
        JsonObject s = store.find("services", "id", c.path("id"));
        if (s == null) throw new Server.HttpError(404, "No service " + c.path("id"));
        int price = intOf(s, "price", 0);
        JsonObject d = store.find("discountCodes", "code", c.query("coupon", ""));
        Instant now = Instant.now();
        String reason = d == null ? "Unknown code"
                : !fits(d, s.get("id").getAsInt()) ? "The code is not for this service"
                : used(me, strOf(d, "code")) ? "The code was used"
                : Routes.instant(strOf(d, "effectiveDate")).isAfter(now) || Routes.instant(strOf(d, "endDate")).isBefore(now) ? "The code is not in its dates"
                : null;
        int off = reason != null ? 0 : Math.min(price, price * intOf(d, "percent", 0) / 100 + intOf(d, "amount", 0));
        JsonObject m = new JsonObject();
        m.addProperty("isValid", reason == null);
        m.addProperty("discountValue", off);
        m.addProperty("newPrice", price - off);
        m.addProperty("oldPrice", price);
        m.addProperty("reason", reason);
        return m;
    }
}
