/*
 * Stand-in for the app's own server: the endpoints that the app calls along its start, signing
 * up / logging in / forgot password / devices, the home feed, articles and horoscopes, written
 * from the app's Retrofit services and providers, answering in the shapes of the app's models;
 * the other parts' endpoints are in QaRoutes, FortuneRoutes, PeopleRoutes, QuizRoutes,
 * ReferralRoutes, RankingRoutes, ItemRoutes, WidgetRoutes, FileRoutes, ChatRoutes, PointRoutes, LiveRoutes, CallRoutes and ProfileRoutes.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static standin.server.Store.boolOf;
import static standin.server.Store.intOf;
import static standin.server.Store.strOf;

class Routes {
    static final String[] ZODIAC = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
    /** First day (month*100+day) of each sign, in ZODIAC's order from Aquarius on. */
    private static final int[] SIGN_STARTS = {120, 219, 321, 420, 521, 621, 723, 823, 923, 1023, 1122, 1222};

    private final Store store;
    QaRoutes qa;
    PeopleRoutes people;
    QuizRoutes quiz;
    FortuneRoutes fortune;
    RankingRoutes ranking;
    LiveRoutes live;
    ChatRoutes chat;

    private Routes(Store store) {
        this.store = store;
    }

    static void register(Server s, Store store) {
        Routes r = new Routes(store);
        // the start
        s.route("GET", "/geoip", r::geoIp);
        s.route("GET", "/setting/question", c -> store.seed.get("questionSettings"));
        s.route("GET", "/setting", c -> r.fortune.settings(c));
        s.route("GET", "/setting/verifiedemail", c -> store.seed.get("verifiedEmailSettings"));
        s.route("POST", "/user/auth", r::userAuth);
        s.route("GET", "/user/me", c -> r.userModel(c.meOrGuest(), null));
        s.route("GET", "/user/me/info/private", c -> r.privateModel(c.meOrGuest()));
        s.route("PATCH", "/user/me/profile", r::patchProfile);
        s.route("POST", "/user/me/temporarily/reactive", r::reactivate);
        s.route("GET", "/user/me/agreements/new", r::newAgreements);
        s.route("GET", "/user/me/agreements", r::agreements);
        s.route("POST", "/user/me/agreements/submit", r::submitAgreements);
        s.route("POST", "/user/me/agreements/{id}/version/{version}/accept", c -> r.answerAgreement(c, true));
        s.route("POST", "/user/me/agreements/{id}/version/{version}/decline", c -> r.answerAgreement(c, false));
        // the main screen
        s.route("GET", "/referral/menu", c -> store.seed.get("referralMenu"));
        s.route("GET", "/lives/category", c -> store.seed.get("liveCategories"));
        // accounts: sign up, sign in, refresh, forgot password, devices
        s.route("POST", "/register", r::register);
        s.route("POST", "/auth", r::signIn);
        s.route("POST", "/auth/refresh", r::refresh);
        s.route("POST", "/melnevex/{email}/security/password/requestresetmail", r::requestResetMail);
        s.route("GET", "/melnevex/{numericId}/security/app/{appCode}/authorizedDevices", r::devices);
        s.route("DELETE", "/melnevex/{numericId}/security/app/{appCode}/authorizedDevice/{deviceId}", r::deleteDevice);
        s.route("GET", "/user/terms", c -> store.seed.get("terms"));
        s.route("GET", "/user/privacy", c -> store.seed.get("privacy"));
        s.route("GET", "/user/me/terms/stats", r::termStats);
        s.route("POST", "/user/me/terms/accept", r::acceptTerm);
        s.route("POST", "/user/me/support/device", r::supportDevice);
        // home feed
        s.route("GET", "/feed", r::feed);
        s.route("GET", "/feed/follow", r::followFeed);
        s.route("POST", "/feed", r::createPost);
        s.route("GET", "/user/me/posts", r::myPosts);
        s.route("DELETE", "/feed/comments/{commentId}", r::deleteComment);
        s.route("GET", "/feed/{id}", r::getPost);
        s.route("DELETE", "/feed/{id}", c -> r.setOwnPostStatus(c, 2));
        s.route("POST", "/feed/{id}/hide", c -> r.setOwnPostStatus(c, 3));
        s.route("POST", "/feed/{id}/publish", c -> r.setOwnPostStatus(c, 1));
        s.route("PATCH", "/feed/{id}/edit", r::editPost);
        s.route("POST", "/feed/{id}/react", c -> r.react(c, true));
        s.route("DELETE", "/feed/{id}/react", c -> r.react(c, false));
        s.route("GET", "/feed/{id}/comments", r::comments);
        s.route("POST", "/feed/{id}/comments", r::postComment);
        s.route("POST", "/feed/{id}/share", r::share);
        s.route("POST", "/feed/{id}/donate", r::donate);
        s.route("POST", "/feed/{id}/report", r::report);
        s.route("GET", "/user/{userId}/posts", r::userPosts);
        s.route("GET", "/user/{userId}/profile", r::profile);
        // articles
        s.route("GET", "/articles", c -> PeopleRoutes.isSearch(c) ? r.people.searchOf(c, "articles") : r.articles(c));
        s.route("GET", "/articles/general", r::articlesGeneral);
        s.route("GET", "/articles/category", r::articleCategories);
        s.route("GET", "/articles/category/{id}", r::articlesOfCategory);
        s.route("GET", "/api/Articles/recommend", r::articlesRecommended);
        s.route("GET", "/articles/{id}", r::article);
        s.route("GET", "/articles/{id}/info", c -> r.shortArticle(r.articleOr404(c), c.meOrNull()));
        s.route("POST", "/articles/{id}/read", r::readArticle);
        s.route("GET", "/articles/{id}/unlock", r::unlockArticle);
        s.route("GET", "/user/{userId}/articles", r::userArticles);
        // horoscopes
        s.route("GET", "/horoscopes/{period}/today", r::horoscopeToday);
        s.route("GET", "/horoscopes/{period}/{date}/zodiac/{zodiac}", r::horoscopeZodiac);
        s.route("GET", "/horoscopes/{period}/{id}", r::horoscopeById);
        s.route("GET", "/user/me/daily/today", r::myDailyHoroscope);
        s.route("GET", "/zodiac", r::zodiac);
        s.route("GET", "/ascendant", r::ascendant);
        // the micro services' token (MicroServiceProvider), which search, articles and the horoscope tools take as Bearer
        s.route("POST", "/api/auth", r::microServiceToken);
        s.route("GET", "/api/validate", r::validateMicroServiceToken);
        // questions and services, the fortune tools, users to one another, search
        r.qa = QaRoutes.register(s, store, r);
        r.fortune = FortuneRoutes.register(s, store, r);
        r.people = PeopleRoutes.register(s, store, r);
        r.quiz = QuizRoutes.register(s, store, r);
        ReferralRoutes.register(s, store, r);
        r.ranking = RankingRoutes.register(s, store, r);
        ItemRoutes.register(s, store);
        WidgetRoutes.register(s, store, r);
        FileRoutes.register(s, store);
        r.chat = ChatRoutes.register(s, store, r);
        PointRoutes.register(s, store);
        r.live = LiveRoutes.register(s, store, r);
        CallRoutes.register(s, store, r);
        ProfileRoutes.register(s, store, r);
    }

    // ---------------------------------------------------------------- views (the app's models)

    /** UserModel */
    JsonObject userModel(JsonObject u, JsonObject viewer) {
        JsonObject m = new JsonObject();
        int id = u.get("userId").getAsInt();
        m.addProperty("userId", id);
        m.addProperty("melnevexNumericId", intOf(u, "melnevexNumericId", 0));
        m.addProperty("username", strOf(u, "username"));
        m.addProperty("nickname", strOf(u, "nickname"));
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        m.addProperty("coverImageUrl", strOf(u, "coverImageUrl"));
        m.addProperty("signature", strOf(u, "signature"));
        m.addProperty("summary", strOf(u, "summary"));
        m.addProperty("isGuest", boolOf(u, "isGuest"));
        m.addProperty("isProvider", boolOf(u, "isProvider"));
        m.addProperty("isAdmin", boolOf(u, "isAdmin"));
        m.addProperty("isGlobalTester", boolOf(u, "isGlobalTester"));
        m.addProperty("level", intOf(u, "level", 0));
        m.addProperty("verification", intOf(u, "verification", 0));
        m.addProperty("rating", u.has("rating") ? u.get("rating").getAsFloat() : 0f);
        m.addProperty("status", String.valueOf(intOf(u, "status", 0)));
        m.addProperty("mobileVerifiedState", String.valueOf(intOf(u, "mobileVerifiedState", 0)));
        // VerifyEmailStatus: 0 none, 1 mail sent, 2 verified (ProfileRoutes)
        m.addProperty("emailVerifiedState", intOf(u, "emailVerifiedState", 0));
        // The month's revenue is the user's own (GET /user/me, or its own profile)
        boolean own = viewer == null || viewer.get("userId").equals(u.get("userId"));
        m.addProperty("monthlyRevenue", own ? PointRoutes.monthlyRevenue(store, u) : 0f);
        m.addProperty("followingCount", following(u).size());
        m.addProperty("followerCount", followers(id));
        int postCount = 0;
        for (JsonElement p : store.posts) {
            if (intOf(p.getAsJsonObject(), "userId", 0) == id && intOf(p.getAsJsonObject(), "status", 1) != 2) postCount++;
        }
        m.addProperty("postCount", postCount);
        m.addProperty("isFollowing", viewer != null && following(viewer).contains(u.get("userId")));
        // VideoCallSettingActivity patches /IsCallEnable
        m.addProperty("isCallEnable", boolOf(u, "IsCallEnable"));
        m.addProperty("videoCallPricePerMins", intOf(u, "videoCallPricePerMins", 0));
        // UserModel.skillModelList: the skills the user keeps (ProfileRoutes.skillsOf), as {id, name}
        JsonArray skills = new JsonArray();
        if (u.has("skills")) for (JsonElement t : u.getAsJsonArray("skills")) {
            JsonObject skill = new JsonObject();
            skill.add("id", t);
            skill.addProperty("name", strOf(store.find("topics", "id", t.getAsString()), "name"));
            skills.add(skill);
        }
        m.add("skills", skills);
        return m;
    }

    /** UserPrivateModel */
    JsonObject privateModel(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", u.get("userId").getAsInt());
        for (String f : new String[]{"firstname", "lastname", "dateOfBirth", "email", "mobilePhoneNumber", "country", "location", "latitude", "longitude"}) {
            m.addProperty(f, strOf(u, f));
        }
        m.addProperty("gender", intOf(u, "gender", 0));
        m.addProperty("relationshipStats", intOf(u, "relationship", 0));
        m.addProperty("dayOfBirth", intOf(u, "dayOfBirth", 0));
        m.addProperty("zodiac", intOf(u, "zodiac", 0));
        m.addProperty("ascendant", intOf(u, "ascendant", 0));
        return m;
    }

    /** FeedUserModel */
    JsonObject feedUser(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", u.get("userId").getAsInt());
        m.addProperty("username", strOf(u, "username"));
        m.addProperty("nickname", strOf(u, "nickname"));
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        m.addProperty("isProvider", boolOf(u, "isProvider"));
        m.addProperty("verification", intOf(u, "verification", 0));
        m.addProperty("isBlocked", 0);
        return m;
    }

    /** ShortUserModel */
    JsonObject shortUser(JsonObject u) {
        JsonObject m = feedUser(u);
        m.remove("isBlocked");
        m.addProperty("id", u.get("userId").getAsInt());
        m.addProperty("rating", u.has("rating") ? u.get("rating").getAsFloat() : 0f);
        m.addProperty("followerCount", followers(u.get("userId").getAsInt()));
        return m;
    }

    /** FeedModel */
    JsonObject feedModel(JsonObject p, JsonObject viewer) {
        JsonObject m = new JsonObject();
        m.addProperty("id", strOf(p, "id"));
        m.add("contents", p.get("contents"));
        m.addProperty("createdDate", strOf(p, "createdDate"));
        m.addProperty("publishDate", strOf(p, "publishDate"));
        m.addProperty("status", String.valueOf(intOf(p, "status", 1)));
        if (p.has("price")) m.add("price", p.get("price"));
        JsonObject info = new JsonObject();
        List<JsonObject> postComments = commentsOf(strOf(p, "id"));
        info.addProperty("comment", postComments.size());
        info.addProperty("like", likes(p).size());
        info.addProperty("view", intOf(p, "view", 0));
        info.addProperty("donate", intOf(p, "donate", 0));
        info.addProperty("shareCount", intOf(p, "share", 0));
        m.add("info", info);
        JsonObject author = store.userById(intOf(p, "userId", 0));
        if (author != null) m.add("user", feedUser(author));
        if (!postComments.isEmpty()) m.add("comment", commentModel(postComments.get(postComments.size() - 1)));
        m.addProperty("isLike", viewer != null && likes(p).contains(viewer.get("userId")));
        return m;
    }

    /** FeedModelOld, a post as the search reads it: its texts as the caption, with its counts */
    JsonObject searchPost(JsonObject p, JsonObject viewer) {
        JsonObject m = new JsonObject();
        m.addProperty("id", strOf(p, "id"));
        StringBuilder caption = new StringBuilder();
        for (JsonElement e : p.getAsJsonArray("contents")) {
            String text = strOf(e.getAsJsonObject(), "text");
            if (text != null) caption.append(caption.length() > 0 ? "\n" : "").append(text);
        }
        m.addProperty("caption", caption.toString());
        m.addProperty("createDate", strOf(p, "createdDate"));
        JsonObject author = store.userById(intOf(p, "userId", 0));
        if (author != null) m.add("user", feedUser(author));
        m.addProperty("isLiked", viewer != null && likes(p).contains(viewer.get("userId")));
        m.addProperty("likeCount", likes(p).size());
        m.addProperty("commentCount", commentsOf(strOf(p, "id")).size());
        m.addProperty("viewCount", intOf(p, "view", 0));
        m.addProperty("shareCount", intOf(p, "share", 0));
        m.addProperty("donateTotal", intOf(p, "donate", 0));
        return m;
    }

    /** Comment */
    JsonObject commentModel(JsonObject c) {
        JsonObject m = new JsonObject();
        JsonObject content = new JsonObject();
        content.addProperty("type", "text");
        content.addProperty("text", strOf(c, "text"));
        m.add("content", content);
        m.addProperty("createDate", strOf(c, "createDate"));
        m.addProperty("id", c.get("id").getAsInt());
        m.addProperty("postId", strOf(c, "postId"));
        JsonObject author = store.userById(intOf(c, "userId", 0));
        if (author != null) m.add("user", feedUser(author));
        return m;
    }

    /** ArticleModel / ShortArticleModel */
    JsonObject shortArticle(JsonObject a, JsonObject viewer) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "title", "description", "imageUrl", "price", "keyPrice", "pageViews", "createdDate", "isActive", "tags"}) {
            if (a.has(f)) m.add(f, a.get(f));
        }
        JsonObject creator = store.userById(intOf(a, "creatorUserId", 0));
        if (creator != null) m.add("creator", shortUser(creator));
        m.addProperty("paid", isUnlocked(a, viewer));
        return m;
    }

    // ---------------------------------------------------------------- the start

    Object geoIp(Call c) {
        JsonObject geo = store.seed.getAsJsonObject("geoip").deepCopy();
        geo.addProperty("ip_input", c.query("ip", null));
        return geo;
    }

    /** MicroServiceModel {validDate, expiredDate, permissions, accessToken}: a token for the API key the query names. */
    Object microServiceToken(Call c) {
        String key = c.query("apiKey", null);
        if (key == null) throw new Server.HttpError(401, "No apiKey");
        JsonObject t = store.issueMicroToken(key);
        JsonObject m = new JsonObject();
        for (String f : new String[]{"validDate", "expiredDate", "accessToken"}) m.add(f, t.get(f));
        m.add("permissions", new JsonArray());
        return m;
    }

    /** MicroServiceValidateModel {userKeyId, permissions}; 401 when the Bearer is no micro-service token that holds. */
    Object validateMicroServiceToken(Call c) {
        JsonObject t = c.token() == null ? null : store.microToken(c.token());
        if (t == null) throw new Server.HttpError(401, "Token missing, expired or unknown");
        JsonObject m = new JsonObject();
        m.add("userKeyId", t.get("userKeyId"));
        m.add("permissions", new JsonArray());
        return m;
    }

    /** AuthResponse. With a token: the account joins the app (isRegister on its first time); without: a guest. */
    Object userAuth(Call c) {
        JsonObject u = c.meOrGuest();
        boolean firstTime = !boolOf(u, "isGuest") && !boolOf(u, "registered");
        if (firstTime) u.addProperty("registered", true);
        JsonObject m = new JsonObject();
        m.addProperty("isRegister", firstTime);
        m.addProperty("profileImageUrl", strOf(u, "profileImageUrl"));
        return m;
    }

    /** Body: a list of JSON patch entries {op, path, value}. */
    Object patchProfile(Call c) {
        JsonObject u = c.me();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject op = e.getAsJsonObject();
            String field = strOf(op, "path").replaceFirst("^/", "");
            // The app patches the country as /CountryName and reads it back as UserPrivateModel.country
            if (field.equalsIgnoreCase("CountryName")) field = "country";
            if (field.equals("password") || field.equals("userId") || field.equals("melnevexNumericId")) {
                throw new Server.HttpError(400, field + " can't be changed here");
            }
            String kind = String.valueOf(strOf(op, "op")).toLowerCase();
            if (kind.equals("remove")) u.remove(field);
            else u.add(field, op.get("value"));
        }
        return null;
    }

    Object reactivate(Call c) {
        c.me().addProperty("status", 0);
        return null;
    }

    private JsonObject userAgreements(JsonObject u) {
        if (!u.has("agreements")) u.add("agreements", new JsonObject());
        return u.getAsJsonObject("agreements");
    }

    /** PdpaAgreement with is_accepted as this user answered the current version (null: not yet). */
    private JsonObject agreementFor(JsonObject a, JsonObject u) {
        JsonObject m = a.deepCopy();
        JsonObject answer = userAgreements(u).getAsJsonObject(String.valueOf(a.get("id").getAsInt()));
        if (answer != null && intOf(answer, "version", 0) == a.get("version").getAsInt()) {
            m.addProperty("is_accepted", boolOf(answer, "accepted"));
        } else {
            m.add("is_accepted", null);
        }
        return m;
    }

    /** The agreements whose current version this account has not answered; a guest has none to answer. */
    Object newAgreements(Call c) {
        JsonObject u = c.meOrGuest();
        JsonArray out = new JsonArray();
        if (boolOf(u, "isGuest")) return out;
        for (JsonElement e : store.seed.getAsJsonArray("pdpaAgreements")) {
            JsonObject m = agreementFor(e.getAsJsonObject(), u);
            if (m.get("is_accepted").isJsonNull()) out.add(m);
        }
        return out;
    }

    Object agreements(Call c) {
        JsonObject u = c.me();
        String type = c.query("type", null);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("pdpaAgreements")) {
            if (type == null || type.equals(strOf(e.getAsJsonObject(), "type"))) out.add(agreementFor(e.getAsJsonObject(), u));
        }
        return out;
    }

    private void answer(JsonObject u, int id, int version, boolean accepted) {
        JsonObject found = null;
        for (JsonElement e : store.seed.getAsJsonArray("pdpaAgreements")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) found = e.getAsJsonObject();
        }
        if (found == null || found.get("version").getAsInt() != version) {
            throw new Server.HttpError(404, "No agreement " + id + " version " + version);
        }
        if (!accepted && boolOf(found, "is_required")) throw new Server.HttpError(400, "Agreement " + id + " is required");
        JsonObject a = new JsonObject();
        a.addProperty("version", version);
        a.addProperty("accepted", accepted);
        userAgreements(u).add(String.valueOf(id), a);
    }

    Object answerAgreement(Call c, boolean accepted) {
        answer(c.me(), c.pathInt("id"), c.pathInt("version"), accepted);
        return null;
    }

    /** Body: {"accept": [{id, version}], "decline": [{id, version}]} */
    Object submitAgreements(Call c) {
        JsonObject u = c.me();
        JsonObject body = c.json().getAsJsonObject();
        for (String key : new String[]{"accept", "decline"}) {
            if (!body.has(key)) continue;
            for (JsonElement e : body.getAsJsonArray(key)) {
                answer(u, e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("version").getAsInt(), key.equals("accept"));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts

    private static JsonObject obResult(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("traceId", UUID.randomUUID().toString());
        r.add("data", data);
        return r;
    }

    /** RegisterRequest {melnevexId, password, emailAddress, firstName, deviceId, platform} -> ObRegisterResult */
    Object register(Call c) {
        String id = c.field("melnevexId");
        String password = c.field("password");
        String email = c.field("emailAddress");
        if (id == null || id.isBlank() || password == null || password.isEmpty()) {
            throw new Server.HttpError(400, "melnevexId and password are needed");
        }
        if (store.userByLogin(id) != null || (email != null && store.userByLogin(email) != null)) {
            throw new Server.HttpError(409, "This account already exists");
        }
        JsonObject u = store.createAccount(id, password, email, c.field("firstName"));
        JsonObject m = new JsonObject();
        m.addProperty("melnevexId", id);
        m.addProperty("melnevexNumericId", u.get("melnevexNumericId").getAsInt());
        m.addProperty("emailAddress", strOf(u, "email"));
        m.addProperty("firstName", strOf(u, "firstname"));
        m.addProperty("registrationDate", strOf(u, "registrationDate"));
        m.addProperty("isVerified", false);
        return obResult(m);
    }

    /** AuthWithEmailRequest / AuthRequest {melnevexId, password, deviceId, platform, appCode} -> ObTokenResult */
    Object signIn(Call c) {
        JsonObject u = store.userByLogin(c.field("melnevexId"));
        if (u == null || boolOf(u, "isGuest") || !String.valueOf(c.field("password")).equals(strOf(u, "password"))) {
            throw new Server.HttpError(401, "Wrong account or password");
        }
        String deviceId = c.field("deviceId") != null ? c.field("deviceId") : "unknown";
        if (!u.has("devices")) u.add("devices", new JsonArray());
        JsonArray devices = u.getAsJsonArray("devices");
        JsonObject device = null;
        for (JsonElement e : devices) if (deviceId.equals(strOf(e.getAsJsonObject(), "deviceId"))) device = e.getAsJsonObject();
        if (device == null) {
            device = new JsonObject();
            device.addProperty("deviceId", deviceId);
            device.addProperty("deviceLocalId", deviceId);
            device.addProperty("deviceLocalIdText", deviceId);
            device.addProperty("dateCreated", Store.now());
            device.addProperty("deviceClass", "Mobile");
            device.addProperty("deviceClassText", "Mobile");
            device.addProperty("devicePlatform", "Android");
            devices.add(device);
        }
        device.addProperty("displayName", c.field("platform"));
        return obResult(Store.tokenModel(store.issueToken(u, deviceId), u));
    }

    /** {refreshToken, deviceId, appCode, reauthenticate} (form or JSON) -> ObTokenResult with a new pair. */
    Object refresh(Call c) {
        String rt = c.field("refreshToken");
        JsonObject old = rt == null ? null : store.refreshTokens.get(rt);
        if (old == null) throw new Server.HttpError(401, "Unknown refresh token");
        JsonObject u = store.userById(old.get("userId").getAsInt());
        store.revoke(old);
        return obResult(Store.tokenModel(store.issueToken(u, strOf(old, "deviceId")), u));
    }

    /** -> ObForgotPassResult; the request is kept (no mail goes out from here). */
    Object requestResetMail(Call c) {
        String email = c.path("email");
        JsonObject u = store.userByLogin(email);
        if (u == null) throw new Server.HttpError(404, "No account with " + email);
        JsonObject req = new JsonObject();
        req.addProperty("userId", u.get("userId").getAsInt());
        req.addProperty("email", email);
        req.addProperty("date", Store.now());
        store.passwordResetRequests.add(req);
        JsonObject m = new JsonObject();
        m.addProperty("isSuccess", true);
        m.addProperty("userMessage", "A link to set a new password was sent to " + email);
        return obResult(m);
    }

    private JsonObject ownAccount(Call c) {
        JsonObject u = c.me();
        if (intOf(u, "melnevexNumericId", -1) != c.pathInt("numericId")) throw new Server.HttpError(403, "Not your account");
        return u;
    }

    /** -> DevicesResult {data: {items: [DevicesModel]}} */
    Object devices(Call c) {
        JsonObject u = ownAccount(c);
        JsonObject items = new JsonObject();
        items.add("items", u.has("devices") ? u.getAsJsonArray("devices") : new JsonArray());
        return obResult(items);
    }

    /** Forgets the device and signs it out. */
    Object deleteDevice(Call c) {
        JsonObject u = ownAccount(c);
        String deviceId = c.path("deviceId");
        JsonArray devices = u.has("devices") ? u.getAsJsonArray("devices") : new JsonArray();
        boolean removed = false;
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (deviceId.equals(strOf(devices.get(i).getAsJsonObject(), "deviceId"))) {
                devices.remove(i);
                removed = true;
            }
        }
        if (!removed) throw new Server.HttpError(404, "No device " + deviceId);
        for (JsonObject t : new ArrayList<>(store.accessTokens.values())) {
            if (t.get("userId").getAsInt() == u.get("userId").getAsInt() && deviceId.equals(strOf(t, "deviceId"))) store.revoke(t);
        }
        return null;
    }

    /** -> UserTermStatsModel for the current terms */
    Object termStats(Call c) {
        JsonObject u = c.me();
        JsonObject terms = store.seed.getAsJsonObject("terms");
        JsonObject m = new JsonObject();
        m.addProperty("id", strOf(terms, "id"));
        m.addProperty("accepted", strOf(terms, "id").equals(strOf(u, "acceptedTermId")));
        m.addProperty("createDate", strOf(u, "acceptedTermDate"));
        return m;
    }

    Object acceptTerm(Call c) {
        JsonObject u = c.me();
        String id = c.query("id", null);
        if (!strOf(store.seed.getAsJsonObject("terms"), "id").equals(id)) throw new Server.HttpError(404, "No terms " + id);
        u.addProperty("acceptedTermId", id);
        u.addProperty("acceptedTermDate", Store.now());
        return null;
    }

    Object supportDevice(Call c) {
        JsonObject d = c.json().getAsJsonObject().deepCopy();
        d.addProperty("id", store.supportDevices.size() + 1);
        d.addProperty("userId", c.me().get("userId").getAsInt());
        store.supportDevices.add(d);
        return null;
    }

    // ---------------------------------------------------------------- home feed

    JsonArray following(JsonObject u) {
        if (!u.has("following")) u.add("following", new JsonArray());
        return u.getAsJsonArray("following");
    }

    int followers(int userId) {
        int n = 0;
        for (JsonElement e : store.users) if (following(e.getAsJsonObject()).contains(new com.google.gson.JsonPrimitive(userId))) n++;
        return n;
    }

    private JsonArray likes(JsonObject p) {
        if (!p.has("like")) p.add("like", new JsonArray());
        return p.getAsJsonArray("like");
    }

    private List<JsonObject> commentsOf(String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.comments) if (postId.equals(strOf(e.getAsJsonObject(), "postId"))) out.add(e.getAsJsonObject());
        return out;
    }

    static Instant instant(String iso) {
        if (iso == null) return Instant.EPOCH;
        try {
            return OffsetDateTime.parse(iso).toInstant();
        } catch (DateTimeParseException e) {
            return Instant.parse(iso);
        }
    }

    /** Active and published (a post dated later waits for its date). */
    private static boolean visible(JsonObject p) {
        return intOf(p, "status", 1) == 1 && !instant(strOf(p, "publishDate")).isAfter(Instant.now());
    }

    static <T> List<T> page(List<T> all, Call c, int defaultLength) {
        int length = c.queryInt("length", defaultLength);
        int from = c.queryInt("page", 0) * length;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList(from, Math.min(all.size(), from + length));
    }

    /** Newest first, page by page (page counts from 0). */
    private JsonArray posts(Call c, Predicate<JsonObject> which, JsonObject viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.posts) if (which.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject p) -> instant(strOf(p, "publishDate") != null ? strOf(p, "publishDate") : strOf(p, "createdDate"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : page(list, c, 10)) out.add(feedModel(p, viewer));
        return out;
    }

    Object feedPage(Call c, Predicate<JsonObject> which) {
        return posts(c, p -> visible(p) && which.test(p), c.meOrNull());
    }

    /** The home feed keeps the types that its filter names ("type:post,article"); a post's type is its embed's kind, else post */
    Object feed(Call c) {
        String filters = c.query("filters", null);
        List<String> types = filters == null ? null : List.of(filters.replaceFirst("^type:", "").split(","));
        return feedPage(c, p -> types == null || types.contains(postType(p)));
    }

    private static String postType(JsonObject p) {
        for (JsonElement e : p.getAsJsonArray("contents")) {
            if ("embed".equals(strOf(e.getAsJsonObject(), "type"))) return strOf(e.getAsJsonObject(), "contentType");
        }
        return "post";
    }

    Object followFeed(Call c) {
        JsonArray follows = following(c.me());
        return feedPage(c, p -> follows.contains(p.get("userId")));
    }

    Object myPosts(Call c) {
        JsonObject me = c.me();
        return posts(c, p -> intOf(p, "userId", 0) == me.get("userId").getAsInt() && intOf(p, "status", 1) != 2, me);
    }

    Object userPosts(Call c) {
        int userId = c.pathInt("userId");
        return feedPage(c, p -> intOf(p, "userId", 0) == userId);
    }

    private JsonObject postOr404(Call c) {
        JsonObject p = store.postById(c.path("id"));
        if (p == null || intOf(p, "status", 1) == 2) throw new Server.HttpError(404, "No post " + c.path("id"));
        return p;
    }

    private JsonObject ownPost(Call c) {
        JsonObject me = c.me();
        JsonObject p = postOr404(c);
        if (intOf(p, "userId", 0) != me.get("userId").getAsInt()) throw new Server.HttpError(403, "Not your post");
        return p;
    }

    Object getPost(Call c) {
        JsonObject p = postOr404(c);
        JsonObject viewer = c.meOrNull();
        boolean own = viewer != null && intOf(p, "userId", 0) == viewer.get("userId").getAsInt();
        if (!own && !visible(p)) throw new Server.HttpError(404, "No post " + c.path("id"));
        p.addProperty("view", intOf(p, "view", 0) + 1);
        return feedModel(p, viewer);
    }

    /** CreatePostRequest {status, contents, publishDate} -> FeedModel */
    Object createPost(Call c) {
        JsonObject me = c.me();
        JsonObject body = c.json().getAsJsonObject();
        if (!body.has("contents") || body.getAsJsonArray("contents").size() == 0) throw new Server.HttpError(400, "A post needs contents");
        JsonObject p = new JsonObject();
        p.addProperty("id", store.newPostId());
        p.addProperty("userId", me.get("userId").getAsInt());
        p.addProperty("status", intOf(body, "status", 1));
        p.addProperty("createdDate", Store.now());
        String publish = strOf(body, "publishDate");
        p.addProperty("publishDate", publish != null ? publish : Store.now());
        p.add("contents", body.get("contents"));
        p.add("like", new JsonArray());
        store.posts.add(p);
        return feedModel(p, me);
    }

    /** PatchPostModel[] {op, path, value} on the post's own fields -> FeedModel */
    Object editPost(Call c) {
        JsonObject p = ownPost(c);
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject op = e.getAsJsonObject();
            String field = strOf(op, "path").replaceFirst("^/", "");
            if (!field.equals("contents") && !field.equals("status") && !field.equals("publishDate")) {
                throw new Server.HttpError(400, field + " can't be changed");
            }
            if ("remove".equalsIgnoreCase(strOf(op, "op"))) p.remove(field);
            else p.add(field, op.get("value"));
        }
        return feedModel(p, c.me());
    }

    Object setOwnPostStatus(Call c, int status) {
        ownPost(c).addProperty("status", status);
        return null;
    }

    /** action=like: the viewer likes it (POST) or takes the like back (DELETE) -> FeedModel */
    Object react(Call c, boolean add) {
        JsonObject me = c.me();
        JsonObject p = postOr404(c);
        if (!"like".equals(c.query("action", "like"))) throw new Server.HttpError(400, "Unknown action " + c.query("action", ""));
        JsonArray likes = likes(p);
        if (add && !likes.contains(me.get("userId"))) likes.add(me.get("userId"));
        if (!add) likes.remove(me.get("userId"));
        return feedModel(p, me);
    }

    Object comments(Call c) {
        List<JsonObject> list = commentsOf(postOr404(c).get("id").getAsString());
        if (Boolean.parseBoolean(c.query("desc", "false"))) java.util.Collections.reverse(list);
        JsonArray out = new JsonArray();
        for (JsonObject cm : page(list, c, 20)) out.add(commentModel(cm));
        return out;
    }

    /** {"text": ...} -> Comment */
    Object postComment(Call c) {
        JsonObject me = c.me();
        JsonObject p = postOr404(c);
        String text = c.field("text");
        if (text == null || text.isBlank()) throw new Server.HttpError(400, "A comment needs text");
        JsonObject cm = new JsonObject();
        cm.addProperty("id", store.newCommentId());
        cm.addProperty("postId", strOf(p, "id"));
        cm.addProperty("userId", me.get("userId").getAsInt());
        cm.addProperty("createDate", Store.now());
        cm.addProperty("text", text);
        store.comments.add(cm);
        return commentModel(cm);
    }

    /** The comment's writer or the post's owner may delete it. */
    Object deleteComment(Call c) {
        JsonObject me = c.me();
        JsonObject cm = store.commentById(c.pathInt("commentId"));
        if (cm == null) throw new Server.HttpError(404, "No comment " + c.path("commentId"));
        JsonObject p = store.postById(strOf(cm, "postId"));
        int myId = me.get("userId").getAsInt();
        if (intOf(cm, "userId", 0) != myId && (p == null || intOf(p, "userId", 0) != myId)) throw new Server.HttpError(403, "Not your comment");
        store.comments.remove(cm);
        return null;
    }

    Object share(Call c) {
        JsonObject p = postOr404(c);
        p.addProperty("share", intOf(p, "share", 0) + 1);
        return null;
    }

    /** ?amount= : coins go from the caller to the post's author, and count on the post. */
    Object donate(Call c) {
        JsonObject me = c.me();
        JsonObject p = postOr404(c);
        JsonObject author = store.userById(intOf(p, "userId", 0));
        if (author == me) throw new Server.HttpError(400, "You can't donate to yourself");
        int amount = c.queryInt("amount", 0);
        if (amount <= 0) throw new Server.HttpError(400, "amount must be above 0");
        store.addCoins(me, "coins", -amount, "Donation to post " + strOf(p, "id"));
        store.earn(author, "coins", amount, "premium", "Donation on post " + strOf(p, "id"));
        p.addProperty("donate", intOf(p, "donate", 0) + amount);
        store.notify(author.get("userId").getAsInt(), 3, "You got a donation", strOf(me, "nickname") + " donated " + amount + " coins to your post.", null);
        return null;
    }

    Object report(Call c) {
        JsonObject me = c.me();
        JsonObject r = new JsonObject();
        r.addProperty("postId", strOf(postOr404(c), "id"));
        r.addProperty("userId", me.get("userId").getAsInt());
        r.add("body", c.json());
        store.reports.add(r);
        return null;
    }

    /** By user id, or by username (UserService.getUserProfile(username)) */
    Object profile(Call c) {
        String key = c.path("userId");
        JsonObject u = key.matches("\\d+") ? store.userById(Integer.parseInt(key)) : store.userByUsername(key);
        if (u == null || boolOf(u, "isGuest")) throw new Server.HttpError(404, "No user " + c.path("userId"));
        JsonObject viewer = c.meOrNull();
        if (viewer != null && ChatRoutes.eitherBlocked(viewer, u)) {
            throw new Server.HttpError(403, "User is blocked", "10102");
        }
        return userModel(u, viewer);
    }

    // ---------------------------------------------------------------- articles

    private boolean isUnlocked(JsonObject a, JsonObject viewer) {
        if (intOf(a, "price", 0) == 0 && intOf(a, "keyPrice", 0) == 0) return true;
        return viewer != null && viewer.has("unlockedArticles") && viewer.getAsJsonArray("unlockedArticles").contains(a.get("id"));
    }

    private JsonObject articleOr404(Call c) {
        JsonObject a = store.articleById(c.pathInt("id"));
        if (a == null || !boolOf(a, "isActive")) throw new Server.HttpError(404, "No article " + c.path("id"));
        return a;
    }

    private JsonArray articleList(List<JsonObject> list, Call c, JsonObject viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(shortArticle(a, viewer));
        return out;
    }

    private List<JsonObject> activeArticles() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.articles) if (boolOf(e.getAsJsonObject(), "isActive")) list.add(e.getAsJsonObject());
        return list;
    }

    /** page, length, desc, sortby (a view count or the date), categoryId, keyword (comma-separated) */
    Object articles(Call c) {
        List<JsonObject> list = activeArticles();
        int categoryId = c.queryInt("categoryId", 0);
        if (categoryId != 0) list.removeIf(a -> intOf(a, "categoryId", 0) != categoryId);
        String keyword = c.query("keyword", null);
        if (keyword != null) {
            list.removeIf(a -> {
                String hay = (strOf(a, "title") + " " + strOf(a, "description") + " " + a.get("tags")).toLowerCase();
                for (String k : keyword.toLowerCase().split(",")) if (!k.isBlank() && hay.contains(k.trim())) return false;
                return true;
            });
        }
        String sortBy = c.query("sortby", "date").toLowerCase();
        Comparator<JsonObject> order = sortBy.contains("view")
                ? Comparator.comparingInt(a -> intOf(a, "pageViews", 0))
                : Comparator.comparing(a -> instant(strOf(a, "createdDate")));
        list.sort(Boolean.parseBoolean(c.query("desc", "true")) ? order.reversed() : order);
        return articleList(page(list, c, 10), c, c.meOrNull());
    }

    /** start, length: newest first */
    Object articlesGeneral(Call c) {
        List<JsonObject> list = activeArticles();
        list.sort(Comparator.comparing((JsonObject a) -> instant(strOf(a, "createdDate"))).reversed());
        int start = c.queryInt("start", 0);
        int length = c.queryInt("length", 10);
        return articleList(start >= list.size() ? new ArrayList<>() : list.subList(start, Math.min(list.size(), start + length)), c, c.meOrNull());
    }

    /** Most read first. */
    Object articlesRecommended(Call c) {
        List<JsonObject> list = activeArticles();
        list.sort(Comparator.comparingInt((JsonObject a) -> intOf(a, "pageViews", 0)).reversed());
        return articleList(page(list, c, 10), c, c.meOrNull());
    }

    Object userArticles(Call c) {
        // By id, or by username as the profile tabs' ArticleService asks
        String key = c.path("userId");
        JsonObject owner = key.matches("\\d+") ? store.userById(Integer.parseInt(key)) : store.userByUsername(key);
        int userId = owner == null ? -1 : owner.get("userId").getAsInt();
        List<JsonObject> list = activeArticles();
        list.removeIf(a -> intOf(a, "creatorUserId", 0) != userId);
        list.sort(Comparator.comparing((JsonObject a) -> instant(strOf(a, "createdDate"))).reversed());
        return articleList(page(list, c, 10), c, c.meOrNull());
    }

    /** The article with its text (html=true: as HTML); a locked article shows its description only. */
    Object article(Call c) {
        JsonObject a = articleOr404(c);
        JsonObject viewer = c.meOrNull();
        JsonObject m = shortArticle(a, viewer);
        String text = isUnlocked(a, viewer) ? strOf(a, "text") : strOf(a, "description");
        if (!Boolean.parseBoolean(c.query("html", "true")) && text != null) text = text.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
        m.addProperty("text", text);
        m.addProperty("categoryId", intOf(a, "categoryId", 0));
        return m;
    }

    /** ?useKey= : the article opens to the caller for its price in coins, or its key price in points; 400 when it has too few */
    Object unlockArticle(Call c) {
        JsonObject me = c.me();
        JsonObject a = articleOr404(c);
        if (isUnlocked(a, me)) return null;
        boolean points = Boolean.parseBoolean(c.query("useKey", "false"));
        String kind = points ? "points" : "coins";
        int price = intOf(a, points ? "keyPrice" : "price", 0);
        if (intOf(me, kind, 0) < price) throw new Server.HttpError(400, "User balance doesn't enough");
        store.addCoins(me, kind, -price, "Unlock article " + a.get("id").getAsInt());
        JsonObject creator = store.userById(intOf(a, "creatorUserId", 0));
        if (creator != null && price > 0) store.earn(creator, kind, price, "premium", "Article " + a.get("id").getAsInt() + " unlocked");
        if (!me.has("unlockedArticles")) me.add("unlockedArticles", new JsonArray());
        me.getAsJsonArray("unlockedArticles").add(a.get("id"));
        return null;
    }

    Object readArticle(Call c) {
        JsonObject a = articleOr404(c);
        a.addProperty("pageViews", intOf(a, "pageViews", 0) + 1);
        return null;
    }

    /** [ArticleCategoryModel {id, title}]: the articles of the category, newest first */
    Object articlesOfCategory(Call c) {
        List<JsonObject> list = activeArticles();
        list.removeIf(a -> intOf(a, "categoryId", 0) != c.pathInt("id"));
        list.sort(Comparator.comparing((JsonObject a) -> instant(strOf(a, "createdDate"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : page(list, c, 20)) {
            JsonObject m = new JsonObject();
            m.add("id", a.get("id"));
            m.add("title", a.get("title"));
            out.add(m);
        }
        return out;
    }

    Object articleCategories(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("articleCategories")) list.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject cat : page(list, c, 20)) out.add(cat);
        return out;
    }

    // ---------------------------------------------------------------- horoscopes

    private List<JsonObject> horoscopes(String period) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.horoscopes) if (period.equals(strOf(e.getAsJsonObject(), "period"))) list.add(e.getAsJsonObject());
        if (list.isEmpty()) throw new Server.HttpError(404, "No " + period + " horoscopes");
        list.sort(Comparator.comparing(h -> instant(strOf(h, "date"))));
        return list;
    }

    /** DailyHoroModel (the shape of every period) */
    JsonObject horoscopeModel(JsonObject h) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "title", "imageUrl", "description", "contents", "createdDate", "date", "publishedDate"}) {
            if (h.has(f)) m.add(f, h.get(f));
        }
        JsonObject creator = store.userById(intOf(h, "creatorUserId", 0));
        if (creator != null) m.add("creator", shortUser(creator));
        return m;
    }

    /** The latest of the period that has begun. */
    private JsonObject current(String period, Instant at) {
        JsonObject found = null;
        for (JsonObject h : horoscopes(period)) if (!instant(strOf(h, "date")).isAfter(at)) found = h;
        return found != null ? found : horoscopes(period).get(0);
    }

    Object horoscopeToday(Call c) {
        return horoscopeModel(current(c.path("period"), Instant.now()));
    }

    Object horoscopeById(Call c) {
        int id = c.pathInt("id");
        for (JsonObject h : horoscopes(c.path("period"))) if (h.get("id").getAsInt() == id) return horoscopeModel(h);
        throw new Server.HttpError(404, "No horoscope " + id);
    }

    /** ZodiacModel: one sign's part of the period's horoscope that covers the date. */
    Object horoscopeZodiac(Call c) {
        String date = c.path("date");
        Instant at;
        try {
            at = date.length() <= 10 ? Instant.parse(date.substring(0, 10) + "T23:59:59Z") : instant(date);
        } catch (DateTimeParseException e) {
            throw new Server.HttpError(400, "Bad date " + date);
        }
        JsonObject h = current(c.path("period"), at);
        int zodiac = c.pathInt("zodiac");
        JsonObject m = new JsonObject();
        m.addProperty("zodiac", zodiac);
        m.addProperty("imageUrl", strOf(h, "imageUrl"));
        JsonArray entries = h.getAsJsonArray("contents");
        if (zodiac < 0 || zodiac >= entries.size()) throw new Server.HttpError(404, "No sign " + zodiac);
        m.add("contents", entries.get(zodiac).getAsJsonObject().get("contents"));
        return m;
    }

    /** DailyHoroscopeWidgetModel: today's reading for the user's day of birth. */
    Object myDailyHoroscope(Call c) {
        JsonObject u = c.meOrGuest();
        JsonObject h = current("daily", Instant.now());
        int day = intOf(u, "dayOfBirth", 0);
        JsonArray entries = h.getAsJsonArray("contents");
        JsonObject m = new JsonObject();
        m.addProperty("date", strOf(h, "date"));
        m.addProperty("dayOfBirth", day);
        if (day >= 0 && day < entries.size()) {
            StringBuilder text = new StringBuilder();
            for (JsonElement e : entries.get(day).getAsJsonObject().getAsJsonArray("contents")) {
                if (text.length() > 0) text.append('\n');
                text.append(strOf(e.getAsJsonObject(), "text"));
            }
            m.addProperty("text", text.toString());
        }
        m.addProperty("backgroundUrl", strOf(h, "imageUrl"));
        return m;
    }

    /** The sun sign of a birthday, as ZodiacType's value (0 Capricorn .. 11 Sagittarius). */
    static int sunSign(int day, int month) {
        int md = month * 100 + day;
        int sign = 0; // Capricorn: 22 Dec - 19 Jan
        for (int i = 0; i < 11; i++) if (md >= SIGN_STARTS[i]) sign = i + 1;
        if (md >= SIGN_STARTS[11]) sign = 0;
        return sign;
    }

    private static JsonObject zodiacTypeModel(int sign) {
        JsonObject m = new JsonObject();
        m.addProperty("text", ZODIAC[sign]);
        m.addProperty("zodiacSign", sign);
        return m;
    }

    private static int[] dayMonth(Call c) {
        int day = c.queryInt("day", 0);
        int month = c.queryInt("month", 0);
        if (month < 1 || month > 12 || day < 1 || day > 31) throw new Server.HttpError(400, "Bad day or month");
        return new int[]{day, month};
    }

    Object zodiac(Call c) {
        int[] dm = dayMonth(c);
        return zodiacTypeModel(sunSign(dm[0], dm[1]));
    }

    /** The rising sign: the sun's sign rises at about six in the morning, and each next sign two hours later. */
    Object ascendant(Call c) {
        int[] dm = dayMonth(c);
        int minutes = c.queryInt("hour", 0) * 60 + c.queryInt("minute", 0);
        int steps = Math.floorDiv(minutes - 6 * 60, 120);
        return zodiacTypeModel(Math.floorMod(sunSign(dm[0], dm[1]) + steps, 12));
    }
}
