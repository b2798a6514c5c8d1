/*
 * Stand-in for the app's own server: the quizzes (QuizProvider, api/quiz QuizService, the play
 * request of unnamed/MultiActionCallback). A quiz with a price is played once paid for, with coins
 * or (usePoint=true) with points; each choice's actionUrl leads to the next question or a result.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class QuizRoutes {
    private final Store store;
    private final Routes routes;

    private QuizRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static QuizRoutes register(Server s, Store store, Routes routes) {
        QuizRoutes r = new QuizRoutes(store, routes);
        s.route("GET", "/quizzes", c -> PeopleRoutes.isSearch(c) ? routes.people.searchOf(c, "quizzes") : r.list(c));
        s.route("GET", "/quizzes/{id}", c -> r.info(r.quizOr404(c), c.meOrNull()));
        s.route("POST", "/quizzes/{id}/play", r::play);
        s.route("GET", "/quizzes/{id}/start", r::start);
        s.route("GET", "/quizzes/{id}/question/{questionId}", r::question);
        s.route("POST", "/quizzes/{id}/finish", r::finish);
        s.route("GET", "/quizzes/{id}/result/{resultId}", r::result);
        s.route("GET", "/quizzes/{id}/comments", c -> r.quizOr404(c).has("comments") ? r.quizOr404(c).get("comments") : new JsonArray());
        return r;
    }

    private JsonObject quizOr404(Call c) {
        JsonObject q = store.find("quizzes", "id", c.path("id"));
        if (q == null || !boolOf(q, "isActive")) throw new Server.HttpError(404, "No quiz " + c.path("id"));
        return q;
    }

    private JsonObject creator(JsonObject q) {
        JsonObject u = store.userById(intOf(q, "creatorUserId", 0));
        if (u == null) return null;
        JsonObject m = new JsonObject();
        m.addProperty("userId", u.get("userId").getAsInt());
        m.addProperty("nickname", strOf(u, "nickname"));
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        m.addProperty("verification", intOf(u, "verification", 0));
        return m;
    }

    /** Free quizzes are open to all; a paid one to whoever has paid for it. */
    private boolean playable(JsonObject q, JsonObject viewer) {
        if (intOf(q, "price", 0) == 0 && intOf(q, "pointPrice", 0) == 0) return true;
        return viewer != null && viewer.has("paidQuizzes") && viewer.getAsJsonArray("paidQuizzes").contains(q.get("id"));
    }

    /** QuizInfoModel */
    JsonObject info(JsonObject q, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "description", "imageUrl", "title", "playCount", "price", "pointPrice", "isActive", "createdDate", "tags"}) {
            m.add(f, q.get(f));
        }
        m.add("creator", creator(q));
        m.addProperty("isPlayable", playable(q, viewer));
        m.addProperty("donateTotal", intOf(q, "donateTotal", 0));
        return m;
    }

    /** page, length, filter (a tag): the active quizzes */
    Object list(Call c) {
        String filter = c.query("filter", null);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            if (boolOf(q, "isActive") && (filter == null || q.getAsJsonArray("tags").toString().toLowerCase().contains("\"" + filter.toLowerCase() + "\""))) list.add(q);
        }
        JsonObject viewer = c.meOrNull();
        JsonArray out = new JsonArray();
        for (JsonObject q : Routes.page(list, c, 20)) out.add(info(q, viewer));
        return out;
    }

    /** usePoint: pays the quiz's price (coins) or point price (points) once. */
    Object play(Call c) {
        JsonObject me = c.me();
        JsonObject q = quizOr404(c);
        if (playable(q, me)) return null;
        boolean usePoint = Boolean.parseBoolean(c.query("usePoint", "false"));
        store.addCoins(me, usePoint ? "points" : "coins", -intOf(q, usePoint ? "pointPrice" : "price", 0));
        if (!me.has("paidQuizzes")) me.add("paidQuizzes", new JsonArray());
        me.getAsJsonArray("paidQuizzes").add(q.get("id"));
        return null;
    }

    private JsonObject questionOf(JsonObject q, int id) {
        for (JsonElement e : q.getAsJsonArray("questions")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Server.HttpError(404, "No question " + id);
    }

    private JsonObject playableQuiz(Call c) {
        JsonObject q = quizOr404(c);
        if (!playable(q, c.meOrNull())) throw new Server.HttpError(402, "Pay for the quiz first");
        return q;
    }

    /** QuizModel with its first question */
    Object start(Call c) {
        JsonObject q = playableQuiz(c);
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "title", "description", "imageUrl", "createdDate", "playCount", "price"}) m.add(f, q.get(f));
        m.add("creator", creator(q));
        m.add("startQuestion", questionOf(q, intOf(q, "startQuestionId", 1)));
        return m;
    }

    Object question(Call c) {
        return questionOf(playableQuiz(c), c.pathInt("questionId"));
    }

    /** One more play of the quiz. */
    Object finish(Call c) {
        JsonObject q = playableQuiz(c);
        q.addProperty("playCount", intOf(q, "playCount", 0) + 1);
        return null;
    }

    Object result(Call c) {
        JsonObject q = quizOr404(c);
        for (JsonElement e : q.getAsJsonArray("results")) if (e.getAsJsonObject().get("id").getAsInt() == c.pathInt("resultId")) return e;
        throw new Server.HttpError(404, "No result " + c.path("resultId"));
    }
}
