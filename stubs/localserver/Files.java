// Part of the LocalChatServer stand-in: the file service. GET file/upload hands out where to upload a
// path, a multipart POST there keeps the file's bytes, and GET file/preview/<path> serves them back.
package localserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Files implements Area {
    private final LocalChatServer server;
    /** Uploaded files, by their path (such as "/1/uid/123.png"). */
    public final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<>());

    Files(LocalChatServer server) {
        this.server = server;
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
