/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on loopback with an
 * in-memory store seeded from standin/seed.json. It answers each call the app makes at
 * /api/{controller}/{method}, computed from the request and the store, in the app's reply
 * envelope. The calls are registered by the *Api classes beside it, one per part of the app.
 */
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One call of the API. */
    public interface Api {
        Reply call(Call call) throws Exception;
    }

    /** A raw handler for paths outside /api (uploads, files). */
    public interface Raw {
        void handle(HttpExchange exchange, byte[] body) throws IOException;
    }

    public final Store store;
    private final HttpServer server;
    private final Map<String, Api> apis = new HashMap<>();

    private BackendServer(int port) throws IOException {
        store = Store.seeded();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/", this::handleApi);
        Apis.registerAll(this);
        server.start();
    }

    /** Starts a server on the port, or on a free one when the port is 0. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void api(String name, Api api) {
        apis.put(name, api);
    }

    public void raw(String path, Raw raw) {
        server.createContext(path, ex -> {
            try {
                raw.handle(ex, read(ex.getRequestBody()));
            } finally {
                ex.close();
            }
        });
    }

    private void handleApi(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String name = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = read(ex.getRequestBody());
            JSONObject args = body.length == 0 ? new JSONObject() : JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            Api api = apis.get(name);
            if (api == null) {
                reply = Reply.fail(404, "no such call: " + name);
            } else {
                Call call = new Call(this, name, args, store.signedIn(query.get("_uid_"), query.get("_token_")));
                synchronized (store) {
                    reply = api.call(call);
                }
            }
        } catch (Exception e) {
            reply = Reply.fail(500, String.valueOf(e));
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
        ex.close();
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    map.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** Runs the server on the port given (8080 by default) until the process ends. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.url());
    }
}
