package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's back end, which can't be had here: a small HTTP server that answers the
 * paths the app calls with {code, msg, data} replies, keeps its state while it runs and is seeded
 * from the .json files in stubs/standin. It serves the base address that the setting belmeto.baseUrl names
 * (see README). The user is identified by the token the app sends after sign-in.
 */
public class StandInServer {
    public static final String BASE_URL = "belmeto.baseUrl";
    private static StandInServer running;

    final JsonObject data;
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** Issued SMS codes: company + account + sms type → code. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final String prefix;
    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    interface Route {
        Object answer(Request request) throws Reply;
    }

    /** A refusal: code and message, with no data. */
    static class Reply extends Exception {
        final String code;

        Reply(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Request {
        final String method;
        final Map<String, String> params = new HashMap<>();
        JsonObject user;
        String token;
        JsonElement json;

        Request(String method) {
            this.method = method;
        }

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** Starts the server once for this process, at the address of the setting belmeto.baseUrl. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            URI base = URI.create(System.getProperty(BASE_URL, "http://127.0.0.1:18765/kmer/"));
            running = new StandInServer(base.getPort(), base.getPath(), Paths.get("stubs/standin"));
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server at " + System.getProperty(BASE_URL, "http://127.0.0.1:18765/kmer/"));
    }

    /** Seeds from every .json file in the folder: each holds tables (top-level keys) of one area. */
    StandInServer(int port, String prefix, java.nio.file.Path seeds) throws IOException {
        this.prefix = prefix;
        data = new JsonObject();
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.list(seeds)) {
            for (java.nio.file.Path seed : (Iterable<java.nio.file.Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                    data.add(table.getKey(), table.getValue());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        // An area may hand a shared path on to the route an earlier one registered (routed): Questions
        // after Videos (collects), Exams after Questions (catalogues, options).
        new Accounts(this).register();
        new Home(this).register();
        new Documents(this).register();
        new Plans(this).register();
        new Work(this).register();
        new Videos(this).register();
        new Questions(this).register();
        new Exams(this).register();
        new Mine(this).register();
        new Settings(this).register();
        server.start();
    }

    void route(String path, boolean signedIn, Route route) {
        routes.put(path, signedIn ? request -> {
            if (request.user == null) {
                throw new Reply("4000", "accessToken已失效，请重新登录");
            }
            return route.answer(request);
        } : route);
    }

    /** The route registered so far for this path (another area's, to hand on to), or null. */
    Route routed(String path) {
        return routes.get(path);
    }

    /**
     * Raw files under the path (below the base address): the bytes the lookup finds for the name
     * after it, or 404. HEAD answers the length only, and a Range asks for part of the file (the
     * document downloader reads its progress against the length).
     */
    void files(String path, Function<String, byte[]> lookup) {
        server.createContext(prefix + path, exchange -> {
            byte[] bytes;
            synchronized (this) {
                bytes = lookup.apply(exchange.getRequestURI().getPath().substring((prefix + path).length()));
            }
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = 0;
            int to = bytes.length - 1;
            if (range != null && range.startsWith("bytes=")) {
                String[] ends = range.substring(6).split("-", -1);
                from = Math.min(Integer.parseInt(ends[0]), bytes.length);
                to = ends[1].isEmpty() ? to : Math.min(Integer.parseInt(ends[1]), to);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            }
            exchange.sendResponseHeaders(range != null ? 206 : 200, Math.max(0, to - from + 1));
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes, from, Math.max(0, to - from + 1));
            }
        });
    }

    /** The last SMS code issued to this account of this company for this type (01 login, 02 reset). */
    public String smsCode(String companyName, String account, String smsType) {
        synchronized (this) {
            return smsCodes.get(companyName + "/" + account + "/" + smsType);
        }
    }

    String issueSmsCode(String companyName, String account, String smsType) {
        String code = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        smsCodes.put(companyName + "/" + account + "/" + smsType, code);
        return code;
    }

    String newToken(JsonObject employee) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, employee);
        return token;
    }

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /** The page the request asks for (pageNum from 1, pageSize), as the app pages its lists. */
    static JsonArray page(JsonArray all, Request request) {
        int size = request.getInt("pageSize", 10);
        int from = (request.getInt("pageNum", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** A page of rows with the count of them all, written as data beside a top-level total. */
    static final class Counted {
        final JsonArray rows;
        final int total;

        Counted(JsonArray rows, int total) {
            this.rows = rows;
            this.total = total;
        }
    }

    /** The page the request asks for, with the count of all the rows. */
    static Counted counted(JsonArray all, Request request) {
        return new Counted(page(all, request), all.size());
    }

    /** The rows whose field has this value. */
    JsonArray where(String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : array(table)) {
            if (row.getAsJsonObject().has(field) && row.getAsJsonObject().get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod());
        String reply;
        try {
            parse(exchange, request);
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith(prefix) ? path.substring(prefix.length()) : path.substring(1);
            Route route = routes.get(path);
            synchronized (this) {
                String token = firstHeader(exchange, "token", "accessToken", "Authorization");
                if (token == null) {
                    token = request.params.get("accessToken");
                }
                request.token = token == null ? null : token.replace("Bearer ", "");
                request.user = token == null ? null : tokens.get(request.token);
                if (route == null) {
                    throw new Reply("404", "没有这个接口: " + path);
                }
                reply = body("200", "成功", route.answer(request));
            }
        } catch (Reply refusal) {
            reply = body(refusal.code, refusal.getMessage(), null);
        } catch (RuntimeException e) {
            reply = body("500", String.valueOf(e), null);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String body(String code, String msg, Object payload) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", gson.toJsonTree(payload instanceof Counted ? ((Counted) payload).rows : payload));
        if (payload instanceof Counted) {
            body.addProperty("total", ((Counted) payload).total);
        }
        return gson.toJson(body);
    }

    private static String firstHeader(HttpExchange exchange, String... names) {
        for (String name : names) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static void parse(HttpExchange exchange, Request request) throws IOException {
        readForm(exchange.getRequestURI().getRawQuery(), request.params);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = bytes.toString("UTF-8");
        if (type.contains("json") && !body.isEmpty()) {
            request.json = JsonParser.parseString(body);
            if (request.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : request.json.getAsJsonObject().entrySet()) {
                    request.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (type.contains("multipart")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), request.params);
        } else {
            readForm(body, request.params);
        }
    }

    private static void readForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become params; a file part becomes its file name. */
    private static void readMultipart(String body, String boundary, Map<String, String> into) {
        for (String part : body.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            int fileAt = part.indexOf("filename=\"");
            String value = fileAt >= 0 && fileAt < headEnd
                    ? part.substring(fileAt + 10, part.indexOf('"', fileAt + 10))
                    : part.substring(headEnd + 4).replaceAll("\r\n$", "");
            into.put(name, value);
        }
    }
}
