/*
 * Stand-in for the app's own server: what a user puts on the profile and for being paid
 * (UserProvider, UserRequestSubscriber, ListenerDispatcher, TopicProvider): topics, and the
 * skills, educations and certificates picked from them; contact, ID card and bank account (kept
 * as sent, waiting for a check); the mobile number's one-time code; the e-mail address's
 * verification link (and the mails the stand-in would have sent); a user's top gift givers,
 * live schedule, the tellers' categories and a user's devices.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class ProfileRoutes {
    private final Store store;
    private final Routes routes;
    /** refKey -> {userId, mobileNumber, otp} */
    private final Map<String, JsonObject> otps = new HashMap<>();

    private ProfileRoutes(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    static void register(Server s, Store store, Routes routes) {
        ProfileRoutes r = new ProfileRoutes(store, routes);
        s.route("GET", "/topic", r::topics);
        s.route("POST", "/topic", r::addTopic);
        s.route("GET", "/topic/{id}", c -> r.topicOr404(c.pathInt("id")));
        for (String kind : new String[]{"skills", "educations", "certificates"}) {
            s.route("POST", "/user/me/" + kind + "/{id}", c -> r.addTopicTo(c, kind));
            s.route("DELETE", "/user/me/" + kind + "/{id}", c -> r.removeTopicFrom(c, kind));
        }
        s.route("GET", "/user/me/skills", c -> r.skillsOf(c.me()));
        s.route("GET", "/user/{userId}/skills", c -> r.skillsOf(r.routes.people.userOr404(c.pathInt("userId"))));
        s.route("GET", "/user/me/contact", c -> r.record(c.me(), "contact"));
        s.route("POST", "/user/me/contact", c -> r.save(c, "contact"));
        s.route("GET", "/user/me/idcard", c -> r.savedRecord(c.me(), "idCard", 404));
        s.route("POST", "/user/me/idcard", c -> r.save(c, "idCard"));
        s.route("GET", "/user/me/bankaccount", c -> r.savedRecord(c.me(), "bankAccount", 400));
        s.route("POST", "/user/me/bankaccount", c -> r.save(c, "bankAccount"));
        s.route("POST", "/user/me/profile/mobile/verify/request", r::requestOtp);
        s.route("POST", "/user/me/profile/mobile/verify/confirm", r::confirmOtp);
        s.route("GET", "/verification/email", r::verifyEmail);
        s.route("GET", "/mail", r::mail);
        s.route("GET", "/user/{userId}/topgift", r::topGift);
        s.route("GET", "/user/{username}/lives/schedule", r::userSchedule);
        s.route("GET", "/user/category", c -> store.list("serviceCategories"));
        s.route("GET", "/user/{username}/devices", r::devices);
    }

    // ---------------------------------------------------------------- topics

    JsonObject topicOr404(int id) {
        JsonObject t = store.find("topics", "id", String.valueOf(id));
        if (t == null) throw new Server.HttpError(404, "No topic " + id);
        return t;
    }

    /** ?query= : [TopicModel {id, name, followedUserCount}] whose name holds it */
    Object topics(Call c) {
        String q = c.query("query", "").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("topics")) {
            if (String.valueOf(strOf(e.getAsJsonObject(), "name")).toLowerCase().contains(q)) out.add(e);
        }
        return out;
    }

    /** {name}: the topic of that name, made when new */
    Object addTopic(Call c) {
        String name = c.field("name");
        if (name == null || name.isBlank()) throw new Server.HttpError(400, "name is empty");
        for (JsonElement e : store.list("topics")) {
            if (name.equalsIgnoreCase(strOf(e.getAsJsonObject(), "name"))) return e;
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", store.nextId("topics"));
        t.addProperty("name", name.trim());
        t.addProperty("followedUserCount", 0);
        store.list("topics").add(t);
        return t;
    }

    private static JsonArray listOf(JsonObject u, String kind) {
        if (!u.has(kind)) u.add(kind, new JsonArray());
        return u.getAsJsonArray(kind);
    }

    /** BaseProfileTopicModel {id, topic} */
    private JsonObject profileTopic(int topicId) {
        JsonObject m = new JsonObject();
        m.addProperty("id", topicId);
        m.add("topic", topicOr404(topicId));
        return m;
    }

    Object addTopicTo(Call c, String kind) {
        JsonObject t = topicOr404(c.pathInt("id"));
        JsonArray mine = listOf(c.me(), kind);
        if (!mine.contains(t.get("id"))) {
            mine.add(t.get("id").getAsInt());
            t.addProperty("followedUserCount", intOf(t, "followedUserCount", 0) + 1);
        }
        return profileTopic(t.get("id").getAsInt());
    }

    Object removeTopicFrom(Call c, String kind) {
        if (listOf(c.me(), kind).remove(new com.google.gson.JsonPrimitive(c.pathInt("id")))) {
            JsonObject t = topicOr404(c.pathInt("id"));
            t.addProperty("followedUserCount", Math.max(0, intOf(t, "followedUserCount", 0) - 1));
        }
        return null;
    }

    /** [BaseProfileTopicModel] of the user's skills */
    Object skillsOf(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement id : listOf(u, "skills")) out.add(profileTopic(id.getAsInt()));
        return out;
    }

    // ---------------------------------------------------------------- contact, ID card, bank account

    /** What the user sent, with its id, dates and status (0: waiting for a check); {} when nothing is sent yet. */
    Object record(JsonObject me, String kind) {
        return me.has(kind) ? me.get(kind) : new JsonObject();
    }

    /** The saved record, else the status that the screens take for "none saved yet" (ID card 404, bank account 400) */
    Object savedRecord(JsonObject me, String kind, int none) {
        if (!me.has(kind)) throw new Server.HttpError(none, "No " + kind + " saved yet");
        return me.get(kind);
    }

    Object save(Call c, String kind) {
        JsonObject me = c.me();
        JsonObject r = c.json().getAsJsonObject().deepCopy();
        JsonObject old = me.has(kind) ? me.getAsJsonObject(kind) : null;
        r.addProperty("id", old != null ? intOf(old, "id", 1) : me.get("userId").getAsInt());
        r.addProperty("createdDate", old != null ? strOf(old, "createdDate") : Store.now());
        r.addProperty("modifiedDate", Store.now());
        r.addProperty("status", 0);
        me.add(kind, r);
        return null;
    }

    // ---------------------------------------------------------------- mobile number

    /** ?mobileNumber= : OtpRefData {refKey}; the code goes to the phone (here: the server's log) */
    Object requestOtp(Call c) {
        JsonObject me = c.me();
        JsonObject o = new JsonObject();
        o.addProperty("userId", me.get("userId").getAsInt());
        o.addProperty("mobileNumber", c.query("mobileNumber", null));
        o.addProperty("otp", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
        String refKey = UUID.randomUUID().toString().substring(0, 8);
        otps.put(refKey, o);
        System.out.println("OTP for " + strOf(o, "mobileNumber") + ": " + strOf(o, "otp") + " (ref " + refKey + ")");
        me.addProperty("mobileVerifiedState", 1);
        JsonObject m = new JsonObject();
        m.addProperty("refKey", refKey);
        return m;
    }

    /** ?otp&refKey : the number is the user's, verified, when the code matches */
    Object confirmOtp(Call c) {
        JsonObject me = c.me();
        JsonObject o = otps.get(c.query("refKey", ""));
        if (o == null || intOf(o, "userId", 0) != me.get("userId").getAsInt()) throw new Server.HttpError(404, "Unknown reference");
        if (!strOf(o, "otp").equals(c.query("otp", ""))) throw new Server.HttpError(400, "Wrong code");
        otps.remove(c.query("refKey", ""));
        me.addProperty("mobilePhoneNumber", strOf(o, "mobileNumber"));
        me.addProperty("mobileVerifiedState", 2);
        return null;
    }

    // ---------------------------------------------------------------- e-mail address

    /** ?token : the link of a verification mail (PeopleRoutes.requestEmailVerification); its user's address is verified. */
    Object verifyEmail(Call c) {
        for (JsonElement e : store.list("emailVerificationRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (!c.query("token", "").equals(strOf(r, "token"))) continue;
            store.userById(intOf(r, "userId", 0)).addProperty("emailVerifiedState", 2);
            return null;
        }
        throw new Server.HttpError(404, "Unknown link");
    }

    /** ?to : the mails the stand-in would have sent to the address [{to, subject, link, date}], newest first (no mail leaves this machine). */
    Object mail(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("emailVerificationRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (!c.query("to", "").equalsIgnoreCase(String.valueOf(strOf(r, "email")))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("to", strOf(r, "email"));
            m.addProperty("subject", "Verify your e-mail address");
            m.addProperty("link", "http://" + c.header("Host") + "/verification/email?token=" + strOf(r, "token"));
            m.addProperty("date", strOf(r, "date"));
            out.add(0, m);
        }
        return out;
    }

    // ---------------------------------------------------------------- a user's gifts, schedule, devices

    /** [TopGiftModel {giftSummary, userId, nickname, profileImageUrl, username}]: who gave the user most in its lives */
    Object topGift(Call c) {
        int userId = c.pathInt("userId");
        Map<Integer, Integer> given = new HashMap<>();
        for (JsonElement e : store.list("lives")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "userId", 0) != userId || !l.has("gifts")) continue;
            for (Map.Entry<String, JsonElement> g : l.getAsJsonObject("gifts").entrySet()) {
                given.merge(Integer.parseInt(g.getKey()), g.getValue().getAsInt(), Integer::sum);
            }
        }
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(given.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> g : Routes.page(list, c, 20)) {
            JsonObject u = store.userById(g.getKey());
            JsonObject m = new JsonObject();
            m.addProperty("giftSummary", g.getValue());
            m.addProperty("userId", g.getKey());
            m.addProperty("nickname", strOf(u, "nickname"));
            m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
            m.addProperty("username", strOf(u, "username"));
            out.add(m);
        }
        return out;
    }

    private JsonObject userByName(String username) {
        JsonObject u = store.userByUsername(username);
        if (u == null) throw new Server.HttpError(404, "No user " + username);
        return u;
    }

    /** [LiveScheduleModel] of the user */
    Object userSchedule(Call c) {
        int userId = userByName(c.path("username")).get("userId").getAsInt();
        return routes.live.schedules(c, l -> intOf(l, "userId", 0) == userId);
    }

    /** [UserDeviceModel {id, appCode, applicationVersion, os, osVersion, deviceModel, deviceId, userId}]: the caller's own devices */
    Object devices(Call c) {
        JsonObject me = c.me();
        if (!c.path("username").equalsIgnoreCase(String.valueOf(strOf(me, "username")))) throw new Server.HttpError(403, "Only your own devices");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.supportDevices) {
            if (intOf(e.getAsJsonObject(), "userId", 0) == me.get("userId").getAsInt()) out.add(e);
        }
        return out;
    }
}
