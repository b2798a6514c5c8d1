/*
 * Stand-in for the app's own server: questions and answers and the tellers' services that they
 * are asked through (QuestionProvider, api/qa QuestionsService and AnswersService, ServicesProvider,
 * NotificationService.getQuestionById). Asking takes the service's price from the asker's coins (or
 * its point price from the points) and holds it on the question; an answer pays it to the teller;
 * a rejected, cancelled or expired question gives it back.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class QaRoutes {
    /** QaStatus codes */
    static final int WAITING = 0, ANSWERED = 1, REJECTED = 2, EXPIRED = 3, DECLINED = 6, EXTENDED = 8;

    private final Store store;
    private final Routes routes;

    private QaRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static QaRoutes register(Server s, Store store, Routes routes) {
        QaRoutes r = new QaRoutes(store, routes);
        // services (ServicesProvider)
        s.route("GET", "/services", r::servicesList);
        s.route("GET", "/services/category", c -> store.list("serviceCategories"));
        s.route("GET", "/services/{id}", c -> r.serviceModel(r.serviceOr404(c.pathInt("id")), c.meOrNull()));
        s.route("GET", "/services/{id}/priority", r::priorityOpen);
        s.route("PATCH", "/services/{id}/order", c -> r.reorder(c, "order"));
        s.route("PATCH", "/services/{id}/reorder", c -> r.reorder(c, "position"));
        s.route("POST", "/services", r::createService);
        s.route("PATCH", "/services/{id}/edit", r::editService);
        s.route("DELETE", "/services/{id}/delete", c -> r.setServiceStatus(c, 2));
        s.route("PATCH", "/services/{id}/activate", c -> r.setServiceStatus(c, 1));
        s.route("PATCH", "/services/{id}/deactivate", c -> r.setServiceStatus(c, 0));
        s.route("GET", "/services/{id}/reviews", r::reviews);
        s.route("GET", "/services/{id}/reviews/info", r::reviewInfo);
        s.route("POST", "/services/{id}/answer/{answerId}/review", r::sendReview);
        s.route("GET", "/services/answer/{answerId}/reviews", r::reviewByAnswer);
        s.route("PATCH", "/services/answer/{answerId}/reviews", r::editReview);
        s.route("GET", "/user/me/services", c -> r.userServices(c.me().get("userId").getAsInt(), c));
        s.route("GET", "/user/{userId}/services", c -> r.userServices(c.pathInt("userId"), c));
        // questions (QuestionProvider, QuestionsService)
        s.route("POST", "/questions/add", r::ask);
        s.route("GET", "/questions", c -> r.answeredList(c, q -> true));
        s.route("GET", "/questions/following", r::followingAnswered);
        s.route("GET", "/questions/waiting", c -> "expired".equals(c.query("status", null))
                ? r.statusList(c, q -> intOf(q, "status", 0) == EXPIRED || intOf(q, "status", 0) == DECLINED, o -> false)
                : r.statusList(c, q -> intOf(q, "status", 0) == WAITING || intOf(q, "status", 0) == EXTENDED, o -> intOf(o, "status", 0) <= PeopleRoutes.PAID));
        s.route("GET", "/questions/waiting/count", r::waitingCount);
        s.route("GET", "/questions/done", c -> r.statusList(c, q -> intOf(q, "status", 0) == ANSWERED || intOf(q, "status", 0) == REJECTED, o -> intOf(o, "status", 0) > PeopleRoutes.PAID));
        s.route("GET", "/questions/new", r::newCount);
        s.route("GET", "/questions/archive", r::archived);
        s.route("GET", "/questions/{id}", c -> r.questionModel(r.visibleQuestion(c), c.me()));
        s.route("GET", "/questions/{id}/history", r::history);
        s.route("POST", "/questions/{id}/read", r::read);
        s.route("POST", "/questions/{id}/archive", c -> r.archive(c, true));
        s.route("POST", "/questions/{id}/unarchive", c -> r.archive(c, false));
        s.route("DELETE", "/questions/{id}/delete", r::delete);
        s.route("POST", "/questions/{id}/expire/extended", r::extend);
        s.route("GET", "/questions/{id}/answer/priority", r::priority);
        s.route("POST", "/questions/{id}/answer", r::answer);
        s.route("POST", "/questions/{id}/reject", r::reject);
        s.route("POST", "/questions/{id}/cancel", r::cancel);
        // answers
        s.route("GET", "/answer/{id}", c -> r.answerModel(r.answerOr404(c), c.meOrNull()));
        s.route("POST", "/answer/{id}/unlock", r::unlock);
        s.route("POST", "/answer/{id}/upvote", c -> r.vote(c, "upVotes", "downVotes"));
        s.route("POST", "/answer/{id}/downvote", c -> r.vote(c, "downVotes", "upVotes"));
        return r;
    }

    // ---------------------------------------------------------------- views

    /** QuestionUserInfoModel */
    JsonObject userInfo(JsonObject u, JsonObject viewer) {
        JsonObject m = routes.feedUser(u);
        m.remove("isBlocked");
        int id = u.get("userId").getAsInt();
        m.addProperty("signature", strOf(u, "signature"));
        m.addProperty("isFollowing", viewer != null && routes.following(viewer).contains(u.get("userId")));
        int answers = 0;
        for (JsonElement e : store.list("answers")) if (intOf(e.getAsJsonObject(), "userId", 0) == id) answers++;
        m.addProperty("answerCount", answers);
        m.addProperty("followerCount", routes.followers(id));
        m.addProperty("rating", rating(id));
        m.addProperty("liveStatus", 0);
        m.addProperty("videoCallPricePerMins", 0);
        return m;
    }

    /** The mean of the reviews of a teller's answers, else the seed's rating. */
    private float rating(int tellerId) {
        int n = 0, sum = 0;
        for (JsonElement e : store.list("answers")) {
            JsonObject a = e.getAsJsonObject();
            if (intOf(a, "userId", 0) == tellerId && a.has("review")) {
                n++;
                sum += intOf(a.getAsJsonObject("review"), "rate", 0);
            }
        }
        JsonObject u = store.userById(tellerId);
        return n > 0 ? (float) sum / n : u != null && u.has("rating") ? u.get("rating").getAsFloat() : 0f;
    }

    private List<JsonObject> answersOfService(int serviceId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("answers")) {
            if (intOf(e.getAsJsonObject(), "serviceId", 0) == serviceId) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The flash sale of the service running now with some left, or null. */
    private JsonObject runningFlashSale(int serviceId) {
        Instant now = Instant.now();
        for (JsonElement e : store.list("flashSales")) {
            JsonObject f = e.getAsJsonObject();
            if (intOf(f, "serviceId", 0) == serviceId && intOf(f, "amount", 0) > 0
                    && !Routes.instant(strOf(f, "startDate")).isAfter(now) && Routes.instant(strOf(f, "endDate")).isAfter(now)) return f;
        }
        return null;
    }

    /** ServicesModel (its short form ShortServiceModel reads the same keys) */
    JsonObject serviceModel(JsonObject s, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "title", "detail", "price", "status", "type", "imageUrls", "order", "isRequireUserInfo",
                "isRequiredLocation", "pointPrice", "categoryId", "categoryName", "tags", "memo"}) {
            if (s.has(f)) m.add(f, s.get(f));
        }
        JsonObject owner = store.userById(intOf(s, "ownerId", 0));
        if (owner != null) {
            m.add("user", routes.shortUser(owner));
            m.addProperty("ownerName", strOf(owner, "nickname"));
            m.addProperty("ownerId", String.valueOf(owner.get("userId").getAsInt()));
            m.addProperty("verification", intOf(owner, "verification", 0));
        }
        List<JsonObject> answers = answersOfService(s.get("id").getAsInt());
        int reviews = 0, sum = 0;
        for (JsonObject a : answers) {
            if (a.has("review")) {
                reviews++;
                sum += intOf(a.getAsJsonObject("review"), "rate", 0);
            }
        }
        m.addProperty("answerCount", answers.size());
        m.addProperty("commentCount", reviews);
        m.addProperty("ratingCount", reviews);
        m.addProperty("rating", reviews > 0 ? (float) sum / reviews : 0f);
        int asked = 0;
        for (JsonElement e : store.list("questions")) if (intOf(e.getAsJsonObject(), "serviceId", 0) == s.get("id").getAsInt()) asked++;
        m.addProperty("responseRate", asked > 0 ? (float) answers.size() / asked : 0f);
        JsonObject sale = runningFlashSale(s.get("id").getAsInt());
        if (sale != null) {
            JsonObject fs = new JsonObject();
            for (String k : new String[]{"id", "amount", "endDate", "flashSalePrice", "percentDiscount", "startDate"}) fs.add(k, sale.get(k));
            m.add("flashSale", fs);
        }
        return m;
    }

    /** QuestionServiceModel */
    private JsonObject questionService(JsonObject s) {
        JsonObject m = serviceModel(s, null);
        m.remove("user");
        m.addProperty("ownerId", intOf(s, "ownerId", 0));
        return m;
    }

    private static JsonArray images(JsonObject q) {
        JsonArray out = new JsonArray();
        if (!q.has("imageUrls")) return out;
        int i = 0;
        for (JsonElement e : q.getAsJsonArray("imageUrls")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", strOf(q, "id") + "-" + i++);
            m.addProperty("fileUrl", e.getAsString());
            m.addProperty("fileType", "image");
            m.addProperty("createdDate", strOf(q, "createdDate"));
            m.addProperty("thumbnailUrl", e.getAsString());
            out.add(m);
        }
        return out;
    }

    /** QuestionModel */
    JsonObject questionModel(JsonObject q, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "text", "isPublic", "status", "answerId", "reason", "modifiedDate", "totalExpend", "createdDate",
                "expiredDate", "isRead", "logs", "userInfoAccessPermission", "isRequiredLocation", "isPriority", "info"}) {
            if (q.has(f)) m.add(f, q.get(f));
        }
        JsonObject s = store.find("services", "id", String.valueOf(intOf(q, "serviceId", 0)));
        m.addProperty("type", s != null ? intOf(s, "type", 0) : 0);
        m.addProperty("revenueType", revenueType(q));
        m.addProperty("revenue", intOf(q, "status", 0) == REJECTED ? 0 : intOf(q, "totalExpend", 0));
        m.add("imageUrls", images(q));
        JsonObject owner = store.userById(intOf(q, "ownerId", 0));
        JsonObject target = store.userById(intOf(q, "targetId", 0));
        if (owner != null) m.add("owner", userInfo(owner, viewer));
        if (target != null) m.add("target", userInfo(target, viewer));
        if (s != null) m.add("service", questionService(s));
        m.addProperty("expiredDuration", intOf(q, "expiredHours", 0));
        return m;
    }

    /** QuestionStatusModel */
    JsonObject questionStatus(JsonObject q, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "text", "status", "modifiedDate", "isRead", "isPriority", "expiredDate"}) m.add(f, q.get(f));
        m.addProperty("type", 0);
        JsonObject s = store.find("services", "id", String.valueOf(intOf(q, "serviceId", 0)));
        m.addProperty("contentType", s != null ? intOf(s, "type", 0) : 0);
        m.add("imageUrls", q.has("imageUrls") ? q.get("imageUrls") : new JsonArray());
        m.addProperty("title", s != null ? strOf(s, "title") : null);
        m.addProperty("price", intOf(q, "totalExpend", 0));
        m.addProperty("revenueType", revenueType(q));
        JsonObject owner = store.userById(intOf(q, "ownerId", 0));
        JsonObject target = store.userById(intOf(q, "targetId", 0));
        if (owner != null) m.add("owner", userInfo(owner, viewer));
        if (target != null) m.add("target", userInfo(target, viewer));
        return m;
    }

    /** RevenueQaType: FREE (a ticket's question, or no price), COIN, POINT */
    private static int revenueType(JsonObject q) {
        return intOf(q, "totalExpend", 0) == 0 ? 0 : boolOf(q, "usePoint") ? 2 : 1;
    }

    /** A payment request (PeopleRoutes' OfferPriceModel) as a horobox item: QaType OFFER (6); its owner asks the target's coins. */
    private JsonObject offerStatus(JsonObject o, JsonObject viewer) {
        JsonObject m = new JsonObject();
        m.add("id", o.get("id"));
        m.addProperty("type", 6);
        m.addProperty("status", intOf(o, "status", 0));
        m.addProperty("title", "Payment request");
        m.addProperty("price", intOf(o, "amount", 0));
        m.addProperty("revenueType", 1);
        m.add("modifiedDate", o.get("createdDate"));
        // The app takes a waiting item with no date for expired: a request is shown with a week to pay.
        m.addProperty("expiredDate", Store.iso(Routes.instant(strOf(o, "createdDate")).plusSeconds(7 * 86400L)));
        m.addProperty("isRead", boolOf(o, "read"));
        m.addProperty("isPriority", false);
        m.add("imageUrls", new JsonArray());
        JsonObject owner = store.userById(intOf(o, "ownerId", 0));
        JsonObject target = store.userById(intOf(o, "targetId", 0));
        if (owner != null) m.add("owner", userInfo(owner, viewer));
        if (target != null) m.add("target", userInfo(target, viewer));
        return m;
    }

    /** AnswerModel */
    JsonObject answerModel(JsonObject a, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "content", "createdDate", "latitude", "longitude"}) if (a.has(f)) m.add(f, a.get(f));
        m.addProperty("type", 0);
        JsonArray up = votes(a, "upVotes"), down = votes(a, "downVotes");
        m.addProperty("upVote", up.size());
        m.addProperty("downVote", down.size());
        m.addProperty("isUpVoted", viewer != null && up.contains(viewer.get("userId")));
        m.addProperty("isDownVoted", viewer != null && down.contains(viewer.get("userId")));
        m.addProperty("isReviewed", a.has("review"));
        JsonObject teller = store.userById(intOf(a, "userId", 0));
        if (teller != null) m.add("user", routes.shortUser(teller));
        JsonObject pseudo = new JsonObject();
        pseudo.addProperty("id", a.get("id").getAsInt());
        pseudo.add("imageUrls", a.get("imageUrls"));
        pseudo.addProperty("createdDate", strOf(a, "createdDate"));
        m.add("imageUrls", images(pseudo));
        return m;
    }

    private static JsonArray votes(JsonObject a, String kind) {
        if (!a.has(kind)) a.add(kind, new JsonArray());
        return a.getAsJsonArray(kind);
    }

    // ---------------------------------------------------------------- services

    private JsonObject serviceOr404(int id) {
        JsonObject s = store.find("services", "id", String.valueOf(id));
        if (s == null || intOf(s, "status", 1) == 2) throw new Server.HttpError(404, "No service " + id);
        return s;
    }

    /** page, length, categoryId, keyword: the active services */
    Object servicesList(Call c) {
        if (PeopleRoutes.isSearch(c)) return routes.people.searchOf(c, "services");
        List<JsonObject> list = new ArrayList<>();
        int categoryId = c.queryInt("categoryId", 0);
        String keyword = c.query("keyword", null);
        for (JsonElement e : store.list("services")) {
            JsonObject s = e.getAsJsonObject();
            if (intOf(s, "status", 1) != 1 || (categoryId != 0 && intOf(s, "categoryId", 0) != categoryId)) continue;
            if (keyword != null && !(strOf(s, "title") + " " + strOf(s, "detail") + " " + s.get("tags")).toLowerCase().contains(keyword.toLowerCase())) continue;
            list.add(s);
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : Routes.page(list, c, 20)) out.add(serviceModel(s, c.meOrNull()));
        return out;
    }

    /** The user's services in their order (desc=true: backwards), page by page */
    Object userServices(int userId, Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("services")) {
            JsonObject s = e.getAsJsonObject();
            if (intOf(s, "ownerId", 0) == userId && intOf(s, "status", 1) != 2) list.add(s);
        }
        list.sort(Comparator.comparingInt(o -> intOf(o, "order", 0)));
        if (Boolean.parseBoolean(c.query("desc", "false"))) java.util.Collections.reverse(list);
        JsonArray out = new JsonArray();
        for (JsonObject s : Routes.page(list, c, 20)) out.add(serviceModel(s, c.meOrNull()));
        return out;
    }

    private int waitingPriority(int tellerId) {
        int n = 0;
        for (JsonElement e : store.list("questions")) {
            JsonObject q = e.getAsJsonObject();
            int st = intOf(q, "status", 0);
            if (intOf(q, "targetId", 0) == tellerId && boolOf(q, "isPriority") && (st == WAITING || st == EXTENDED)) n++;
        }
        return n;
    }

    /** 200 while the teller has fewer waiting priority questions than the settings' priorityLimit; 400 otherwise. */
    Object priorityOpen(Call c) {
        JsonObject s = serviceOr404(c.pathInt("id"));
        expire();
        if (waitingPriority(intOf(s, "ownerId", 0)) >= intOf(store.seed.getAsJsonObject("questionSettings"), "priorityLimit", 0)) {
            throw new Server.HttpError(400, "No priority place left");
        }
        return null;
    }

    /** order: the owner puts the service at that place among its own. */
    private JsonObject ownService(Call c) {
        JsonObject s = serviceOr404(c.pathInt("id"));
        if (intOf(s, "ownerId", 0) != c.me().get("userId").getAsInt()) throw new Server.HttpError(403, "Not your service");
        return s;
    }

    private static final String[] SERVICE_FIELDS = {"title", "detail", "price", "type", "imageUrls", "isRequireUserInfo",
            "isActive", "memo", "categoryId", "isRequiredLocation"};

    /** ServicesBodyModel {title, detail, price, type, imageUrls, isRequireUserInfo, isActive, memo, categoryId, isRequiredLocation} */
    private void applyServiceBody(JsonObject s, JsonObject body) {
        for (String f : SERVICE_FIELDS) if (body.has(f)) s.add(f, body.get(f));
        // The app sends the uploaded files' urls and reads them back as ImageMediaModel {fileUrl, fileType, thumbnailUrl}.
        if (body.has("imageUrls")) {
            JsonArray media = new JsonArray();
            for (JsonElement u : body.getAsJsonArray("imageUrls")) {
                JsonObject f = store.find("files", "fileUrl", u.getAsString());
                JsonObject m = new JsonObject();
                m.addProperty("fileUrl", u.getAsString());
                m.addProperty("fileType", f != null ? strOf(f, "fileType") : u.getAsString().matches("(?i).*\\.(mp4|mov|3gp|webm)$") ? "video/mp4" : "image/jpeg");
                m.addProperty("thumbnailUrl", f != null && f.has("thumbnailUrl") ? strOf(f, "thumbnailUrl") : u.getAsString());
                media.add(m);
            }
            s.add("imageUrls", media);
        }
        if (body.has("isActive")) s.addProperty("status", body.get("isActive").getAsBoolean() ? 1 : 0);
        JsonObject cat = store.find("serviceCategories", "id", String.valueOf(intOf(s, "categoryId", 0)));
        if (cat != null) s.addProperty("categoryName", strOf(cat, "name"));
    }

    /** A provider adds a service -> ServicesModel */
    Object createService(Call c) {
        JsonObject me = c.me();
        if (!boolOf(me, "isProvider")) throw new Server.HttpError(403, "Only providers offer services");
        JsonObject s = new JsonObject();
        s.addProperty("id", store.nextId("services"));
        s.addProperty("ownerId", me.get("userId").getAsInt());
        s.addProperty("status", 1);
        s.addProperty("pointPrice", 0);
        s.addProperty("expiredHours", 24);
        int order = 0;
        for (JsonElement e : store.list("services")) if (intOf(e.getAsJsonObject(), "ownerId", 0) == me.get("userId").getAsInt()) order++;
        s.addProperty("order", order + 1);
        s.add("tags", new JsonArray());
        applyServiceBody(s, c.json().getAsJsonObject());
        store.list("services").add(s);
        return serviceModel(s, me);
    }

    Object editService(Call c) {
        JsonObject s = ownService(c);
        applyServiceBody(s, c.json().getAsJsonObject());
        return serviceModel(s, c.me());
    }

    /** 1 active, 0 inactive, 2 deleted */
    Object setServiceStatus(Call c, int status) {
        ownService(c).addProperty("status", status);
        return null;
    }

    Object reorder(Call c, String param) {
        JsonObject s = ownService(c);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.list("services")) if (intOf(e.getAsJsonObject(), "ownerId", 0) == intOf(s, "ownerId", 0)) mine.add(e.getAsJsonObject());
        mine.sort(Comparator.comparingInt(o -> intOf(o, "order", 0)));
        mine.remove(s);
        mine.add(Math.max(0, Math.min(mine.size(), c.queryInt(param, 1) - 1)), s);
        for (int i = 0; i < mine.size(); i++) mine.get(i).addProperty("order", i + 1);
        return null;
    }

    /** ReviewModel {service, user, rate, comment, reviewDate} */
    private JsonObject reviewModel(JsonObject a) {
        JsonObject r = a.getAsJsonObject("review");
        JsonObject m = new JsonObject();
        JsonObject s = store.find("services", "id", String.valueOf(intOf(a, "serviceId", 0)));
        if (s != null) m.add("service", serviceModel(s, null));
        JsonObject u = store.userById(intOf(r, "userId", 0));
        if (u != null) m.add("user", routes.shortUser(u));
        m.add("rate", r.get("rate"));
        m.add("comment", r.get("comment"));
        m.add("reviewDate", r.get("reviewDate"));
        return m;
    }

    Object reviews(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : answersOfService(serviceOr404(c.pathInt("id")).get("id").getAsInt())) if (a.has("review")) list.add(a);
        JsonArray out = new JsonArray();
        for (JsonObject a : Routes.page(list, c, 20)) out.add(reviewModel(a));
        return out;
    }

    /** ReviewInfoModel: how many reviews gave each rate */
    Object reviewInfo(Call c) {
        int[] counts = new int[6];
        int comments = 0;
        for (JsonObject a : answersOfService(serviceOr404(c.pathInt("id")).get("id").getAsInt())) {
            if (!a.has("review")) continue;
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

    /** {rate, comment}: the asker reviews the answer once. */
    Object sendReview(Call c) {
        JsonObject me = c.me();
        JsonObject a = store.find("answers", "id", c.path("answerId"));
        if (a == null || intOf(a, "serviceId", 0) != c.pathInt("id")) throw new Server.HttpError(404, "No answer " + c.path("answerId"));
        JsonObject q = store.find("questions", "id", String.valueOf(intOf(a, "questionId", 0)));
        if (q == null || intOf(q, "ownerId", 0) != me.get("userId").getAsInt()) throw new Server.HttpError(403, "Not your question");
        if (a.has("review")) throw new Server.HttpError(409, "Already reviewed");
        int rate = Integer.parseInt(c.field("rate"));
        if (rate < 1 || rate > 5) throw new Server.HttpError(400, "rate is 1 to 5");
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.get("userId").getAsInt());
        r.addProperty("rate", rate);
        r.addProperty("comment", c.field("comment"));
        r.addProperty("reviewDate", Store.now());
        a.add("review", r);
        return null;
    }

    /** [JsonPatchModel {op, path: /rate or /comment, value}]: the reviewer changes the review. */
    Object editReview(Call c) {
        JsonObject a = store.find("answers", "id", c.path("answerId"));
        if (a == null || !a.has("review")) throw new Server.HttpError(404, "No review of answer " + c.path("answerId"));
        JsonObject r = a.getAsJsonObject("review");
        if (intOf(r, "userId", 0) != c.me().get("userId").getAsInt()) throw new Server.HttpError(403, "Not your review");
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject op = e.getAsJsonObject();
            String field = String.valueOf(strOf(op, "path")).replaceFirst("^/", "");
            if ("rate".equals(field)) {
                int rate = Integer.parseInt(strOf(op, "value"));
                if (rate < 1 || rate > 5) throw new Server.HttpError(400, "rate is 1 to 5");
                r.addProperty("rate", rate);
            } else if ("comment".equals(field)) {
                r.addProperty("comment", strOf(op, "value"));
            }
        }
        r.addProperty("reviewDate", Store.now());
        return null;
    }

    Object reviewByAnswer(Call c) {
        JsonObject a = store.find("answers", "id", c.path("answerId"));
        if (a == null || !a.has("review")) throw new Server.HttpError(404, "No review of answer " + c.path("answerId"));
        return reviewModel(a);
    }

    // ---------------------------------------------------------------- questions

    private void log(JsonObject q, int status, String memo) {
        if (!q.has("logs")) q.add("logs", new JsonArray());
        JsonObject l = new JsonObject();
        l.addProperty("status", status);
        l.addProperty("memo", memo);
        l.addProperty("createdDate", Store.now());
        q.getAsJsonArray("logs").add(l);
        q.addProperty("status", status);
        q.addProperty("modifiedDate", Store.now());
    }

    /** Gives the held coins (or points) back to the asker, or the ticket it was asked with. */
    private void refund(JsonObject q) {
        JsonObject owner = store.userById(intOf(q, "ownerId", 0));
        if (owner != null && boolOf(q, "ticket")) owner.addProperty("tickets", intOf(owner, "tickets", 0) + 1);
        else if (owner != null) store.addCoins(owner, boolOf(q, "usePoint") ? "points" : "coins", intOf(q, "totalExpend", 0));
    }

    /** Waiting questions past their time expire and give the coins back. */
    private void expire() {
        Instant now = Instant.now();
        for (JsonElement e : store.list("questions")) {
            JsonObject q = e.getAsJsonObject();
            int st = intOf(q, "status", 0);
            if ((st == WAITING || st == EXTENDED) && Routes.instant(strOf(q, "expiredDate")).isBefore(now)) {
                log(q, EXPIRED, "expired");
                refund(q);
                store.notify(intOf(q, "ownerId", 0), 2, "Question expired", "Your question got no answer in time; the coins are back.", "garvato://question/" + strOf(q, "id"));
            }
        }
    }

    /** SendQuestionBodyModel {serviceId, info, question, isPublic, imageUrl, userInfoAccessPermission, discountCode, flashSaleId}; usePoint, isPriority -> QuestionModel */
    Object ask(Call c) {
        JsonObject me = c.me();
        JsonObject body = c.json().getAsJsonObject();
        JsonObject s = serviceOr404(intOf(body, "serviceId", 0));
        if (intOf(s, "status", 1) != 1) throw new Server.HttpError(400, "The service is not open");
        if (intOf(s, "ownerId", 0) == me.get("userId").getAsInt()) throw new Server.HttpError(400, "You can't ask your own service");
        String text = strOf(body, "question");
        if (text == null || text.isBlank()) throw new Server.HttpError(400, "A question needs text");
        boolean usePoint = Boolean.parseBoolean(c.query("usePoint", "false"));
        int price;
        JsonObject sale = intOf(body, "flashSaleId", 0) != 0 ? runningFlashSale(s.get("id").getAsInt()) : null;
        if (intOf(body, "flashSaleId", 0) != 0 && (sale == null || intOf(sale, "id", 0) != intOf(body, "flashSaleId", 0))) {
            throw new Server.HttpError(400, "The flash sale is over", "17133");
        }
        if (usePoint) {
            price = intOf(s, "pointPrice", 0);
        } else {
            price = sale != null ? intOf(sale, "flashSalePrice", 0) : intOf(s, "price", 0);
        }
        // A ticket the user holds (ItemRoutes.redeemTicket) pays for this question instead, unless it is at a flash sale.
        boolean ticket = sale == null && intOf(me, "tickets", 0) > 0;
        String code = strOf(body, "discountCode");
        if (!ticket && !usePoint && code != null && !code.isEmpty()) price = discounted(me, s, code, price);
        boolean priority = Boolean.parseBoolean(c.query("isPriority", "false"));
        if (priority) {
            expire();
            JsonObject settings = store.seed.getAsJsonObject("questionSettings");
            if (waitingPriority(intOf(s, "ownerId", 0)) >= intOf(settings, "priorityLimit", 0)) {
                throw new Server.HttpError(400, "No priority place left");
            }
            if (!usePoint) price += settings.get("priorityPrice").getAsInt();
        }
        if (ticket) {
            price = 0;
            me.addProperty("tickets", intOf(me, "tickets", 0) - 1);
        }
        store.addCoins(me, usePoint ? "points" : "coins", -price);
        if (sale != null) sale.addProperty("amount", intOf(sale, "amount", 0) - 1);
        JsonObject q = new JsonObject();
        q.addProperty("id", store.nextId("questions"));
        q.addProperty("serviceId", s.get("id").getAsInt());
        q.addProperty("ownerId", me.get("userId").getAsInt());
        q.addProperty("targetId", intOf(s, "ownerId", 0));
        q.addProperty("text", text);
        q.addProperty("info", strOf(body, "info"));
        q.addProperty("isPublic", boolOf(body, "isPublic"));
        q.add("imageUrls", body.has("imageUrl") ? body.get("imageUrl") : new JsonArray());
        q.addProperty("userInfoAccessPermission", boolOf(body, "userInfoAccessPermission"));
        q.addProperty("isRequiredLocation", boolOf(s, "isRequiredLocation"));
        q.addProperty("isPriority", priority);
        q.addProperty("usePoint", usePoint);
        q.addProperty("ticket", ticket);
        q.addProperty("totalExpend", price);
        q.addProperty("answerId", 0);
        q.addProperty("isRead", false);
        q.addProperty("createdDate", Store.now());
        q.addProperty("expiredHours", intOf(s, "expiredHours", 24));
        q.addProperty("expiredDate", Store.iso(Instant.now().plusSeconds(3600L * intOf(s, "expiredHours", 24))));
        log(q, WAITING, "asked");
        store.list("questions").add(q);
        store.notify(intOf(s, "ownerId", 0), 2, "New question", strOf(me, "nickname") + " asked: " + text, "garvato://question/" + q.get("id").getAsInt());
        return questionModel(q, me);
    }

    /** A discount code of the seed's list (see ItemRoutes.serviceDiscount) taken off the price, once a user. */
    private int discounted(JsonObject me, JsonObject service, String code, int price) {
        JsonObject d = store.find("discountCodes", "code", code);
        if (d == null) throw new Server.HttpError(400, "Unknown discount code " + code, "17124");
        JsonArray ids = d.getAsJsonArray("serviceIds");
        if (ids != null && ids.size() > 0 && !ids.contains(service.get("id"))) throw new Server.HttpError(400, "The code is not for this service");
        Instant now = Instant.now();
        if (Routes.instant(strOf(d, "effectiveDate")).isAfter(now) || Routes.instant(strOf(d, "endDate")).isBefore(now)) {
            throw new Server.HttpError(400, "The code is not in its dates", "17128");
        }
        if (!me.has("usedDiscountCodes")) me.add("usedDiscountCodes", new JsonArray());
        if (me.getAsJsonArray("usedDiscountCodes").contains(d.get("code"))) throw new Server.HttpError(400, "Discount code already used", "17125");
        me.getAsJsonArray("usedDiscountCodes").add(d.get("code"));
        return Math.max(0, price(d, price));
    }

    private static int price(JsonObject d, int price) {
        return price - Math.min(price, price * intOf(d, "percent", 0) / 100 + intOf(d, "amount", 0));
    }

    private boolean mine(JsonObject q, JsonObject me, boolean asOwner) {
        return intOf(q, asOwner ? "ownerId" : "targetId", 0) == me.get("userId").getAsInt();
    }

    private List<JsonObject> questions(Predicate<JsonObject> which) {
        expire();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("questions")) if (which.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject q) -> Routes.instant(strOf(q, "modifiedDate"))).reversed());
        return list;
    }

    /**
     * The teller's list (or, isOwner=true, the asker's): not archived, by status, and the payment requests (offers) of the
     * same side (the teller owns them); userId (a chat's other party), when given, only those with that user.
     */
    Object statusList(Call c, Predicate<JsonObject> status, Predicate<JsonObject> offers) {
        JsonObject me = c.me();
        boolean asOwner = Boolean.parseBoolean(c.query("isOwner", "false"));
        int other = c.queryInt("userId", 0);
        List<JsonObject> list = questions(q -> mine(q, me, asOwner) && !archivedBy(q, me) && status.test(q) && !boolOf(q, "deleted")
                && (other == 0 || intOf(q, asOwner ? "targetId" : "ownerId", 0) == other));
        for (JsonElement e : store.list("paymentRequests")) {
            JsonObject o = e.getAsJsonObject();
            if (intOf(o, asOwner ? "targetId" : "ownerId", 0) == me.get("userId").getAsInt() && !boolOf(o, "deleted") && !boolOf(o, "archived")
                    && offers.test(o) && (other == 0 || intOf(o, asOwner ? "ownerId" : "targetId", 0) == other)) list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject q) -> Routes.instant(strOf(q, q.has("modifiedDate") ? "modifiedDate" : "createdDate"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject q : Routes.page(list, c, 20)) out.add(q.has("amount") ? offerStatus(q, me) : questionStatus(q, me));
        return out;
    }

    private static boolean archivedBy(JsonObject q, JsonObject me) {
        return q.has("archivedBy") && q.getAsJsonArray("archivedBy").contains(me.get("userId"));
    }

    /** WaitingQuestionCountModel {waitingCount}: questions waiting for the teller */
    Object waitingCount(Call c) {
        JsonObject me = c.me();
        JsonObject m = new JsonObject();
        m.addProperty("waitingCount", questions(q -> mine(q, me, false) && (intOf(q, "status", 0) == WAITING || intOf(q, "status", 0) == EXTENDED)).size());
        return m;
    }

    /** QuestionCountModel {count}: waiting questions the teller has not read */
    Object newCount(Call c) {
        JsonObject me = c.me();
        JsonObject m = new JsonObject();
        m.addProperty("count", questions(q -> mine(q, me, false) && !boolOf(q, "isRead")
                && (intOf(q, "status", 0) == WAITING || intOf(q, "status", 0) == EXTENDED)).size());
        return m;
    }

    Object archived(Call c) {
        JsonObject me = c.me();
        List<JsonObject> list = questions(q -> (mine(q, me, true) || mine(q, me, false)) && archivedBy(q, me));
        JsonArray out = new JsonArray();
        for (JsonObject q : Routes.page(list, c, 20)) out.add(questionStatus(q, me));
        return out;
    }

    private JsonObject questionOr404(Call c) {
        expire();
        JsonObject q = store.find("questions", "id", c.path("id"));
        if (q == null || boolOf(q, "deleted")) throw new Server.HttpError(404, "No question " + c.path("id"));
        return q;
    }

    /** The asker, the teller, or anyone once a public question is answered */
    private JsonObject visibleQuestion(Call c) {
        JsonObject me = c.me();
        JsonObject q = questionOr404(c);
        if (!mine(q, me, true) && !mine(q, me, false) && !(boolOf(q, "isPublic") && intOf(q, "status", 0) == ANSWERED)) {
            throw new Server.HttpError(403, "Not your question");
        }
        return q;
    }

    /** The questions between the caller and the user {id} (the history screens pass the other side's user id), either way */
    Object history(Call c) {
        JsonObject me = c.me();
        int mine = me.get("userId").getAsInt(), other = c.pathInt("id");
        JsonArray out = new JsonArray();
        for (JsonObject h : questions(o -> !boolOf(o, "deleted")
                && (intOf(o, "ownerId", 0) == mine && intOf(o, "targetId", 0) == other || intOf(o, "ownerId", 0) == other && intOf(o, "targetId", 0) == mine))) {
            out.add(questionModel(h, me));
        }
        return out;
    }

    private JsonObject asTeller(Call c) {
        JsonObject q = questionOr404(c);
        if (!mine(q, c.me(), false)) throw new Server.HttpError(403, "Not a question to you");
        return q;
    }

    private static void mustWait(JsonObject q) {
        int st = intOf(q, "status", 0);
        if (st != WAITING && st != EXTENDED) throw new Server.HttpError(400, "The question no longer waits");
    }

    Object read(Call c) {
        JsonObject q = questionOr404(c);
        JsonObject me = c.me();
        if (mine(q, me, false)) q.addProperty("isRead", true);
        else if (!mine(q, me, true)) throw new Server.HttpError(403, "Not your question");
        return null;
    }

    Object archive(Call c, boolean on) {
        JsonObject me = c.me();
        JsonObject q = questionOr404(c);
        if (!mine(q, me, true) && !mine(q, me, false)) throw new Server.HttpError(403, "Not your question");
        if (!q.has("archivedBy")) q.add("archivedBy", new JsonArray());
        JsonArray by = q.getAsJsonArray("archivedBy");
        if (on && !by.contains(me.get("userId"))) by.add(me.get("userId"));
        if (!on) by.remove(me.get("userId"));
        return null;
    }

    /** The asker deletes a question that no longer waits. */
    Object delete(Call c) {
        JsonObject q = questionOr404(c);
        if (!mine(q, c.me(), true)) throw new Server.HttpError(403, "Not your question");
        int st = intOf(q, "status", 0);
        if (st == WAITING || st == EXTENDED) throw new Server.HttpError(400, "A waiting question can't be deleted");
        q.addProperty("deleted", true);
        return null;
    }

    /** The teller takes once more the service's time to answer. */
    Object extend(Call c) {
        JsonObject q = asTeller(c);
        mustWait(q);
        if (intOf(q, "status", 0) == EXTENDED) throw new Server.HttpError(400, "Already extended");
        q.addProperty("expiredDate", Store.iso(Routes.instant(strOf(q, "expiredDate")).plusSeconds(3600L * intOf(q, "expiredHours", 24))));
        log(q, EXTENDED, "service timeout extended");
        return null;
    }

    /** 200 when the waiting question may be answered now: a priority one, or no priority question waits for its teller; 400 otherwise. */
    Object priority(Call c) {
        JsonObject q = questionOr404(c);
        mustWait(q);
        if (!boolOf(q, "isPriority") && waitingPriority(intOf(q, "targetId", 0)) > 0) {
            throw new Server.HttpError(400, "Answer the priority questions first");
        }
        return null;
    }

    /** {content, imageUrls, latitude, longitude}: the teller answers; the held coins go to the teller. */
    Object answer(Call c) {
        JsonObject me = c.me();
        JsonObject q = asTeller(c);
        mustWait(q);
        JsonObject body = c.json().getAsJsonObject();
        String content = strOf(body, "content");
        if ((content == null || content.isBlank()) && (!body.has("imageUrls") || body.getAsJsonArray("imageUrls").size() == 0)) {
            throw new Server.HttpError(400, "An answer needs content");
        }
        if (boolOf(q, "isRequiredLocation") && !body.has("latitude")) throw new Server.HttpError(400, "This answer needs a location");
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId("answers"));
        a.addProperty("questionId", q.get("id").getAsInt());
        a.addProperty("serviceId", intOf(q, "serviceId", 0));
        a.addProperty("userId", me.get("userId").getAsInt());
        a.addProperty("content", content);
        a.add("imageUrls", body.has("imageUrls") ? body.get("imageUrls") : new JsonArray());
        if (body.has("latitude")) a.add("latitude", body.get("latitude"));
        if (body.has("longitude")) a.add("longitude", body.get("longitude"));
        a.addProperty("createdDate", Store.now());
        store.list("answers").add(a);
        q.addProperty("answerId", a.get("id").getAsInt());
        log(q, ANSWERED, "answered");
        store.earn(me, boolOf(q, "usePoint") ? "points" : "coins", intOf(q, "totalExpend", 0), "service", "Answer to question " + strOf(q, "id"));
        store.notify(intOf(q, "ownerId", 0), 2, "Your question is answered", strOf(me, "nickname") + " answered your question.", "garvato://question/" + q.get("id").getAsInt());
        return null;
    }

    /** {reason}: the teller turns the question down; the asker gets the coins back. */
    Object reject(Call c) {
        JsonObject q = asTeller(c);
        mustWait(q);
        q.addProperty("reason", c.field("reason"));
        log(q, REJECTED, c.field("reason"));
        refund(q);
        store.notify(intOf(q, "ownerId", 0), 2, "Question rejected", String.valueOf(c.field("reason")), "garvato://question/" + q.get("id").getAsInt());
        return null;
    }

    /** The asker takes back a question that waits; the coins come back. */
    Object cancel(Call c) {
        JsonObject q = questionOr404(c);
        if (!mine(q, c.me(), true)) throw new Server.HttpError(403, "Not your question");
        mustWait(q);
        log(q, DECLINED, "cancelled by the asker");
        refund(q);
        return null;
    }

    /** [QuestionInfoModel]: answered public questions, newest first */
    Object answeredList(Call c, Predicate<JsonObject> which) {
        JsonObject viewer = c.meOrNull();
        JsonArray out = new JsonArray();
        for (JsonObject q : Routes.page(questions(q -> boolOf(q, "isPublic") && intOf(q, "status", 0) == ANSWERED && !boolOf(q, "deleted") && which.test(q)), c, 20)) {
            JsonObject m = new JsonObject();
            m.add("id", q.get("id"));
            m.add("text", q.get("text"));
            m.addProperty("isCallEnable", false);
            m.add("imageMediaModelList", q.get("imageUrls"));
            m.add("createdDate", q.get("createdDate"));
            m.addProperty("type", 0);
            JsonObject owner = store.userById(intOf(q, "ownerId", 0));
            if (owner != null) m.add("owner", userInfo(owner, viewer));
            JsonObject a = store.find("answers", "id", String.valueOf(intOf(q, "answerId", 0)));
            if (a != null) m.add("answer", answerModel(a, viewer));
            out.add(m);
        }
        return out;
    }

    Object followingAnswered(Call c) {
        JsonArray follows = routes.following(c.me());
        return answeredList(c, q -> follows.contains(q.get("targetId")));
    }

    // ---------------------------------------------------------------- answers

    private JsonObject answerOr404(Call c) {
        JsonObject a = store.find("answers", "id", c.path("id"));
        if (a == null) throw new Server.HttpError(404, "No answer " + c.path("id"));
        return a;
    }

    /** AnswerUnlockResultModel: the answer of a public question for whoever opens it */
    Object unlock(Call c) {
        JsonObject me = c.me();
        JsonObject a = answerOr404(c);
        JsonObject q = store.find("questions", "id", String.valueOf(intOf(a, "questionId", 0)));
        if (q == null || (!boolOf(q, "isPublic") && !mine(q, me, true) && !mine(q, me, false))) throw new Server.HttpError(403, "Not a public answer");
        JsonObject m = answerModel(a, me);
        for (String f : new String[]{"isUpVoted", "isDownVoted", "isReviewed", "latitude", "longitude", "imageUrls"}) m.remove(f);
        return m;
    }

    /** One vote a user: voting one way takes back a vote the other way. */
    Object vote(Call c, String kind, String other) {
        JsonObject me = c.me();
        JsonObject a = answerOr404(c);
        votes(a, other).remove(me.get("userId"));
        if (!votes(a, kind).contains(me.get("userId"))) votes(a, kind).add(me.get("userId"));
        return null;
    }
}
