// Stand-in for the video service, media host, video API and video CDN servers (video-service.example, media-host.example, video-api.example, video-cdn.example), which can't be had.
package com.dalroto.videoserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves by path only, whatever the Host header says, so the app can reach it by rewriting
 * just the scheme/host/port of its requests.
 *
 * <pre>
 * GET|POST .../getVideos      pid, offset (default 0), limit (default all)  -> list response
 * GET|POST .../getBsyVideos   pid, offset, limit (same)                     -> list response
 * GET|POST .../getVideoUrl    vid                                           -> url response
 * GET|POST .../getBsyVideoUrl vid                                           -> url response
 * GET|HEAD /videos/&lt;vid&gt;.mp4   placeholder video bytes (video.mp4)
 * GET|HEAD /covers/&lt;vid&gt;.png   cover image (cover.png)
 * </pre>
 * "..." is any prefix (normally /api/v1); the endpoint is the last path segment. Aliases:
 * getVideoList = getVideos, getVideoListByBsy = getBsyVideos, getVideoUrlByBsy = getBsyVideoUrl,
 * getVideoData = getVideoUrl. Parameters are read from the query string, a form-urlencoded body
 * or a JSON object body.
 *
 * <p>List response: {"code":200,"msg":"success","data":{"total":n,"search_lists":[VideoData...]}};
 * an unknown or missing pid gives code 404/400 with an empty search_lists (HTTP status 200, as the
 * app checks the code field). Url response: {"code":200,"msg":"success","data":"http://video-cdn.example/videos/&lt;vid&gt;.mp4"};
 * an unknown vid gives code 404 and data "". Unknown paths give HTTP 404.
 *
 * <p>Data: JSON object pid -> array of VideoData {pid, vid, title, desc, img_oss_id, url}, read from
 * the file named by system property "videoserver.data" (default stubs/videoserver/videos.json,
 * relative to the working dir), else the classpath resource "videoserver/videos.json". cover.png and
 * video.mp4 are read from the same directory (else resources videoserver/cover.png, videoserver/video.mp4).
 * Optional system property "videoserver.cdnBase" replaces the "http://video-cdn.example/" prefix in
 * answered urls (e.g. http://10.0.2.2:8089/ for an emulator).
 */
public final class VideoStubServer {

    public static final String CDN = "http://video-cdn.example/";
    private static final String DEFAULT_DATA = "stubs/videoserver/videos.json";
    private static final String RESOURCE_DIR = "videoserver/";

    private static volatile boolean log = false;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** pid -> videos, in file order. */
    private final Map<String, List<JsonObject>> byPid = new LinkedHashMap<>();
    /** vid -> video. */
    private final Map<String, JsonObject> byVid = new LinkedHashMap<>();
    private final byte[] coverPng;
    private final byte[] videoMp4;
    private final String cdnBase;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private VideoStubServer(int port) throws IOException {
        String dataProp = System.getProperty("videoserver.data");
        Path dataFile = Paths.get(dataProp != null ? dataProp : DEFAULT_DATA);
        Path dir = dataFile.toAbsolutePath().getParent();
        String json = Files.isRegularFile(dataFile)
                ? Files.readString(dataFile, StandardCharsets.UTF_8)
                : new String(resource("videos.json"), StandardCharsets.UTF_8);
        loadData(json);
        coverPng = fileOrResource(dir, "cover.png");
        videoMp4 = fileOrResource(dir, "video.mp4");
        String base = System.getProperty("videoserver.cdnBase");
        cdnBase = base == null || base.isEmpty() ? CDN : (base.endsWith("/") ? base : base + "/");

        server = HttpServer.create(new InetSocketAddress(port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "video-stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the given port (0 = any free port). */
    public static VideoStubServer start(int port) {
        try {
            return new VideoStubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("video stub server could not start: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "METHOD /path?query" of every request served so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        log = true;
        VideoStubServer s = start(port);
        System.err.println("video stub server listening on http://localhost:" + s.port() + "/ ("
                + s.byPid.size() + " pids, " + s.byVid.size() + " videos)");
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        done.await();
    }

    // ---------------------------------------------------------------------------------------------

    private void loadData(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject v = el.getAsJsonObject();
                if (!v.has("pid")) v.addProperty("pid", e.getKey());
                list.add(v);
                byVid.put(v.get("vid").getAsString(), v);
            }
            byPid.put(e.getKey(), list);
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = VideoStubServer.class.getClassLoader().getResourceAsStream(RESOURCE_DIR + name)) {
            if (in == null) throw new IOException("neither file nor classpath resource " + RESOURCE_DIR + name);
            return in.readAllBytes();
        }
    }

    private static byte[] fileOrResource(Path dir, String name) throws IOException {
        Path p = dir == null ? Paths.get(name) : dir.resolve(name);
        return Files.isRegularFile(p) ? Files.readAllBytes(p) : resource(name);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String line = method + " " + path + (query != null ? "?" + query : "");
            requests.add(line);
            if (log) System.err.println(line);

            String decodedPath = URLDecoder.decode(path, StandardCharsets.UTF_8);
            if (decodedPath.startsWith("/videos/") || decodedPath.startsWith("/covers/")) {
                serveFile(ex, decodedPath);
                return;
            }
            String endpoint = decodedPath.substring(decodedPath.lastIndexOf('/') + 1);
            switch (endpoint) {
                case "getVideos":
                case "getBsyVideos":
                case "getVideoList":
                case "getVideoListByBsy":
                    sendJson(ex, 200, list(params(ex)));
                    return;
                case "getVideoUrl":
                case "getBsyVideoUrl":
                case "getVideoUrlByBsy":
                case "getVideoData":
                    sendJson(ex, 200, url(params(ex)));
                    return;
                default:
                    JsonObject err = new JsonObject();
                    err.addProperty("code", 404);
                    err.addProperty("msg", "no such endpoint: " + decodedPath);
                    err.add("data", null);
                    sendJson(ex, 404, err);
            }
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("msg", String.valueOf(e));
            err.add("data", null);
            sendJson(ex, 500, err);
        } finally {
            ex.close();
        }
    }

    private JsonObject list(Map<String, String> p) {
        String pid = p.get("pid");
        List<JsonObject> all = pid == null ? null : byPid.get(pid);
        JsonObject resp = new JsonObject();
        JsonArray arr = new JsonArray();
        if (all == null) {
            resp.addProperty("code", pid == null || pid.isEmpty() ? 400 : 404);
            resp.addProperty("msg", pid == null || pid.isEmpty() ? "missing pid" : "unknown pid: " + pid);
        } else {
            int offset = Math.max(0, intParam(p, "offset", 0));
            int limit = intParam(p, "limit", Integer.MAX_VALUE);
            if (limit < 0) limit = Integer.MAX_VALUE;
            for (int i = offset; i < all.size() && arr.size() < limit; i++) {
                arr.add(withCdn(all.get(i)));
            }
            resp.addProperty("code", 200);
            resp.addProperty("msg", "success");
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all == null ? 0 : all.size());
        data.add("search_lists", arr);
        resp.add("data", data);
        return resp;
    }

    private JsonObject url(Map<String, String> p) {
        String vid = p.get("vid");
        JsonObject v = vid == null ? null : byVid.get(vid);
        JsonObject resp = new JsonObject();
        if (v == null) {
            resp.addProperty("code", vid == null || vid.isEmpty() ? 400 : 404);
            resp.addProperty("msg", vid == null || vid.isEmpty() ? "missing vid" : "unknown vid: " + vid);
            resp.addProperty("data", "");
        } else {
            String u = v.get("url").getAsString();
            resp.addProperty("code", 200);
            resp.addProperty("msg", "success");
            resp.addProperty("data", u.startsWith("http") ? rebase(u) : cdnBase + u);
        }
        return resp;
    }

    /** A copy of the video whose absolute urls point at cdnBase (unchanged unless videoserver.cdnBase is set). */
    private JsonObject withCdn(JsonObject v) {
        if (CDN.equals(cdnBase)) return v;
        JsonObject c = v.deepCopy();
        for (String k : new String[]{"img_oss_id", "url"}) {
            JsonElement e = c.get(k);
            if (e != null && e.isJsonPrimitive()) c.addProperty(k, rebase(e.getAsString()));
        }
        return c;
    }

    private String rebase(String u) {
        return u.startsWith(CDN) ? cdnBase + u.substring(CDN.length()) : u;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if (!method.equals("GET") && !method.equals("HEAD")) {
            sendBytes(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean video = path.startsWith("/videos/");
        String name = path.substring(8);
        String ext = video ? ".mp4" : ".png";
        String vid = name.endsWith(ext) ? name.substring(0, name.length() - ext.length()) : null;
        if (vid == null || !byVid.containsKey(vid)) {
            sendBytes(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        sendBytes(ex, 200, video ? "video/mp4" : "image/png", video ? videoMp4 : coverPng);
    }

    private static int intParam(Map<String, String> p, String name, int def) {
        String s = p.get(name);
        if (s == null || s.isEmpty()) return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Query-string parameters, then body parameters (form-urlencoded or a JSON object) on top. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("json") || s.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(s).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    // not a JSON object: ignore the body
                }
            } else {
                parseForm(s, p);
            }
        }
        return p;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
