/*
 * Stand-in for the app's own server: video calls between a user and a teller (signalr/VideoCallHub,
 * VideoCallProvider, UserProvider's call log). The hub's methods ring, answer, start, decline and
 * hang up a call between two connections: Call rings the teller (OnCall) when the teller allows
 * calls (the profile's IsCallEnable, set on VideoCallSettingActivity) and the caller has the coins
 * of the minimum minutes; Answer tells the caller (OnAnswer, the answering connection's id), whose
 * Started starts the call on both sides (OnStarted, with the chat room of the two); Decline,
 * NoResponse and Hangup end it (OnDecline, OnNoResponse, OnHangup to the other side), as does a
 * connection that closes. A call that was talked is paid when it ends: the teller's price a minute,
 * every minute begun and at least the minimum, from the caller to the teller (OnUpdateBalance tells
 * the caller the balance). Every call ends as a message of type video call in the room of the two
 * (its status: cancelled, answered, rejected, no answer), which opens the call's log
 * (/videocalls/{id}/info). sendWebRTCMessage goes to the other side (OnWebRTCMessage); the media go
 * through the WebRTC stand-in, which carries none.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class CallRoutes {
    /** A call's state while it lasts, then how it ended (VideoCallChatStatus: CallingCancel 0, Answer 1, Reject 2, NoAnswer 3). */
    static final String RINGING = "ringing", ANSWERED = "answered", STARTED = "started";
    static final int CANCELLED = 0, TALKED = 1, REJECTED = 2, NO_ANSWER = 3;
    /** ChatType.VIDEO_CALL */
    static final int VIDEO_CALL_MESSAGE = 6;
    /** The fewest minutes a call is paid for. */
    static final int MINIMUM_MINUTES = 1;

    private final Store store;
    private final Routes routes;
    private final Hub hub;
    /** The connection of each side of a call, by call id (the caller's first, then the teller's). */
    private final Map<Integer, Hub.Conn[]> sides = new HashMap<>();

    private CallRoutes(Store store, Routes routes, Hub hub) {
        this.store = store;
        this.routes = routes;
        this.hub = hub;
    }

    static void register(Server s, Store store, Routes routes) {
        CallRoutes r = new CallRoutes(store, routes, s.hub);
        s.route("GET", "/videocalls/users/{id}/rate", c -> r.rate(r.user(c.pathInt("id"))));
        s.route("GET", "/videocalls/{id}/info", c -> r.log(r.ownCall(c)));
        s.route("POST", "/videocalls/{id}/review", c -> r.review(c, false));
        s.route("PATCH", "/videocalls/{id}/review", c -> r.review(c, true));
        s.route("GET", "/user/me/videocalls", r::calls);
        s.hub.method("Call", (from, a) -> r.call(from, r.user(a.get(0).getAsInt())));
        s.hub.method("Answer", (from, a) -> r.answer(from, a.get(0).getAsInt()));
        s.hub.method("Started", (from, a) -> r.started(from, a.get(0).getAsString()));
        s.hub.method("Decline", (from, a) -> r.endRinging(from, a.get(0).getAsInt(), from.userId, REJECTED, "OnDecline"));
        s.hub.method("NoResponse", (from, a) -> r.endRinging(from, from.userId, a.get(0).getAsInt(), NO_ANSWER, "OnNoResponse"));
        s.hub.method("Hangup", (from, a) -> r.hangup(from, a.get(0).getAsInt()));
        s.hub.method("CallResume", (from, a) -> r.resume(from, a.get(1).getAsInt()));
        s.hub.method("sendWebRTCMessage", (from, a) -> r.relay(from, a.get(0).getAsInt(), a.get(1).getAsString()));
        s.hub.method("Ping", (from, a) -> r.ping(from));
        // A side whose connection closes hangs up
        s.hub.onClose(c -> {
            for (Map.Entry<Integer, Hub.Conn[]> e : new ArrayList<>(r.sides.entrySet())) {
                Hub.Conn[] two = e.getValue();
                if (two[0] == c || two[1] == c) r.end(r.byId(e.getKey()), c.userId);
            }
        });
    }

    JsonObject user(int id) {
        JsonObject u = store.userById(id);
        if (u == null) throw new Server.HttpError(404, "No user " + id);
        return u;
    }

    private JsonObject byId(int id) {
        return store.find("videoCalls", "id", String.valueOf(id));
    }

    /** A call of the caller's, which the caller took part in. */
    private JsonObject ownCall(Call c) {
        JsonObject call = byId(c.pathInt("id"));
        int me = c.me().get("userId").getAsInt();
        if (call == null || (intOf(call, "callerId", 0) != me && intOf(call, "targetId", 0) != me)) {
            throw new Server.HttpError(404, "No video call " + c.path("id") + " of yours");
        }
        return call;
    }

    /** The call between the two that has not ended yet, or null. */
    private JsonObject current(int callerId, int targetId) {
        for (JsonElement e : store.list("videoCalls")) {
            JsonObject call = e.getAsJsonObject();
            if (intOf(call, "callerId", 0) == callerId && intOf(call, "targetId", 0) == targetId && sides.containsKey(call.get("id").getAsInt())) return call;
        }
        return null;
    }

    /** The user's call that has not ended yet, on either side, or null. */
    private JsonObject currentOf(int userId) {
        for (JsonElement e : store.list("videoCalls")) {
            JsonObject call = e.getAsJsonObject();
            if ((intOf(call, "callerId", 0) == userId || intOf(call, "targetId", 0) == userId) && sides.containsKey(call.get("id").getAsInt())) return call;
        }
        return null;
    }

    /** VideoCallsRateModel {pricePerMin, minimunVideoSessionMins} */
    Object rate(JsonObject teller) {
        JsonObject m = new JsonObject();
        m.addProperty("pricePerMin", intOf(teller, "videoCallPricePerMins", 0));
        m.addProperty("minimunVideoSessionMins", MINIMUM_MINUTES);
        return m;
    }

    /** CallerInfo {userId, nickname, profileImageUrl, liveStatus} */
    private JsonObject callerInfo(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", u.get("userId").getAsInt());
        m.addProperty("nickname", strOf(u, "nickname"));
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        m.addProperty("liveStatus", 0);
        return m;
    }

    /** VideoCallModel {id, users: [CallerInfo of the caller, of the teller]} */
    private JsonObject callModel(JsonObject call) {
        JsonObject m = new JsonObject();
        m.addProperty("id", call.get("id").getAsInt());
        JsonArray users = new JsonArray();
        users.add(callerInfo(user(intOf(call, "callerId", 0))));
        users.add(callerInfo(user(intOf(call, "targetId", 0))));
        m.add("users", users);
        return m;
    }

    /** The chat room of exactly the two, or 0 while they have none. */
    private int roomOf(int a, int b) {
        Set<Integer> two = new TreeSet<>(List.of(a, b));
        for (JsonElement e : store.list("chats")) {
            Set<Integer> ids = new TreeSet<>();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("userIds")) ids.add(id.getAsInt());
            if (ids.equals(two)) return e.getAsJsonObject().get("id").getAsInt();
        }
        return 0;
    }

    /** Call(targetUserId): rings the teller's connections (OnCall). */
    Object call(Hub.Conn from, JsonObject target) {
        JsonObject caller = user(from.userId);
        int targetId = target.get("userId").getAsInt();
        if (targetId == from.userId) throw new Server.HttpError(400, "You can't call yourself");
        if (!boolOf(target, "IsCallEnable")) throw new Server.HttpError(403, strOf(target, "nickname") + " takes no video calls");
        if (currentOf(targetId) != null || currentOf(from.userId) != null) throw new Server.HttpError(409, "Busy: already in a call");
        int price = intOf(target, "videoCallPricePerMins", 0);
        if (intOf(caller, "coins", 0) < price * MINIMUM_MINUTES) {
            throw new Server.HttpError(402, "Not enough coins for " + MINIMUM_MINUTES + " minute(s) at " + price + " a minute");
        }
        JsonObject call = new JsonObject();
        call.addProperty("id", store.nextId("videoCalls"));
        call.addProperty("callerId", from.userId);
        call.addProperty("targetId", targetId);
        call.addProperty("pricePerMin", price);
        call.addProperty("state", RINGING);
        call.addProperty("createdDate", Store.now());
        store.list("videoCalls").add(call);
        sides.put(call.get("id").getAsInt(), new Hub.Conn[]{from, null});
        hub.push(c -> c.userId == targetId, "OnCall", callerInfo(caller));
        return null;
    }

    /** Answer(callerUserId): the teller takes the ringing call; the caller hears the answering connection (OnAnswer). */
    Object answer(Hub.Conn from, int callerId) {
        JsonObject call = current(callerId, from.userId);
        if (call == null || !RINGING.equals(strOf(call, "state"))) throw new Server.HttpError(409, "No call ringing from " + callerId);
        call.addProperty("state", ANSWERED);
        Hub.Conn[] two = sides.get(call.get("id").getAsInt());
        two[1] = from;
        hub.push(c -> c == two[0], "OnAnswer", from.id);
        return null;
    }

    /** Started(connectionId): the caller starts the call answered on that connection; both sides hear it (OnStarted, with their chat room), the caller how many minutes its coins pay for (OnVideoCallRemain). */
    Object started(Hub.Conn from, String connectionId) {
        for (Map.Entry<Integer, Hub.Conn[]> e : sides.entrySet()) {
            Hub.Conn[] two = e.getValue();
            JsonObject call = byId(e.getKey());
            if (two[1] == null || !two[1].id.equals(connectionId) || intOf(call, "callerId", 0) != from.userId) continue;
            if (!ANSWERED.equals(strOf(call, "state"))) throw new Server.HttpError(409, "The call is not answered");
            two[0] = from;
            call.addProperty("state", STARTED);
            call.addProperty("startDate", Store.now());
            int room = roomOf(from.userId, intOf(call, "targetId", 0));
            call.addProperty("chatId", room);
            JsonObject model = callModel(call);
            hub.push(c -> c == two[0] || c == two[1], "OnStarted", model, room);
            int price = intOf(call, "pricePerMin", 0);
            hub.push(c -> c == two[0], "OnVideoCallRemain", model, price == 0 ? -1 : intOf(user(from.userId), "coins", 0) / price);
            return null;
        }
        throw new Server.HttpError(409, "No call answered on " + connectionId);
    }

    /** Decline (by the teller) or NoResponse (by the caller) of a call still ringing; the other side hears it. */
    Object endRinging(Hub.Conn from, int callerId, int targetId, int how, String event) {
        JsonObject call = current(callerId, targetId);
        if (call == null || !RINGING.equals(strOf(call, "state"))) throw new Server.HttpError(409, "No call ringing between " + callerId + " and " + targetId);
        int other = from.userId == callerId ? targetId : callerId;
        close(call, how);
        hub.push(c -> c.userId == other, event, from.userId);
        return null;
    }

    /** Hangup(userId, sessionId): either side ends the call with the other. */
    Object hangup(Hub.Conn from, int otherId) {
        JsonObject call = current(from.userId, otherId);
        if (call == null) call = current(otherId, from.userId);
        if (call == null) throw new Server.HttpError(409, "No call with " + otherId);
        end(call, from.userId);
        return null;
    }

    /** Ends the call as the user hangs up: a call talked is paid, one not yet started is cancelled; the other side hears it (OnHangup). */
    private void end(JsonObject call, int byUserId) {
        int callerId = intOf(call, "callerId", 0), targetId = intOf(call, "targetId", 0);
        int other = byUserId == callerId ? targetId : callerId;
        Hub.Conn[] two = sides.get(call.get("id").getAsInt());
        if (STARTED.equals(strOf(call, "state"))) {
            Duration d = Duration.between(Routes.instant(strOf(call, "startDate")), Instant.now());
            int minutes = Math.max(MINIMUM_MINUTES, (int) ((d.getSeconds() + 59) / 60));
            call.addProperty("duration", minutes);
            call.addProperty("durationSpan", String.format("%02d:%02d:%02d.0000000", d.toHours(), d.toMinutesPart(), d.toSecondsPart()));
            JsonObject caller = user(callerId);
            // What the caller can pay, when the minutes cost more than its coins
            int cost = Math.min(minutes * intOf(call, "pricePerMin", 0), intOf(caller, "coins", 0));
            if (cost > 0) {
                store.addCoins(caller, "coins", -cost, "Video call " + call.get("id").getAsInt());
                store.earn(user(targetId), "coins", cost, "service", "Video call " + call.get("id").getAsInt());
            }
            call.addProperty("paid", cost);
            close(call, TALKED);
            hub.push(c -> c.userId == callerId, "OnUpdateBalance", intOf(caller, "coins", 0));
        } else {
            close(call, CANCELLED);
        }
        hub.push(c -> c.userId == other && (c == two[0] || c == two[1] || two[1] == null), "OnHangup", byUserId);
    }

    /** The call is over: how it ended stays on it, and a message of type video call (VideoCallAttachmentModel) goes to the room of the two. */
    private void close(JsonObject call, int how) {
        sides.remove(call.get("id").getAsInt());
        call.addProperty("state", "ended");
        call.addProperty("status", how);
        call.addProperty("endDate", Store.now());
        int callerId = intOf(call, "callerId", 0);
        JsonObject caller = user(callerId), target = user(intOf(call, "targetId", 0));
        int room = roomOf(callerId, target.get("userId").getAsInt());
        if (room == 0) return;
        JsonObject content = new JsonObject();
        content.addProperty("id", call.get("id").getAsInt());
        content.addProperty("targetImageUrl", strOf(target, "profileImageUrl"));
        content.addProperty("status", how);
        routes.chat.post(routes.chat.room(String.valueOf(room), caller), caller, content.toString(), VIDEO_CALL_MESSAGE, "OnSend", "");
    }

    /** CallResume(sessionId, targetUserId): a side that reconnected takes its call back (OnStarted again). */
    Object resume(Hub.Conn from, int otherId) {
        JsonObject call = current(from.userId, otherId);
        if (call == null) call = current(otherId, from.userId);
        if (call == null || !STARTED.equals(strOf(call, "state"))) throw new Server.HttpError(409, "No call with " + otherId);
        Hub.Conn[] two = sides.get(call.get("id").getAsInt());
        two[intOf(call, "callerId", 0) == from.userId ? 0 : 1] = from;
        hub.push(c -> c == from, "OnStarted", callModel(call), intOf(call, "chatId", 0));
        return null;
    }

    /** sendWebRTCMessage(userId, data): the signalling goes to the other side of the call (OnWebRTCMessage). */
    Object relay(Hub.Conn from, int otherId, String data) {
        JsonObject call = currentOf(from.userId);
        if (call == null || (intOf(call, "callerId", 0) != otherId && intOf(call, "targetId", 0) != otherId)) {
            throw new Server.HttpError(409, "No call with " + otherId);
        }
        Hub.Conn[] two = sides.get(call.get("id").getAsInt());
        hub.push(c -> c.userId == otherId && (c == two[0] || c == two[1]), "OnWebRTCMessage", data);
        return null;
    }

    /** Ping(sessionId, coinBalance): a side of a call that lasts is answered (OnPing). */
    Object ping(Hub.Conn from) {
        if (currentOf(from.userId) != null) hub.push(c -> c == from, "OnPing");
        return null;
    }

    /** VideoCallLogModel and VideoCallChatModel {id, caller, target, rating, coinAmount, isReviewed, createdDate, durationSpan, comment, duration} */
    JsonObject log(JsonObject call) {
        JsonObject m = new JsonObject();
        m.addProperty("id", call.get("id").getAsInt());
        m.add("caller", routes.feedUser(user(intOf(call, "callerId", 0))));
        m.add("target", routes.feedUser(user(intOf(call, "targetId", 0))));
        m.addProperty("rating", intOf(call, "rating", 0));
        m.addProperty("coinAmount", intOf(call, "pricePerMin", 0));
        m.addProperty("isReviewed", call.has("rating"));
        m.addProperty("createdDate", strOf(call, "createdDate"));
        m.addProperty("durationSpan", call.has("durationSpan") ? strOf(call, "durationSpan") : "00:00:00.0000000");
        m.addProperty("comment", strOf(call, "comment"));
        m.addProperty("duration", intOf(call, "duration", 0));
        m.addProperty("status", intOf(call, "status", CANCELLED));
        return m;
    }

    /** {rating, comment}: the caller reviews a call talked (PATCH edits the review). */
    Object review(Call c, boolean edit) {
        JsonObject call = ownCall(c);
        if (intOf(call, "callerId", 0) != c.me().get("userId").getAsInt()) throw new Server.HttpError(403, "Only the caller reviews a call");
        if (intOf(call, "status", -1) != TALKED) throw new Server.HttpError(409, "The call was not talked");
        if (call.has("rating") != edit) throw new Server.HttpError(409, edit ? "No review to edit" : "Already reviewed");
        JsonObject body = c.json().getAsJsonObject();
        call.addProperty("rating", body.get("rating").getAsInt());
        call.addProperty("comment", strOf(body, "comment"));
        return null;
    }

    /** [VideoCallLogModel] of the caller's calls (with userId: those with that user), latest first */
    Object calls(Call c) {
        int me = c.me().get("userId").getAsInt(), with = c.queryInt("userId", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("videoCalls")) {
            JsonObject call = e.getAsJsonObject();
            int callerId = intOf(call, "callerId", 0), targetId = intOf(call, "targetId", 0);
            if ((callerId == me || targetId == me) && (with == 0 || callerId == with || targetId == with) && call.has("status")) list.add(0, call);
        }
        JsonArray out = new JsonArray();
        for (JsonObject call : Routes.page(list, c, 20)) out.add(log(call));
        return out;
    }
}
