// Part of the LocalChatServer stand-in: the file service. GET file/upload hands out where to upload a
// path, a multipart POST there keeps the file's bytes, and GET file/preview/<path> serves them back.
// Chat backgrounds: GET common/chatbg lists the plain placeholder images it serves (GET common/chatbg/<name>), and POST common/chatbg
// keeps the one a user chose for a chat (channel_id "" for every chat).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Files implements Area {
    private final LocalChatServer server;
    /** Uploaded files, by their path (such as "/1/uid/123.png"). */
    public final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<>());

    /** The chat backgrounds served ({name, url}), in order. */
    public final JsonArray backgrounds = new JsonArray();
    /** The background url each user chose, by "uid/channel_id/channel_type". */
    public final Map<String, String> chosenBackgrounds = Collections.synchronizedMap(new HashMap<>());

    Files(LocalChatServer server) {
        this.server = server;
        for (int i = 1; i <= 3; i++) {
            files.put("/chatbg/" + i + ".png", Placeholder.png(i * 0x1f0d07));
            JsonObject background = new JsonObject();
            background.addProperty("name", "Background " + i);
            background.addProperty("url", "common/chatbg/" + i + ".png");
            backgrounds.add(background);
        }
    }

    @Override
    public Object answer(Call call) {
        if (call.is("GET", "file/upload")) {
            String path = call.query.getOrDefault("path", "");
            if (path.isEmpty()) return LocalChatServer.error(400, "path is empty");
            JsonObject out = new JsonObject();
            out.addProperty("url", server.apiUrl() + "file/upload?type=" + call.query.getOrDefault("type", "") + "&path=" + path);
            return out;
        }
        if (call.is("POST", "file/upload")) {
            String path = call.query.getOrDefault("path", "");
            byte[] file = filePart(call.raw);
            if (path.isEmpty() || file == null) return LocalChatServer.error(400, "no file");
            files.put(path, file);
            JsonObject out = new JsonObject();
            out.addProperty("path", "file/preview" + (path.startsWith("/") ? path : "/" + path));
            return out;
        }
        if (call.is("GET", "common/chatbg")) return backgrounds.deepCopy();
        if (call.is("GET", "common/chatbg/*")) {
            byte[] file = files.get("/chatbg/" + call.segment(2));
            return file == null ? LocalChatServer.error(404, "no such file") : new Raw("image/png", file);
        }
        if (call.is("POST", "common/chatbg")) {
            if (call.uid.isEmpty()) return LocalChatServer.error(401, "not signed in");
            for (int i = 0; i < backgrounds.size(); i++) {
                if (backgrounds.get(i).getAsJsonObject().get("url").getAsString().equals(call.text("url"))) {
                    chosenBackgrounds.put(call.uid + "/" + call.text("channel_id") + "/" + call.text("channel_type"), call.text("url"));
                    return LocalChatServer.ok();
                }
            }
            return LocalChatServer.error(404, "no such background");
        }
        if (call.method.equals("GET") && call.path.startsWith("file/preview/")) {
            byte[] file = files.get(call.path.substring("file/preview".length()));
            return file == null ? LocalChatServer.error(404, "no such file") : new Raw("application/octet-stream", file);
        }
        return null;
    }

    /** The bytes of the first part of a multipart/form-data body, or null. */
    static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        int headersEnd = text.indexOf("\r\n\r\n");
        if (!text.startsWith("--") || lineEnd < 0 || headersEnd < 0) return null;
        String boundary = "\r\n" + text.substring(0, lineEnd);
        int end = text.indexOf(boundary, headersEnd + 4);
        if (end < 0) return null;
        return text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
