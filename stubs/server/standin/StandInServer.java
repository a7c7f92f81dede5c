// Stand-in for the app's two backends (the shop API under /ec-api/api/ and the community API
// under /ryw-api/api/): a small working server on 127.0.0.1 with in-memory state seeded from
// shop-seed.json and community-seed.json beside this file. Not part of the app; tests and the start command run it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** One endpoint: answers a request with an object that is sent as JSON. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A request: path parameters, query, form fields and JSON body, read by name. */
    public static class Req {
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject json = new JsonObject();

        /** A value by name from the path, the query, the form or the JSON body; null if absent. */
        public String str(String name) {
            if (params.containsKey(name)) return params.get(name);
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String name, int dflt) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? dflt : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** An answer that is not JSON: a page or a picture. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final List<String[]> patterns = new ArrayList<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** The last SMS code sent to each phone: no SMS gateway here, so this is what the phone would show (also printed). */
    public final Map<String, String> sms = new java.util.concurrent.ConcurrentHashMap<>();
    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        ShopApi.register(this);
        CommunityApi.register(this);
    }

    /** Seed data from a JSON file beside this class, by table name: each table a list of rows. */
    public static Map<String, List<Map<String, Object>>> seed(String file) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(file)) {
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        }
    }

    /** Registers an endpoint; "{name}" segments of the path are path parameters. */
    public void route(String path, Route route) {
        patterns.add(path.split("/", -1));
        routes.put(path, route);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to put in the app's setting (system property zhishu.server). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req req = new Req();
            String route = match(path, req);
            if (route == null && path.matches(".*\\.(png|jpg|jpeg|gif|apk)$")) {
                body = path.endsWith(".apk") ? ("stand-in apk " + path).getBytes(StandardCharsets.UTF_8) : PNG;
                type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
            } else if (route == null) {
                status = 404;
                body = "{\"success\":false,\"msg\":\"no such endpoint\",\"message\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                query(ex.getRequestURI().getRawQuery(), req);
                String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String ctype = ex.getRequestHeaders().getFirst("Content-Type");
                if (ctype != null && ctype.contains("json") && !text.trim().isEmpty()) {
                    req.json = JsonParser.parseString(text).getAsJsonObject();
                } else {
                    query(text, req);
                }
                Object answer;
                synchronized (this) {
                    answer = routes.get(route).handle(req);
                }
                if (answer instanceof Raw) {
                    type = ((Raw) answer).type;
                    body = ((Raw) answer).body;
                } else {
                    body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private String match(String path, Req req) {
        String[] parts = path.split("/", -1);
        for (String[] p : patterns) {
            if (p.length != parts.length) continue;
            Map<String, String> found = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) {
                if (p[i].startsWith("{")) found.put(p[i].substring(1, p[i].length() - 1), parts[i]);
                else ok = p[i].equals(parts[i]);
            }
            if (ok) {
                req.params.putAll(found);
                return String.join("/", p);
            }
        }
        return null;
    }

    private static void query(String raw, Req req) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            req.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The answer every endpoint gives: both envelope dialects (msg and message) at once. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("msg", "成功");
        m.put("message", "成功");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String why) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("msg", why);
        m.put("message", why);
        return m;
    }

    /** One grey placeholder picture (placeholder.png beside this file), served for every image path. */
    static final byte[] PNG;

    static {
        try (InputStream in = StandInServer.class.getResourceAsStream("placeholder.png")) {
            PNG = readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the server alone: java standin.StandInServer [port]; prints its address. */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(s.url());
    }
}
