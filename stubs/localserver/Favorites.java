// Part of the LocalChatServer stand-in: the favourites service. POST favorites keeps a message the
// caller saved (one per unique key), GET favorite/my pages through them newest first, and
// DELETE favorites/<no> removes one.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Favorites implements Area {
    private final Accounts accounts;
    /** Each user's favourites, oldest first. */
    public final Map<String, List<JsonObject>> favorites = Collections.synchronizedMap(new HashMap<>());
    private final AtomicLong numbers = new AtomicLong();

    Favorites(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object answer(Call call) {
        boolean add = call.is("POST", "favorites");
        boolean list = call.is("GET", "favorite/my");
        boolean delete = call.is("DELETE", "favorites/*");
        if (!add && !list && !delete) return null;
        if (!accounts.users.containsKey(call.uid)) return LocalChatServer.error(401, "not signed in");
        List<JsonObject> mine = favorites.computeIfAbsent(call.uid, uid -> new ArrayList<>());
        synchronized (mine) {
            if (add) {
                String key = call.text("unique_key");
                JsonObject in = call.body.getAsJsonObject();
                if (key.isEmpty() || !in.has("payload") || !in.get("payload").isJsonObject()) {
                    return LocalChatServer.error(400, "nothing to save");
                }
                mine.removeIf(saved -> saved.get("unique_key").getAsString().equals(key));
                JsonObject saved = in.deepCopy();
                saved.addProperty("no", String.valueOf(numbers.incrementAndGet()));
                saved.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
                mine.add(saved);
                return LocalChatServer.ok();
            }
            if (delete) {
                String no = call.segment(1);
                return mine.removeIf(saved -> saved.get("no").getAsString().equals(no))
                        ? LocalChatServer.ok() : LocalChatServer.error(404, "no such favorite");
            }
            int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page_index", "1")));
            int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("page_size", "20")));
            JsonArray out = new JsonArray();
            for (int i = mine.size() - 1 - (page - 1) * size; i >= 0 && out.size() < size; i--) out.add(mine.get(i));
            return out;
        }
    }
}
