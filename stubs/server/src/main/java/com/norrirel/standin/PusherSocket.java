// Stand-in for the app's Pusher realtime host (not available here): a minimal Pusher-protocol
// WebSocket server (RFC 6455 handshake and text frames over a plain ServerSocket on 127.0.0.1).
package com.norrirel.standin;

import static com.norrirel.standin.Store.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class PusherSocket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(1000);
    private ServerSocket server;

    void start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "pusher-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() { return server.getLocalPort(); }

    void stop() {
        try { server.close(); } catch (IOException ignored) { }
        for (Conn c : conns) c.close();
    }

    /** Sends one event to every socket subscribed to the channel, except the one that caused it. */
    void send(String channel, String event, String data, String exceptSocket) {
        String msg = Store.GSON.toJson(obj("event", event, "channel", channel, "data", data));
        for (Conn c : conns) if (c.channels.contains(channel) && !c.socketId.equals(exceptSocket)) c.text(msg);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Conn c = new Conn(s, ids.incrementAndGet() + "." + (Store.RANDOM.nextInt(900000) + 100000));
                Thread t = new Thread(c::run, "pusher-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Conn {
        final Socket socket;
        final String socketId;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        OutputStream out;

        Conn(Socket socket, String socketId) {
            this.socket = socket;
            this.socketId = socketId;
        }

        void run() {
            try (socket) {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake(in)) return;
                conns.add(this);
                text(Store.GSON.toJson(obj("event", "pusher:connection_established",
                    "data", Store.GSON.toJson(obj("socket_id", socketId, "activity_timeout", 120)))));
                ByteArrayOutputStream msg = new ByteArrayOutputStream();
                while (true) {
                    int b0 = in.read(), b1 = in.read();
                    if (b0 < 0 || b1 < 0) return;
                    int op = b0 & 0x0F;
                    long len = b1 & 0x7F;
                    if (len == 126) len = (in.read() << 8) | in.read();
                    else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | in.read(); }
                    byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                    byte[] payload = in.readNBytes((int) len);
                    if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    if (op == 8) { frame(8, new byte[0]); return; }
                    if (op == 9) { frame(10, payload); continue; }
                    if (op != 0 && op != 1) continue;
                    msg.write(payload);
                    if ((b0 & 0x80) == 0) continue;
                    onMessage(msg.toString(StandardCharsets.UTF_8));
                    msg.reset();
                }
            } catch (IOException ignored) {
                // the client went away
            } finally {
                conns.remove(this);
            }
        }

        private boolean handshake(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0 || head.size() > 16384) return false;
                head.write(b);
            }
            String key = null;
            for (String line : head.toString(StandardCharsets.ISO_8859_1).split("\r\n"))
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(line.indexOf(':') + 1).trim();
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (Exception e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }

        private void onMessage(String text) {
            JsonObject m;
            try { m = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return; }
            String event = Store.str(m, "event");
            JsonElement d = m.get("data");
            JsonObject data = d == null || d.isJsonNull() ? new JsonObject()
                : d.isJsonObject() ? d.getAsJsonObject() : parseObject(d.getAsString());
            // Any event other than ping, subscribe or unsubscribe is dropped silently, including
            // client- events. Pusher would instead relay a client- event sent on a private or
            // presence channel to that channel's other subscribers.
            if ("pusher:ping".equals(event)) {
                text(Store.GSON.toJson(obj("event", "pusher:pong", "data", "{}")));
            } else if ("pusher:subscribe".equals(event)) {
                String channel = Store.str(data, "channel");
                if (channel == null) return;
                String expected = UserRoutes.PUSHER_KEY + ":" + UserRoutes.hmac(socketId + ":" + channel);
                // Only channels whose names start with private- are checked here, against an HMAC
                // of socket id and channel. A presence- channel therefore subscribes without any
                // auth in this stub, unlike Pusher, which requires a signature for presence
                // channels that also covers their channel_data.
                if (channel.startsWith("private-") && !expected.equals(Store.str(data, "auth"))) {
                    text(Store.GSON.toJson(obj("event", "pusher:subscription_error", "channel", channel,
                        "data", Store.GSON.toJson(obj("type", "AuthError", "error", "Invalid signature", "status", 401)))));
                    return;
                }
                channels.add(channel);
                text(Store.GSON.toJson(obj("event", "pusher_internal:subscription_succeeded", "channel", channel, "data", "{}")));
            } else if ("pusher:unsubscribe".equals(event)) {
                channels.remove(Store.str(data, "channel"));
            }
        }

        private JsonObject parseObject(String s) {
            try { return JsonParser.parseString(s).getAsJsonObject(); } catch (RuntimeException e) { return new JsonObject(); }
        }

        void text(String s) {
            try { frame(1, s.getBytes(StandardCharsets.UTF_8)); } catch (IOException e) { close(); }
        }

        private synchronized void frame(int op, byte[] p) throws IOException {
            if (out == null) return;
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | op);
            if (p.length < 126) f.write(p.length);
            else if (p.length < 65536) { f.write(126); f.write(p.length >> 8); f.write(p.length & 0xFF); }
            else { f.write(127); for (int i = 7; i >= 0; i--) f.write((int) ((long) p.length >> (8 * i)) & 0xFF); }
            f.write(p);
            out.write(f.toByteArray());
            out.flush();
        }

        void close() {
            conns.remove(this);
            try { socket.close(); } catch (IOException ignored) { }
        }
    }
}
