/*
 * Stand-in for the app's own server: the fortune tools that the app calls (LotteryProvider,
 * TarotProvider, ToolsProvider, ToolsMongoProvider, PhoneNumberProvider, the flash sales of
 * QuestionProvider), answering in the shapes of the app's models from the seed's lists, the
 * card back that the settings name (SettingsProvider), and the share links that the readings and the
 * card of the day are shared by (WebProvider).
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
import java.util.Random;

import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class FortuneRoutes {
    private final Store store;
    private final Routes routes;
    private final Random random = new Random();

    private FortuneRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static FortuneRoutes register(Server s, Store store, Routes routes) {
        FortuneRoutes r = new FortuneRoutes(store, routes);
        // lottery check (LotteryProvider)
        s.route("GET", "/draws/latest", c -> r.drawModel(r.latestDraw()));
        s.route("GET", "/draws/info", r::drawsInfo);
        s.route("GET", "/draws", c -> r.drawModel(r.latestDraw()));
        s.route("GET", "/draws/{id}", c -> r.drawModel(r.drawOr404(c)));
        s.route("POST", "/draws/{id}/check", r::checkDraw);
        // tarot decks and readings (TarotProvider)
        s.route("GET", "/api/cards", r::cards);
        s.route("GET", "/api/cards_android", r::cards);
        s.route("GET", "/api/cards/{id}", r::card);
        s.route("GET", "/api/cards_android/{id}", r::card);
        s.route("GET", "/api/suits/{id}", c -> r.itemOr404("tarotSuits", c.path("id")));
        s.route("GET", "/api/courts/{id}", c -> r.itemOr404("tarotCourts", c.path("id")));
        s.route("GET", "/api/tools", c -> r.startLength(c, store.list("fortuneTools")));
        s.route("GET", "/api/categories", c -> r.startLength(c, store.list("tarotCategories")));
        s.route("GET", "/api/categories/{id}/readings", r::readings);
        // card of the day (ToolsProvider, CaseDispatcher)
        s.route("GET", "/tools/cardoftheday/{type}", r::cardOfTheDay);
        s.route("POST", "/tools/cardoftheday/reopen", r::reopenCardOfTheDay);
        s.route("DELETE", "/tools/cardoftheday", r::forgetCardOfTheDay);
        s.route("GET", "/images/cardback.png", c -> new Server.Raw(r.cardBack(), "image/png"));
        // Chinese sticks (ToolsMongoProvider) and phone-number reading (PhoneNumberProvider)
        s.route("GET", "/api/fortune_sticks", c -> r.startLength(c, store.list("fortuneSticks")));
        s.route("GET", "/api/fortune_sticks/{id}", c -> r.itemOr404("fortuneSticks", c.path("id")));
        s.route("GET", "/api/digit_numbers/{id}", c -> r.itemOr404("digitNumbers", c.path("id")));
        // flash-sale services (QuestionProvider.getServiceFlashSaleList)
        s.route("GET", "/flashsales", r::flashSales);
        // share links (WebProvider.getShareLink, getShareLinkTarot)
        s.route("POST", "/share-garvato-api.php", r::share);
        return r;
    }

    private JsonObject itemOr404(String list, String id) {
        JsonObject o = store.find(list, "id", id);
        if (o == null) throw new Server.HttpError(404, "No " + list + " " + id);
        return o;
    }

    /** start (0 on) and length, as the Mongo REST lists take them */
    private JsonArray startLength(Call c, JsonArray all) {
        int start = c.queryInt("start", 0);
        int length = c.queryInt("length", 20);
        JsonArray out = new JsonArray();
        for (int i = start; i < all.size() && i < start + length; i++) out.add(all.get(i));
        return out;
    }

    /**
     * ShareModel {response}: the link of a new share, kept with what it shares (type, the OgShareType's value; userId;
     * content, for a tarot reading the picture's address, with its align and collection).
     */
    Object share(Call c) {
        JsonObject share = new JsonObject();
        share.addProperty("id", store.nextId("shares"));
        for (String k : new String[]{"type", "userId", "content", "align", "collection"}) share.addProperty(k, c.query(k, null));
        store.list("shares").add(share);
        JsonObject m = new JsonObject();
        m.addProperty("response", "http://" + c.header("Host") + "/share/" + intOf(share, "id", 0));
        return m;
    }

    // ---------------------------------------------------------------- lottery

    JsonObject latestDraw() {
        List<JsonObject> list = draws();
        Instant now = Instant.now();
        JsonObject found = null;
        for (JsonObject d : list) if (!Routes.instant(strOf(d, "date")).isAfter(now)) found = d;
        if (found == null && !list.isEmpty()) found = list.get(0);
        if (found == null) throw new Server.HttpError(404, "No draws");
        return found;
    }

    /** Oldest first. */
    private List<JsonObject> draws() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("draws")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing(d -> Routes.instant(strOf(d, "date"))));
        return list;
    }

    private JsonObject drawOr404(Call c) {
        return itemOr404Key("draws", "drawId", c.path("id"));
    }

    private JsonObject itemOr404Key(String list, String key, String id) {
        JsonObject o = store.find(list, key, id);
        if (o == null) throw new Server.HttpError(404, "No " + list + " " + id);
        return o;
    }

    /** LotteryModel {drawId, title, description, date, imageUrl, prizes: [LotteryRewardModel]} */
    JsonObject drawModel(JsonObject d) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"drawId", "title", "description", "date", "imageUrl"}) m.add(f, d.get(f));
        JsonArray prizes = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("match");
            prizes.add(p);
        }
        m.add("prizes", prizes);
        return m;
    }

    /** [LotteryDateModel {drawId, title}], newest first */
    Object drawsInfo(Call c) {
        List<JsonObject> list = draws();
        java.util.Collections.reverse(list);
        JsonArray out = new JsonArray();
        for (JsonObject d : list) {
            JsonObject m = new JsonObject();
            m.addProperty("drawId", strOf(d, "drawId"));
            m.addProperty("title", strOf(d, "title"));
            out.add(m);
        }
        return out;
    }

    /** Whether a six-digit number wins a prize: the whole number, its first digits or its last digits. */
    private static boolean wins(String lotto, JsonObject prize, String winning) {
        String match = strOf(prize, "match");
        if ("first".equals(match)) return lotto.startsWith(winning);
        if ("last".equals(match)) return lotto.endsWith(winning);
        return lotto.equals(winning);
    }

    /** {"lottos": ["123456", ...]} -> [LotteryCheckResultModel {lotto, payouts, name}]: each prize a number wins, or payouts 0. */
    Object checkDraw(Call c) {
        JsonObject d = drawOr404(c);
        JsonObject body = c.json().getAsJsonObject();
        if (!body.has("lottos")) throw new Server.HttpError(400, "lottos is needed");
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("lottos")) {
            String lotto = e.getAsString();
            if (!lotto.matches("\\d{6}")) throw new Server.HttpError(400, "Not a six-digit number: " + lotto);
            boolean won = false;
            for (JsonElement pe : d.getAsJsonArray("prizes")) {
                JsonObject prize = pe.getAsJsonObject();
                for (JsonElement w : prize.getAsJsonArray("lottos")) {
                    if (wins(lotto, prize, w.getAsString())) {
                        JsonObject r = new JsonObject();
                        r.addProperty("lotto", lotto);
                        r.addProperty("payouts", intOf(prize, "payouts", 0));
                        r.addProperty("name", strOf(prize, "name"));
                        out.add(r);
                        won = true;
                    }
                }
            }
            if (!won) {
                JsonObject r = new JsonObject();
                r.addProperty("lotto", lotto);
                r.addProperty("payouts", 0);
                r.add("name", null);
                out.add(r);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- tarot

    /** TarotModel: the card with its suit and court */
    private JsonObject tarotModel(JsonObject card) {
        JsonObject m = card.deepCopy();
        m.remove("thumbnailUrl");
        JsonObject suit = store.find("tarotSuits", "id", String.valueOf(strOf(card, "suitId")));
        JsonObject court = store.find("tarotCourts", "id", String.valueOf(strOf(card, "courtId")));
        m.add("suit", suit);
        m.add("court", court);
        m.addProperty("isReversed", false);
        return m;
    }

    Object cards(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : startLength(c, store.list("tarotCards"))) out.add(tarotModel(e.getAsJsonObject()));
        return out;
    }

    /** LinebotCardModel {id, name, imageUrl, thumbnailUrl, meanings: {general, day, keyword}} */
    JsonObject linebotCard(JsonObject card) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "name", "imageUrl", "thumbnailUrl"}) m.add(f, card.get(f));
        JsonObject meanings = new JsonObject();
        JsonObject all = card.getAsJsonObject("meanings");
        for (String f : new String[]{"general", "day", "keyword"}) meanings.add(f, all.get(f));
        m.add("meanings", meanings);
        return m;
    }

    Object card(Call c) {
        return linebotCard(itemOr404("tarotCards", c.path("id")));
    }

    Object readings(Call c) {
        itemOr404("tarotCategories", c.path("id"));
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.list("tarotReadings")) {
            if (c.path("id").equals(strOf(e.getAsJsonObject(), "category_id"))) mine.add(e);
        }
        return startLength(c, mine);
    }

    // ---------------------------------------------------------------- card of the day

    private static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    private String drawCard(String except) {
        JsonArray cards = store.list("tarotCards");
        if (cards.size() == 0) throw new Server.HttpError(404, "No cards");
        String id;
        do {
            id = strOf(cards.get(random.nextInt(cards.size())).getAsJsonObject(), "id");
        } while (id.equals(except) && cards.size() > 1);
        return id;
    }

    /** CardOfTheDayTypeModel {isCreated, category, code, name}: today's card of the user (drawn on first ask; isCreated once seen). */
    Object cardOfTheDay(Call c) {
        JsonObject u = c.meOrGuest();
        String type = c.path("type");
        JsonObject day = u.getAsJsonObject("cardOfTheDay");
        boolean created = day != null && today().equals(strOf(day, "date")) && type.equals(strOf(day, "category"));
        if (!created) {
            day = new JsonObject();
            day.addProperty("date", today());
            day.addProperty("category", type);
            day.addProperty("code", drawCard(null));
            u.add("cardOfTheDay", day);
        }
        JsonObject card = itemOr404("tarotCards", strOf(day, "code"));
        JsonObject m = new JsonObject();
        m.addProperty("isCreated", created);
        m.addProperty("category", type);
        m.addProperty("code", strOf(day, "code"));
        m.addProperty("name", strOf(card, "name"));
        return m;
    }

    /** SettingsModel: the seed's settings, with the card back (the seed's path on this server) as a full URL. */
    JsonObject settings(Call c) {
        JsonObject m = store.seed.getAsJsonObject("settings").deepCopy();
        JsonObject decorates = m.getAsJsonObject("cardOfTheDayConfig").getAsJsonObject("decorates");
        String back = strOf(decorates, "backcard");
        if (back != null && back.startsWith("/")) decorates.addProperty("backcard", "http://" + c.header("Host") + back);
        return m;
    }

    private byte[] cardBackPng;

    /** The card back: a plain placeholder, one solid colour in the card's proportions. */
    synchronized byte[] cardBack() {
        if (cardBackPng == null) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(0xA2, 0x7E, 0xD4));
            g.fillRect(0, 0, 60, 100);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", out);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            cardBackPng = out.toByteArray();
        }
        return cardBackPng;
    }

    /** Opens another card for today. */
    Object reopenCardOfTheDay(Call c) {
        JsonObject u = c.meOrGuest();
        JsonObject day = u.getAsJsonObject("cardOfTheDay");
        if (day == null || !today().equals(strOf(day, "date"))) throw new Server.HttpError(400, "No card opened today");
        store.addCoins(u, "points", -intOf(store.seed.getAsJsonObject("settings"), "cardOfTheDay", 0), "Card of the day, drawn again");
        day.addProperty("code", drawCard(strOf(day, "code")));
        return null;
    }

    Object forgetCardOfTheDay(Call c) {
        c.meOrGuest().remove("cardOfTheDay");
        return null;
    }

    // ---------------------------------------------------------------- flash sales

    /** [WidgetServiceFlashSaleModel {amount, endDate, flashSalePrice, percentDiscount, service, startDate}] running now */
    Object flashSales(Call c) {
        Instant now = Instant.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("flashSales")) {
            JsonObject f = e.getAsJsonObject();
            if (!Routes.instant(strOf(f, "startDate")).isAfter(now) && Routes.instant(strOf(f, "endDate")).isAfter(now)
                    && intOf(f, "amount", 0) > 0) list.add(f);
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : Routes.page(list, c, 10)) {
            JsonObject m = new JsonObject();
            for (String k : new String[]{"amount", "endDate", "flashSalePrice", "percentDiscount", "startDate"}) m.add(k, f.get(k));
            JsonObject service = store.find("services", "id", String.valueOf(intOf(f, "serviceId", 0)));
            if (service != null) m.add("service", routes.qa.serviceModel(service, c.meOrNull()));
            out.add(m);
        }
        return out;
    }
}
