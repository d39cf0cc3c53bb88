// Stand-in for the video service, media host, video API and video CDN servers (video-service.example, media-host.example, video-api.example, video-cdn.example), which can't be had.
package com.dalroto.videoserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves by path only, whatever the Host header says, the calls of BaseVideoService:
 * <pre>
 * GET .../getVideos, .../getBsyVideos   ?pid=&amp;offset=&amp;limit=   list response
 * GET .../getVideoUrl, .../getBsyVideoUrl  ?vid=                url response
 * GET /videos/&lt;vid&gt;.mp4, /covers/&lt;vid&gt;.png                     the files the lists point to
 * </pre>
 * List response {"code":200,"msg":"success","data":{"total":n,"search_lists":[VideoData...]}}, covers
 * at http://&lt;Host header&gt;/covers/&lt;vid&gt;.png, an
 * unknown pid giving code 404 and an empty list; url response {"code":200,"msg":"success",
 * "data":"http://video-cdn.example/videos/&lt;vid&gt;.mp4"}, an unknown vid giving code 404 and "".
 * Data: stubs/videoserver/videos.json (pid -> list of VideoData), cover.png and video.mp4, read
 * relative to the working directory.
 */
public final class VideoStubServer {

    private static final String CDN = "http://video-cdn.example/";
    private static final Path DIR = Paths.get("stubs", "videoserver");

    private final HttpServer server;
    private final Map<String, JsonArray> byPid = new HashMap<>();
    private final Map<String, JsonObject> byVid = new HashMap<>();
    private final byte[] coverPng;
    private final byte[] videoMp4;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private VideoStubServer(int port) throws IOException {
        String json = Files.readString(DIR.resolve("videos.json"), StandardCharsets.UTF_8);
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonArray list = e.getValue().getAsJsonArray();
            byPid.put(e.getKey(), list);
            for (JsonElement v : list) byVid.put(v.getAsJsonObject().get("vid").getAsString(), v.getAsJsonObject());
        }
        coverPng = Files.readAllBytes(DIR.resolve("cover.png"));
        videoMp4 = Files.readAllBytes(DIR.resolve("video.mp4"));
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the given port (0 = any free port). */
    public static VideoStubServer start(int port) {
        try {
            return new VideoStubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("video stub server could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** "/path?query" of every request served so far, oldest first. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public static void main(String[] args) {
        VideoStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("video stub server on port " + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        requests.add(path + (query != null ? "?" + query : ""));
        Map<String, String> p = params(query);
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/videos/") && byVid.containsKey(endpoint.replace(".mp4", ""))) {
            send(ex, 200, "video/mp4", videoMp4);
        } else if (path.startsWith("/covers/") && byVid.containsKey(endpoint.replace(".png", ""))) {
            send(ex, 200, "image/png", coverPng);
        } else if (endpoint.equals("getVideos") || endpoint.equals("getBsyVideos")) {
            JsonArray all = byPid.getOrDefault(p.getOrDefault("pid", ""), new JsonArray());
            int offset = Integer.parseInt(p.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(p.getOrDefault("limit", String.valueOf(all.size())));
            JsonArray page = new JsonArray();
            // Covers are given at the address the request reached (its Host header), as Glide loads them directly.
            String here = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            for (int i = offset; i < all.size() && page.size() < limit; i++) {
                JsonObject v = all.get(i).getAsJsonObject().deepCopy();
                v.addProperty("img_oss_id", v.get("img_oss_id").getAsString().replace(CDN, here));
                page.add(v);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", all.size());
            data.add("search_lists", page);
            sendJson(ex, byPid.containsKey(p.get("pid")), data);
        } else if (endpoint.equals("getVideoUrl") || endpoint.equals("getBsyVideoUrl")) {
            JsonObject v = byVid.get(p.get("vid"));
            String url = v == null ? "" : v.get("url").getAsString();
            if (v != null && !url.startsWith("http")) url = CDN + url;
            sendJson(ex, v != null, new JsonPrimitive(url));
        } else {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        if (query == null) return p;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static void sendJson(HttpExchange ex, boolean found, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", found ? 200 : 404);
        body.addProperty("msg", found ? "success" : "not found");
        body.add("data", data);
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
