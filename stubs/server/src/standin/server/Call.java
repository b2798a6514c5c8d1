/*
 * Stand-in for the app's own server: one request as the handlers see it (path values, query,
 * headers, body as JSON or as form fields) and who makes it (token or guest id).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class Call {
    final Map<String, String> path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final String body;
    /** The body as sent (a multipart upload's file bytes are read from it). */
    final byte[] raw;
    private final HttpExchange exchange;
    private final Store store;

    Call(HttpExchange exchange, Map<String, String> path, byte[] raw, Store store) {
        this.exchange = exchange;
        this.path = path;
        this.raw = raw;
        this.body = new String(raw, StandardCharsets.UTF_8);
        this.store = store;
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        String type = header("Content-Type");
        boolean looksJson = body != null && (body.trim().startsWith("{") || body.trim().startsWith("["));
        if (type != null && type.contains("x-www-form-urlencoded") && !looksJson) parsePairs(body, form);
    }

    static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String path(String name) {
        return path.get(name);
    }

    int pathInt(String name) {
        try {
            return Integer.parseInt(path.get(name));
        } catch (NumberFormatException e) {
            throw new Server.HttpError(400, name + " is not a number");
        }
    }

    String query(String name, String fallback) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    int queryInt(String name, int fallback) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    JsonElement json() {
        if (body == null || body.isBlank() || !form.isEmpty()) return new JsonObject();
        return JsonParser.parseString(body);
    }

    /** A field of the body, whether it came as JSON or as form fields. */
    String field(String name) {
        if (!form.isEmpty()) return form.get(name);
        JsonElement e = json();
        if (e.isJsonObject() && e.getAsJsonObject().has(name) && !e.getAsJsonObject().get(name).isJsonNull()) {
            return e.getAsJsonObject().get(name).getAsString();
        }
        return null;
    }

    /** One part of a multipart/form-data body. */
    static class Part {
        String name, filename, type;
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body (none when the body is of another kind). */
    java.util.List<Part> parts() {
        java.util.List<Part> parts = new java.util.ArrayList<>();
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char a byte, so the file bytes come back as sent
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = chunk.substring(0, headEnd);
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    java.util.regex.Matcher n = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(line);
                    if (n.find()) p.name = n.group(1);
                    java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    if (f.find()) p.filename = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring("content-type:".length()).trim();
                }
            }
            p.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.add(p);
        }
        return parts;
    }

    /** The bearer token the call carries, or null. */
    String token() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        String t = auth.substring("Bearer ".length()).trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    /**
     * The user a token stands for: an account's access token, its account; a micro-service token
     * (POST /api/auth) names only the app, so such a call is for the user its userId (path or query) names.
     */
    private JsonObject userOf(String t) {
        if (store.microToken(t) == null) return store.userByToken(t);
        String id = path.containsKey("userId") ? path.get("userId") : query.get("userId");
        return id == null || !id.matches("\\d+") ? null : store.userById(Integer.parseInt(id));
    }

    /** The signed-in user; 401 when the call carries no valid token. */
    JsonObject me() {
        String t = token();
        JsonObject user = t == null ? null : userOf(t);
        if (user == null) throw new Server.HttpError(401, "Token missing, expired or unknown");
        return user;
    }

    /**
     * The signed-in user, else the guest named by User-Guest-Uuid (made on first sight). A call with neither (the app's
     * own request builder signs a guest in after a sign-out with no id) is the one guest that has no id.
     */
    JsonObject meOrGuest() {
        String t = token();
        JsonObject user = t == null ? null : userOf(t);
        if (user != null) return user;
        if (t != null && store.microToken(t) == null) return me();
        String uuid = header("User-Guest-Uuid");
        return store.guest(uuid == null ? "" : uuid);
    }

    /** The signed-in user or null (a guest or nobody). */
    JsonObject meOrNull() {
        String t = token();
        return t == null ? null : userOf(t);
    }
}
