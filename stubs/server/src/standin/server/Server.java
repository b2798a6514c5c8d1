/*
 * Stand-in for the app's own server (which can't be had here): a small HTTP server on a loopback
 * port that answers the app's calls from state kept in memory, seeded from stubs/server/seed.json.
 * Every host type of the app (account, GarvaTo, micro services, ...) is answered by this one server.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler answers with something Gson can write (null answers an empty object). */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer that is not JSON: the bytes of a stored file, with their type. */
    static class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** An answer with another status than 200. */
    static class HttpError extends RuntimeException {
        final int status;
        /** The app's ErrorCode (services/model/enums/ErrorCode.kt) of a refusal that it names, else null. */
        final String errorCode;

        HttpError(int status, String message) {
            this(status, message, null);
        }

        HttpError(int status, String message, String errorCode) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    final Store store;
    /** The SignalR hub, on a port of its own (see Hub). */
    final Hub hub;

    public Server(int port) throws IOException {
        this(port, Store.fromSeed());
    }

    public Server(int port, Store store) throws IOException {
        this.store = store;
        this.hub = new Hub(store);
        store.hub = hub;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.setExecutor(Executors.newCachedThreadPool());
        this.http.createContext("/", this::serve);
        Routes.register(this, store);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public Server start() {
        http.start();
        hub.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        hub.stop();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /**
     * The value for the system property garvato.server.url. It has no "/" at its end: the app's
     * providers append paths that begin with "/" (and Retrofit reads it as the path "/").
     */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            // "//" counts as "/". (A request line "//user/auth" reads as a URI whose authority is
            // "user", hence the join; "//auth" alone never reaches here: see getUrl.)
            java.net.URI uri = exchange.getRequestURI();
            String path = uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) path = "/" + uri.getRawAuthority() + path;
            path = path.replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String method = exchange.getRequestMethod();
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equals(method)) {
                        found = r;
                        matcher = m;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new HttpError(pathKnown ? 405 : 404, "No " + method + " " + path + " here");
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < found.names.size(); i++) {
                params.put(found.names.get(i), URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8));
            }
            Call call = new Call(exchange, params, readBody(exchange), store);
            synchronized (store) {
                answer = found.handler.handle(call);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = error(e.status, e.getMessage(), e.errorCode);
        } catch (Exception e) {
            status = 500;
            answer = error(500, String.valueOf(e), null);
        }
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            exchange.getResponseHeaders().set("Content-Type", raw.type);
            exchange.sendResponseHeaders(status, raw.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(raw.bytes);
            }
            return;
        }
        byte[] bytes = (answer instanceof JsonElement ? GSON.toJson((JsonElement) answer)
                : answer == null ? "{}" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The error shape that the app reads: {"error": {"code": .., "message": .., "errorCode": ..}}, errorCode only where given. */
    private static JsonObject error(int status, String message, String errorCode) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", status);
        inner.addProperty("message", message);
        if (errorCode != null) inner.addProperty("errorCode", errorCode);
        JsonObject outer = new JsonObject();
        outer.add("error", inner);
        return outer;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /** Runs it alone: java ... standin.server.Server [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server server = new Server(port).start();
        System.out.println("Stand-in server at " + server.getUrl()
                + " (run the app with -Dgarvato.server.url=" + server.getUrl() + ")");
    }
}
