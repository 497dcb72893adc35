package youtubeapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API v3, a server that can't be had here: a small HTTP server on this
 * machine's loopback address. It answers playlists?channelId= and playlistItems?playlistId= from
 * data.json beside this file, in the API's JSON shape: the items whose snippet holds the id asked
 * for, at most maxResults (5 when not given) of them.
 */
public class YouTubeApiServer {
    private static final String DATA = "stubs/youtubeapi/data.json";
    private static final String PATH = "/youtube/v3/";

    /**
     * Starts a server on a free port, read from the project's folder, and returns its base
     * address, for the youtube.api.base property.
     */
    public static String start() throws IOException {
        final JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String resource = exchange.getRequestURI().getPath().substring(PATH.length());
                Map<String, String> query = new HashMap<>();
                String rawQuery = exchange.getRequestURI().getRawQuery();
                // Parameters such as part, key or pageToken are read and then ignored, while the
                // real API requires part and a valid key.
                for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
                }
                String idName = resource.equals("playlists") ? "channelId" : "playlistId";
                JsonObject body = new JsonObject();
                int status = 200;
                if (!resource.equals("playlists") && !resource.equals("playlistItems")) {
                    status = 404;
                    body.addProperty("error", "Not found: " + resource);
                } else {
                    // Any count is taken here, unlike the real API, which accepts only 0 to 50.
                    int max = query.containsKey("maxResults") ? Integer.parseInt(query.get("maxResults")) : 5;
                    JsonArray items = new JsonArray();
                    for (JsonElement item : data.getAsJsonArray(resource)) {
                        JsonElement id = item.getAsJsonObject().getAsJsonObject("snippet").get(idName);
                        if (items.size() < max && id.getAsString().equals(query.get(idName))) {
                            items.add(item);
                        }
                    }
                    // No nextPageToken or pageInfo is sent, so a client gets one page at most; the
                    // real API pages past maxResults.
                    body.addProperty("kind", resource.equals("playlists")
                            ? "youtube#playlistListResponse" : "youtube#playlistItemListResponse");
                    body.add("items", items);
                }
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + PATH;
    }
}
