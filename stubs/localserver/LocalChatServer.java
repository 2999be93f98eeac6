// Stand-in for the servers the app's start talks to (the node-list host, and a node's API at /v1/):
// a small HTTP server on 127.0.0.1 whose node list names itself, answering from data it builds itself. It also signs users up (a texted code kept in sentCodes) and in.
package localserver;

import com.google.gson.JsonArray;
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

public class LocalChatServer {
    /** Path of the node list (ChatConfig.nodeListUrl). */
    public static final String NODE_LIST_PATH = "/setting/setting.json";

    private final HttpServer server;
    /** "METHOD path" of every request served, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private LocalChatServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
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
        int status = 200;
        String body;
        if (path.equals(NODE_LIST_PATH)) {
            body = nodeList().toString();
        } else if (path.equals("/v1") || path.equals("/v1/")) {
            // A node's API base: the start's reachability probe GETs it and needs a 200.
            body = "{}";
        } else if (path.equals("/v1/common/appconfig")) {
            JsonObject config = new JsonObject();
            config.addProperty("web_url", address() + "/web/");
            config.addProperty("can_modify_api_url", 0);
            body = config.toString();
        } else if (path.equals("/v1/common/appmodule")) {
            body = "[]";
        } else if (path.startsWith("/v1/user/") && ex.getRequestMethod().equals("POST")) {
            JsonObject in = readJson(ex);
            JsonObject out = account(path.substring("/v1/user/".length()), in);
            if (out.has("status") && out.get("status").getAsInt() != 200) status = out.get("status").getAsInt();
            body = out.toString();
        } else {
            status = 404;
            JsonObject error = new JsonObject();
            error.addProperty("status", 404);
            error.addProperty("msg", "not found: " + path);
            body = error.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sign-up codes sent, by area code + phone (the text message the user would get). */
    public final java.util.Map<String, String> sentCodes = Collections.synchronizedMap(new java.util.HashMap<>());
    /** Accounts, by username (area code + phone): uid, phone and password. */
    private final java.util.Map<String, String[]> accounts = Collections.synchronizedMap(new java.util.HashMap<>());

    private static JsonObject readJson(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        com.google.gson.JsonElement json = text.isEmpty() ? null : com.google.gson.JsonParser.parseString(text);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    /** user/sms/registercode, user/register and user/login; an error is {status, msg}. */
    private JsonObject account(String action, JsonObject in) {
        String username = text(in, "zone") + text(in, "phone");
        switch (action) {
            case "sms/registercode": {
                if (text(in, "phone").isEmpty()) return error(400, "phone is empty");
                sentCodes.put(username, String.valueOf(100000 + new java.util.Random().nextInt(900000)));
                JsonObject ok = new JsonObject();
                ok.addProperty("status", 200);
                return ok;
            }
            case "register": {
                String code = sentCodes.get(username);
                if (code == null || !code.equals(text(in, "code"))) return error(400, "wrong verification code");
                if (accounts.containsKey(username)) return error(400, "account exists");
                if (text(in, "password").length() < 6) return error(400, "password too short");
                accounts.put(username, new String[]{java.util.UUID.randomUUID().toString().replace("-", ""), text(in, "phone"), text(in, "password")});
                sentCodes.remove(username);
                return user(accounts.get(username));
            }
            case "login": {
                String[] account = accounts.get(text(in, "username"));
                if (account == null || !account[2].equals(text(in, "password"))) return error(400, "wrong account or password");
                return user(account);
            }
            default:
                return error(404, "not found: " + action);
        }
    }

    private static JsonObject user(String[] account) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", account[0]);
        user.addProperty("phone", account[1]);
        user.addProperty("token", java.util.UUID.randomUUID().toString());
        user.addProperty("im_token", java.util.UUID.randomUUID().toString());
        return user;
    }

    private static JsonObject error(int status, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("msg", msg);
        return error;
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
