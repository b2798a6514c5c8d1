/*
 * Stand-in for the app's own server: chat rooms and their messages (ChatProvider, api/chat
 * ChatService, the inbox of UserProvider), stickers (api/sticker StickerService) and the support
 * account that the help centre writes to (/user/support). Messages sent here are stored in the room
 * and read back by its members. The hub's chat methods (ChatHub: Send, SendSticker, Read,
 * ReadInboxMessage) do the same on the same rooms, and every message, sent either way, is pushed to
 * the members' hub connections (OnSend, OnSendSticker; OnRead to the sender of a message read). A message
 * between users of whom one blocked the other is refused (OnError to the sender).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class ChatRoutes {
    private final Store store;
    private final Routes routes;

    private final Hub hub;

    private ChatRoutes(Store store, Routes routes, Hub hub) {
        this.store = store;
        this.routes = routes;
        this.hub = hub;
    }

    static ChatRoutes register(Server s, Store store, Routes routes) {
        ChatRoutes r = new ChatRoutes(store, routes, s.hub);
        s.route("POST", "/chats", r::openRoom);
        s.route("GET", "/chats/request/user/{userId}", r::requestSession);
        s.route("GET", "/chats/v1/{id}", r::messages);
        s.route("GET", "/chats/{id}/info", c -> r.info(r.room(c), c.me()));
        s.route("POST", "/chats/{id}/messages", r::send);
        s.route("GET", "/user/me/v1/inbox", r::inbox);
        s.route("GET", "/user/me/stickers", c -> r.stickerSets());
        s.route("GET", "/stickers/{id}", r::stickers);
        s.route("GET", "/user/support", r::support);
        s.route("POST", "/chat/negotiate", r::negotiate);
        s.hub.method("Send", (from, a) -> {
            JsonObject me = store.userById(from.userId);
            JsonObject room = r.room(a.get(0).getAsString(), me);
            if (!r.refused(from, me, room)) r.post(room, me, text(a, 1), a.get(2).getAsInt(), "OnSend", text(a, 3));
            return null;
        });
        s.hub.method("SendSticker", r::sendSticker);
        s.hub.method("Read", (from, a) -> r.read(r.room(a.get(0).getAsString(), store.userById(from.userId)), from.userId, a.get(1).getAsInt()));
        s.hub.method("ReadInboxMessage", (from, a) -> r.read(r.room(a.get(0).getAsString(), store.userById(from.userId)), from.userId, 0));
        return r;
    }

    private static Set<Integer> members(JsonObject room) {
        Set<Integer> ids = new TreeSet<>();
        for (JsonElement e : room.getAsJsonArray("userIds")) ids.add(e.getAsInt());
        return ids;
    }

    /** The room of exactly these users, made on first asking. */
    private JsonObject roomOf(Set<Integer> ids) {
        for (JsonElement e : store.list("chats")) if (members(e.getAsJsonObject()).equals(ids)) return e.getAsJsonObject();
        for (int id : ids) if (store.userById(id) == null) throw new Server.HttpError(404, "No user " + id);
        JsonObject room = new JsonObject();
        room.addProperty("id", store.nextId("chats"));
        room.addProperty("type", ids.size() > 2 ? 2 : 1);
        JsonArray userIds = new JsonArray();
        for (int id : ids) userIds.add(id);
        room.add("userIds", userIds);
        room.addProperty("createdDate", Store.now());
        store.list("chats").add(room);
        return room;
    }

    /** The room of the path, when the caller is in it. */
    JsonObject room(Call c) {
        return room(c.path("id"), c.me());
    }

    JsonObject room(String id, JsonObject me) {
        JsonObject room = store.find("chats", "id", id);
        if (room == null || !members(room).contains(me.get("userId").getAsInt())) {
            throw new Server.HttpError(404, "No chat " + id + " of yours");
        }
        return room;
    }

    private static String text(JsonArray args, int i) {
        return args.size() > i && !args.get(i).isJsonNull() ? args.get(i).getAsString() : null;
    }

    /** The hub's address for the app's hub URL (<server>/chat?token=..&app_code=..), its query kept. */
    Object negotiate(Call c) {
        StringBuilder url = new StringBuilder(hub.url()).append("/chat");
        char sep = '?';
        for (java.util.Map.Entry<String, String> q : c.query.entrySet()) {
            if (q.getKey().equals("negotiateVersion")) continue;
            url.append(sep).append(q.getKey()).append('=').append(java.net.URLEncoder.encode(q.getValue(), java.nio.charset.StandardCharsets.UTF_8));
            sep = '&';
        }
        JsonObject m = new JsonObject();
        m.addProperty("url", url.toString());
        return m;
    }

    private String nameFor(JsonObject room, JsonObject me) {
        List<String> names = new ArrayList<>();
        for (int id : members(room)) if (id != me.get("userId").getAsInt()) names.add(strOf(store.userById(id), "nickname"));
        return String.join(", ", names);
    }

    private JsonObject other(JsonObject room, JsonObject me) {
        for (int id : members(room)) if (id != me.get("userId").getAsInt()) return store.userById(id);
        return me;
    }

    static boolean blocked(JsonObject me, int userId) {
        if (me.has("blocked")) for (JsonElement e : me.getAsJsonArray("blocked")) if (e.getAsInt() == userId) return true;
        return false;
    }

    /** Whether one of the two users blocked the other. */
    static boolean eitherBlocked(JsonObject a, JsonObject b) {
        return blocked(a, b.get("userId").getAsInt()) || blocked(b, a.get("userId").getAsInt());
    }

    /**
     * A message between users of whom one blocked the other (either way) is not sent: the sender's connection
     * hears OnError with a GarvatoSignalRExceptionModel {reason, statusCode, errorCode, message} of CHAT_WITH_BLOCK_USER.
     */
    private boolean refused(Hub.Conn from, JsonObject me, JsonObject room) {
        for (int id : members(room)) {
            if (id == from.userId || !eitherBlocked(me, store.userById(id))) continue;
            JsonObject e = new JsonObject();
            e.addProperty("reason", "Forbidden");
            e.addProperty("statusCode", 403);
            e.addProperty("errorCode", "14102");
            e.addProperty("message", "Chat with a blocked user");
            hub.push(c -> c == from, "OnError", e);
            return true;
        }
        return false;
    }

    /** ChatInfoModel {id, type, imageUrl, name, currentCoinRequestId, users: [UserChatInfoModel], isCallEnable} */
    JsonObject info(JsonObject room, JsonObject me) {
        JsonObject m = new JsonObject();
        m.addProperty("id", room.get("id").getAsInt());
        m.addProperty("type", room.get("type").getAsInt());
        m.addProperty("imageUrl", strOf(other(room, me), "profileImageUrl"));
        m.addProperty("name", nameFor(room, me));
        m.addProperty("currentCoinRequestId", paidRequest(room));
        JsonArray users = new JsonArray();
        for (int id : members(room)) {
            JsonObject u = store.userById(id);
            JsonObject x = new JsonObject();
            x.addProperty("userId", id);
            x.addProperty("nickname", strOf(u, "nickname"));
            x.addProperty("username", strOf(u, "username"));
            x.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
            x.addProperty("verification", intOf(u, "verification", 0));
            x.addProperty("isBlocked", blocked(me, id) ? 1 : blocked(u, me.get("userId").getAsInt()) ? 2 : 0);
            x.addProperty("isCallEnable", false);
            x.addProperty("liveStatus", 0);
            users.add(x);
        }
        m.add("users", users);
        m.addProperty("isCallEnable", false);
        return m;
    }

    /** The payment request between the room's two users that is paid and in service (ChatView's offer banner), else 0. */
    private int paidRequest(JsonObject room) {
        int id = 0;
        for (JsonElement e : store.list("paymentRequests")) {
            JsonObject r = e.getAsJsonObject();
            Set<Integer> pair = new TreeSet<>(List.of(intOf(r, "ownerId", 0), intOf(r, "targetId", 0)));
            if (pair.equals(members(room)) && intOf(r, "status", 0) == PeopleRoutes.PAID && !boolOf(r, "deleted")) id = intOf(r, "id", 0);
        }
        return id;
    }

    /** ChatInfoByUserIdRequest {targetUserIds}: the room of the caller with them */
    Object openRoom(Call c) {
        JsonObject me = c.me();
        Set<Integer> ids = new TreeSet<>();
        ids.add(me.get("userId").getAsInt());
        for (JsonElement e : c.json().getAsJsonObject().getAsJsonArray("targetUserIds")) ids.add(e.getAsInt());
        return info(roomOf(ids), me);
    }

    /** CreateSessionModel {id, type, name, users: [ChatUserModel]} */
    Object requestSession(Call c) {
        JsonObject me = c.me();
        Set<Integer> ids = new TreeSet<>(List.of(me.get("userId").getAsInt(), c.pathInt("userId")));
        JsonObject room = roomOf(ids);
        JsonObject m = new JsonObject();
        m.addProperty("id", room.get("id").getAsInt());
        m.addProperty("type", room.get("type").getAsInt());
        m.addProperty("name", nameFor(room, me));
        JsonArray users = new JsonArray();
        for (int id : members(room)) users.add(chatUser(store.userById(id)));
        m.add("users", users);
        return m;
    }

    /** ChatUserModel {userId, nickname, profileImageUrl} */
    private static JsonObject chatUser(JsonObject u) {
        JsonObject x = new JsonObject();
        x.addProperty("userId", u.get("userId").getAsInt());
        x.addProperty("nickname", strOf(u, "nickname"));
        x.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        return x;
    }

    private List<JsonObject> messagesOf(int chatId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("chatMessages")) {
            if (intOf(e.getAsJsonObject(), "chatId", 0) == chatId) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** ChatModel {id, chatId, content, type, sendDate, user, isRead} */
    private JsonObject chatModel(JsonObject msg, JsonObject me) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "chatId", "content", "type", "sendDate"}) m.add(f, msg.get(f));
        m.add("user", chatUser(store.userById(intOf(msg, "userId", 0))));
        m.addProperty("isRead", intOf(msg, "userId", 0) == me.get("userId").getAsInt() || boolOf(msg, "read"));
        return m;
    }

    /** [ChatModel], page by page from the newest, each page oldest first (ChatView adds an older page above, ChatMessageObserver keeps the last as the latest); reading them marks the others' messages read */
    Object messages(Call c) {
        JsonObject room = room(c);
        JsonObject me = c.me();
        int startAtId = c.queryInt("startAtId", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject msg : messagesOf(room.get("id").getAsInt())) {
            if (startAtId == 0 || msg.get("id").getAsInt() <= startAtId) list.add(0, msg);
        }
        List<JsonObject> page = new ArrayList<>(Routes.page(list, c, 20));
        java.util.Collections.reverse(page);
        JsonArray out = new JsonArray();
        for (JsonObject msg : page) {
            out.add(chatModel(msg, me));
            if (intOf(msg, "userId", 0) != me.get("userId").getAsInt()) msg.addProperty("read", true);
        }
        return out;
    }

    /** PushChatMessageRequest {content, type} -> ChatModel */
    Object send(Call c) {
        return post(room(c), c.me(), c.field("content"), Integer.parseInt(c.field("type")), "OnSend", "");
    }

    /** Stores a message and pushes it (event: OnSend or OnSendSticker, with the sender's request id) to the room's members. */
    JsonObject post(JsonObject room, JsonObject me, String content, int type, String event, String requestId) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", store.nextId("chatMessages"));
        msg.addProperty("chatId", room.get("id").getAsInt());
        msg.addProperty("userId", me.get("userId").getAsInt());
        msg.addProperty("content", content);
        msg.addProperty("type", type);
        msg.addProperty("sendDate", Store.now());
        store.list("chatMessages").add(msg);
        for (int id : members(room)) hub.push(id, event, chatModel(msg, store.userById(id)), requestId);
        return chatModel(msg, me);
    }

    /**
     * A tip (type 5) or a payment request's step (type 4) in the room of the two users: its content is the
     * attachment that TipsAttachmentModel reads {id, ownerId, amount, status}, pushed to both.
     */
    void postAttachment(JsonObject from, int toUserId, int type, int id, int ownerId, int amount, int status) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("ownerId", ownerId);
        a.addProperty("amount", amount);
        a.addProperty("status", status);
        int fromId = from.get("userId").getAsInt();
        post(roomOf(new TreeSet<>(List.of(fromId, toUserId))), from, a.toString(), type, "OnSend", "");
    }

    /** SendSticker(sessionId, stickerId, uuid): a message of type 7 whose content is the sticker (ChatModel.sticker reads it). */
    Object sendSticker(Hub.Conn from, JsonArray a) {
        JsonObject me = store.userById(from.userId);
        JsonObject room = room(a.get(0).getAsString(), me);
        if (refused(from, me, room)) return null;
        for (JsonElement set : store.list("stickerSets")) {
            for (JsonElement e : set.getAsJsonObject().getAsJsonArray("stickers")) {
                JsonObject sticker = e.getAsJsonObject().deepCopy();
                if (!sticker.get("id").getAsString().equals(a.get(1).getAsString())) continue;
                sticker.addProperty("stickerSetId", strOf(set.getAsJsonObject(), "id"));
                post(room, me, sticker.toString(), 7, "OnSendSticker", text(a, 2));
                return null;
            }
        }
        throw new Server.HttpError(404, "No sticker " + a.get(1));
    }

    /** Read(sessionId, messageId), or all the others' messages of the room (messageId 0): each newly read one is told to its sender (OnRead). */
    Object read(JsonObject room, int myId, int messageId) {
        for (JsonObject msg : messagesOf(room.get("id").getAsInt())) {
            int sender = intOf(msg, "userId", 0);
            if (sender == myId || boolOf(msg, "read") || (messageId != 0 && msg.get("id").getAsInt() != messageId)) continue;
            msg.addProperty("read", true);
            hub.push(sender, "OnRead", msg.get("id").getAsInt());
        }
        return null;
    }

    /** [InboxModel {id, name, imageUrl, verification, content, type, unreadCount}], latest message first */
    Object inbox(Call c) {
        JsonObject me = c.me();
        int myId = me.get("userId").getAsInt();
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : store.list("chats")) {
            JsonObject room = e.getAsJsonObject();
            if (members(room).contains(myId) && !messagesOf(room.get("id").getAsInt()).isEmpty()) rooms.add(room);
        }
        rooms.sort((a, b) -> last(b).get("id").getAsInt() - last(a).get("id").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject room : Routes.page(rooms, c, 20)) {
            JsonObject other = other(room, me);
            JsonObject m = new JsonObject();
            m.addProperty("id", room.get("id").getAsInt());
            m.addProperty("name", nameFor(room, me));
            m.addProperty("imageUrl", strOf(other, "profileImageUrl"));
            m.addProperty("verification", intOf(other, "verification", 0));
            m.addProperty("type", room.get("type").getAsInt());
            JsonObject msg = last(room);
            JsonObject content = new JsonObject();
            content.addProperty("id", msg.get("id").getAsInt());
            content.addProperty("createdDate", strOf(msg, "sendDate"));
            content.addProperty("type", msg.get("type").getAsInt());
            content.addProperty("text", strOf(msg, "content"));
            JsonObject sender = chatUser(store.userById(intOf(msg, "userId", 0)));
            content.add("sender", sender);
            m.add("content", content);
            int unread = 0;
            for (JsonObject x : messagesOf(room.get("id").getAsInt())) {
                if (intOf(x, "userId", 0) != myId && !boolOf(x, "read")) unread++;
            }
            m.addProperty("unreadCount", unread);
            out.add(m);
        }
        return out;
    }

    private JsonObject last(JsonObject room) {
        List<JsonObject> list = messagesOf(room.get("id").getAsInt());
        return list.get(list.size() - 1);
    }

    /** [StickerSetResponse {id, imageUrl, title}] */
    Object stickerSets() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("stickerSets")) {
            JsonObject set = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            for (String f : new String[]{"id", "imageUrl", "title"}) m.add(f, set.get(f));
            out.add(m);
        }
        return out;
    }

    /** StickersBySetIdResponse {stickers: [Sticker {id, imageUrl, title, stickerSetId}]} */
    Object stickers(Call c) {
        JsonObject set = store.find("stickerSets", "id", c.path("id"));
        if (set == null) throw new Server.HttpError(404, "No sticker set " + c.path("id"));
        JsonArray stickers = new JsonArray();
        for (JsonElement e : set.getAsJsonArray("stickers")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("stickerSetId", strOf(set, "id"));
            stickers.add(s);
        }
        JsonObject m = new JsonObject();
        m.add("stickers", stickers);
        return m;
    }

    /** UserSupportModel: the account marked isSupport in the seed */
    Object support(Call c) {
        JsonObject viewer = c.meOrNull();
        for (JsonElement e : store.users) {
            JsonObject u = e.getAsJsonObject();
            if (!boolOf(u, "isSupport")) continue;
            JsonObject m = routes.userModel(u, viewer);
            m.addProperty("isSupport", true);
            m.addProperty("liveStatus", 0);
            m.addProperty("videoCallPricePerMins", 0);
            return m;
        }
        throw new Server.HttpError(404, "No support account");
    }
}
