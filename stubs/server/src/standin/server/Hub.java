/*
 * Stand-in for the app's own server: its SignalR hub, which CenterHubData opens at <server>/chat
 * with the ASP.NET Core SignalR Java client. The JDK's HTTP server has no WebSocket, so the hub
 * listens on a second loopback port: the main server's POST /chat/negotiate redirects here; here
 * the negotiate gives a connection id and the WebSocket transport, then a WebSocket (RFC 6455,
 * text frames) carries the SignalR JSON protocol: handshake, invocations and their completions,
 * pings, close. Who connects is known by the token (or guest uuid) of the URL's query, as
 * SignalRProvider.queryHeader puts it. The hub's methods are registered by the routes beside it.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

class Hub {
    /** A hub method: what it answers goes back as the invocation's result. */
    interface Method {
        Object call(Conn from, JsonArray args) throws Exception;
    }

    private static final char RS = '\u001e';
    private final Store store;
    private final ServerSocket socket;
    private final Map<String, Method> methods = new HashMap<>();
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final List<Consumer<Conn>> closers = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "hub-ping");
        t.setDaemon(true);
        return t;
    });

    Hub(Store store) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    void method(String name, Method m) {
        methods.put(name, m);
    }

    String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    void start() {
        Thread t = new Thread(this::accept, "hub");
        t.setDaemon(true);
        t.start();
        // The client closes a connection that has heard nothing for 30 s.
        JsonObject ping = new JsonObject();
        ping.addProperty("type", 6);
        pinger.scheduleAtFixedRate(() -> conns.forEach(c -> c.send(ping)), 10, 10, TimeUnit.SECONDS);
    }

    void stop() {
        pinger.shutdownNow();
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        conns.forEach(Conn::close);
    }

    /** Calls target with args on every open connection of the user. */
    void push(int userId, String target, Object... args) {
        JsonObject m = invocation(target, args);
        for (Conn c : conns) if (c.userId == userId) c.send(m);
    }

    /** Calls target with args on every open connection that passes (a live's viewers, one side of a call). */
    void push(Predicate<Conn> which, String target, Object... args) {
        JsonObject m = invocation(target, args);
        for (Conn c : conns) if (which.test(c)) c.send(m);
    }

    /** Runs, with the store held, for each connection that closes (its user leaves what it was in). */
    void onClose(Consumer<Conn> closer) {
        closers.add(closer);
    }

    /** An invocation (type 1) of a client method, which expects no completion. */
    private static JsonObject invocation(String target, Object... args) {
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("target", target);
        JsonArray a = new JsonArray();
        for (Object arg : args) a.add(Server.GSON.toJsonTree(arg));
        m.add("arguments", a);
        return m;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "hub-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) throw new IOException("closed");
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static void http(OutputStream out, int status, String reason, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** One HTTP request: the negotiate, or the WebSocket that then carries the connection. */
    private void serve(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h; !(h = readLine(in)).isEmpty(); ) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
            }
            URI uri = URI.create(request[1]);
            Map<String, String> query = new HashMap<>();
            Call.parsePairs(uri.getRawQuery(), query);
            JsonObject user;
            synchronized (store) {
                String token = query.get("token"), guest = query.get("guest_uuid");
                user = token != null ? store.userByToken(token) : guest != null && !guest.isEmpty() ? store.guest(guest) : null;
            }
            if (user == null) {
                http(out, 401, "Unauthorized", "{\"error\":{\"code\":401,\"message\":\"Token missing, expired or unknown\"}}");
                return;
            }
            if (request[0].equals("POST") && uri.getPath().endsWith("/negotiate")) {
                in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                String id = UUID.randomUUID().toString();
                http(out, 200, "OK", "{\"negotiateVersion\":1,\"connectionId\":\"" + id + "\",\"connectionToken\":\"" + id
                        + "\",\"availableTransports\":[{\"transport\":\"WebSockets\",\"transferFormats\":[\"Text\"]}]}");
                return;
            }
            String key = headers.get("sec-websocket-key");
            if (!"websocket".equalsIgnoreCase(headers.get("upgrade")) || key == null || query.get("id") == null) {
                http(out, 400, "Bad Request", "{\"error\":{\"code\":400,\"message\":\"Negotiate, then open a WebSocket with its id\"}}");
                return;
            }
            byte[] sha1 = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + Base64.getEncoder().encodeToString(sha1) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            Conn c = new Conn(query.get("id"), user.get("userId").getAsInt(), s, out);
            try {
                c.run(in);
            } finally {
                conns.remove(c);
                synchronized (store) {
                    closers.forEach(closer -> closer.accept(c));
                }
            }
        } catch (Exception ignored) {
            // a connection that breaks off is gone
        }
    }

    /** One client's connection, after the WebSocket handshake. */
    class Conn {
        final String id;
        final int userId;
        private final Socket socket;
        private final OutputStream out;

        Conn(String id, int userId, Socket socket, OutputStream out) {
            this.id = id;
            this.userId = userId;
            this.socket = socket;
            this.out = out;
        }

        void run(InputStream in) throws IOException {
            StringBuilder pending = new StringBuilder();
            boolean shaken = false;
            for (String text; (text = readMessage(in)) != null; ) {
                pending.append(text);
                for (int end; (end = pending.indexOf(String.valueOf(RS))) >= 0; ) {
                    JsonObject m = JsonParser.parseString(pending.substring(0, end)).getAsJsonObject();
                    pending.delete(0, end + 1);
                    if (!shaken) {
                        // {"protocol":"json","version":1}: an empty answer accepts it
                        JsonObject answer = new JsonObject();
                        if (!"json".equals(Store.strOf(m, "protocol"))) answer.addProperty("error", "Only the json protocol here");
                        send(answer);
                        if (answer.has("error")) return;
                        shaken = true;
                        conns.add(this);
                        send(invocation("OnConnected", id));
                    } else if (Store.intOf(m, "type", 0) == 1) {
                        invoke(m);
                    } else if (Store.intOf(m, "type", 0) == 7) {
                        return;
                    }
                }
            }
        }

        /** An invocation (type 1); one with an invocationId is answered by a completion (type 3). */
        private void invoke(JsonObject m) {
            String target = Store.strOf(m, "target");
            Method method = methods.get(target);
            Object result = null;
            String error = null;
            if (method == null) {
                error = "Unknown hub method '" + target + "'";
            } else {
                try {
                    synchronized (store) {
                        result = method.call(this, m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray());
                    }
                } catch (Exception e) {
                    error = e instanceof Server.HttpError ? e.getMessage() : String.valueOf(e);
                }
            }
            if (!m.has("invocationId")) return;
            JsonObject done = new JsonObject();
            done.addProperty("type", 3);
            done.add("invocationId", m.get("invocationId"));
            if (error != null) done.addProperty("error", error);
            else if (result != null) done.add("result", Server.GSON.toJsonTree(result));
            send(done);
        }

        /** The next whole text message (fragments joined; pings answered), or null once closed. */
        private String readMessage(InputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return null;
                long length = b1 & 0x7F;
                if (length == 126) length = (in.read() << 8) | in.read();
                else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) length = (length << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) length);
                if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = b0 & 0x0F;
                if (opcode == 8) {
                    frame(8, data);
                    return null;
                }
                if (opcode == 9) frame(10, data);
                if (opcode >= 8) continue;
                message.write(data);
                if ((b0 & 0x80) != 0) return message.toString(StandardCharsets.UTF_8);
            }
        }

        /** One unmasked frame with the FIN bit (a server's frames are never masked). */
        private synchronized void frame(int opcode, byte[] data) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (data.length < 126) {
                f.write(data.length);
            } else if (data.length < 65536) {
                f.write(126);
                f.write(data.length >> 8);
                f.write(data.length & 0xFF);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write(i >= 4 ? 0 : (data.length >>> (8 * i)) & 0xFF);
            }
            f.write(data);
            out.write(f.toByteArray());
            out.flush();
        }

        /** One record of the JSON protocol, ended by the record separator. */
        void send(JsonElement record) {
            try {
                frame(1, (Server.GSON.toJson(record) + RS).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
