// Stand-in for the servers the app's start talks to (the node-list host, and a node's API at /v1/):
// a small HTTP server on 127.0.0.1 whose node list names itself, answering from data it builds itself.
// The API's paths are served by areas (Accounts, ...), each in its own file, from what they keep per user.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LocalChatServer {
    /** Path of the node list (ChatConfig.nodeListUrl). */
    public static final String NODE_LIST_PATH = "/setting/setting.json";

    private final HttpServer server;
    /** "METHOD path" of every request served, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Accounts and profiles, which every area reads. */
    public final Accounts accounts = new Accounts();
    /** Sign-up codes sent, by area code + phone (the text message the user would get). */
    public final Map<String, String> sentCodes = accounts.sentCodes;
    /** Uploaded files. */
    public final Files files = new Files(this);
    /** The messages users send, and what they do to them. */
    public final Messages messages = new Messages(accounts);
    /** The API's areas, asked in turn. */
    private final List<Area> areas = new ArrayList<>();

    private LocalChatServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        areas.add(this::common);
        areas.add(accounts);
        areas.add(files);
        Service service = new Service(accounts);
        areas.add(service);
        areas.add(new Robots(accounts));
        QrCodes qrCodes = new QrCodes(accounts);
        areas.add(qrCodes);
        areas.add(new Favorites(accounts));
        areas.add(messages);
        areas.add(new Stickers());
        areas.add(new Friends(accounts));
        Groups groups = new Groups(accounts);
        areas.add(groups);
        messages.groups = groups;
        qrCodes.groups = groups;
        service.groups = groups;
        areas.add(new Labels(accounts));
        areas.add(new Settings(accounts));
        areas.add(new Calls(accounts, groups, messages));
    }

    /** Binds a free loopback port and starts serving. */
    public static LocalChatServer start() throws IOException {
        LocalChatServer s = new LocalChatServer();
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    /** The API base URL the node list hands out. */
    public String apiUrl() {
        return address() + "/v1/";
    }

    public String nodeListUrl() {
        return address() + NODE_LIST_PATH;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(ex.getRequestMethod() + " " + path);
        Object answer;
        if (path.equals(NODE_LIST_PATH)) {
            answer = nodeList();
        } else if (path.equals("/v1") || path.equals("/v1/")) {
            // A node's API base: the start's reachability probe GETs it and needs a 200.
            answer = new JsonObject();
        } else {
            String below = path.startsWith("/v1/") ? path.substring("/v1/".length()) : path.substring(1);
            String token = ex.getRequestHeaders().getFirst("token");
            Call call = new Call(ex.getRequestMethod(), below, ex.getRequestURI().getRawQuery(),
                    ex.getRequestBody().readAllBytes(), accounts.uidOf(token), token);
            answer = null;
            for (Area area : areas) {
                answer = area.answer(call);
                if (answer != null) break;
            }
            if (answer == null) answer = error(404, "not found: " + path);
        }
        int status = 200;
        byte[] bytes;
        String type;
        if (answer instanceof Raw) {
            bytes = ((Raw) answer).bytes;
            type = ((Raw) answer).contentType;
        } else {
            JsonElement json = (JsonElement) answer;
            if (json.isJsonObject() && json.getAsJsonObject().has("status") && json.getAsJsonObject().get("status").getAsInt() != 200) {
                status = json.getAsJsonObject().get("status").getAsInt();
            }
            bytes = json.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The common settings: app config. */
    private Object common(Call call) {
        if (call.is("GET", "common/appconfig")) {
            JsonObject config = new JsonObject();
            config.addProperty("web_url", address() + "/web/");
            config.addProperty("can_modify_api_url", 0);
            return config;
        }
        return null;
    }

    /** {status, msg}: how the server answers an error. */
    public static JsonObject error(int status, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("msg", msg);
        return error;
    }

    /** {status: 200}: a plain success. */
    public static JsonObject ok() {
        JsonObject ok = new JsonObject();
        ok.addProperty("status", 200);
        return ok;
    }

    /** One node (NetworkNode: name + data{http_url, tcp_url, wss_url}) pointing at this server. */
    private JsonArray nodeList() {
        JsonObject data = new JsonObject();
        data.addProperty("http_url", apiUrl());
        data.addProperty("tcp_url", "127.0.0.1:" + port());
        data.addProperty("wss_url", "ws://127.0.0.1:" + port() + "/");
        JsonObject node = new JsonObject();
        node.addProperty("name", "local");
        node.add("data", data);
        JsonArray nodes = new JsonArray();
        nodes.add(node);
        return nodes;
    }
}
