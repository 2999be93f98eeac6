// Part of the LocalChatServer stand-in: stickers. The store's categories (each with its stickers, whose
// files are placeholder images), the categories each user added (in the user's order), and each user's
// custom stickers.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Stickers implements Area {
    /** Stickers in each store category. */
    static final int STICKERS_PER_CATEGORY = 8;
    /** The store's categories ({category, title, desc, cover}), by category, in store order. */
    public final Map<String, JsonObject> store = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The categories each user added, in the user's order, by uid. */
    public final Map<String, List<String>> userCategories = Collections.synchronizedMap(new HashMap<>());
    /** Each user's custom stickers (path, width, height, format, placeholder, category), by uid. */
    public final Map<String, List<JsonObject>> custom = Collections.synchronizedMap(new HashMap<>());

    Stickers() {
        for (int i = 1; i <= 30; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("category", "pack" + i);
            category.addProperty("title", "Pack " + i);
            category.addProperty("desc", STICKERS_PER_CATEGORY + " stickers of pack " + i);
            category.addProperty("cover", "sticker/file/pack" + i + "/1.png");
            store.put("pack" + i, category);
        }
    }

    @Override
    public Object answer(Call call) {
        if (call.method.equals("GET") && call.path.startsWith("sticker/file/")) {
            return new Raw("image/png", Placeholder.png(call.path.hashCode()));
        }
        if (!call.path.startsWith("sticker/")) return null;
        if (call.uid.isEmpty()) return LocalChatServer.error(401, "not signed in");
        List<String> mine = userCategories.computeIfAbsent(call.uid, k -> Collections.synchronizedList(new ArrayList<>()));
        List<JsonObject> myCustom = custom.computeIfAbsent(call.uid, k -> Collections.synchronizedList(new ArrayList<>()));
        if (call.is("GET", "sticker/store")) {
            int page = Math.max(1, number(call.query.get("page_index"), 1));
            int size = Math.max(1, number(call.query.get("page_size"), 20));
            List<JsonObject> all = new ArrayList<>(store.values());
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject entry = all.get(i).deepCopy();
                entry.addProperty("status", mine.contains(entry.get("category").getAsString()) ? 1 : 0);
                out.add(entry);
            }
            return out;
        }
        if (call.is("GET", "sticker/user/sticker")) {
            String category = call.query.getOrDefault("category", "");
            JsonObject found = store.get(category);
            if (found == null) return LocalChatServer.error(404, "no such sticker category");
            JsonObject out = found.deepCopy();
            out.addProperty("added", mine.contains(category));
            out.add("list", stickersOf(category));
            return out;
        }
        if (call.is("GET", "sticker/user/category")) {
            JsonArray out = new JsonArray();
            synchronized (mine) {
                for (int i = 0; i < mine.size(); i++) {
                    JsonObject entry = store.get(mine.get(i)).deepCopy();
                    entry.addProperty("sort_num", i + 1);
                    out.add(entry);
                }
            }
            return out;
        }
        if (call.is("POST", "sticker/user/category")) {
            String category = call.text("category");
            if (!store.containsKey(category)) return LocalChatServer.error(404, "no such sticker category");
            if (mine.contains(category)) return LocalChatServer.error(400, "sticker category already added");
            mine.add(category);
            return LocalChatServer.ok();
        }
        if (call.is("DELETE", "sticker/user/category")) {
            return mine.remove(call.text("category")) ? LocalChatServer.ok()
                    : LocalChatServer.error(400, "sticker category not added");
        }
        if (call.is("PUT", "sticker/user/category/reorder")) {
            List<String> order = strings(call, "categories");
            synchronized (mine) {
                if (order.size() != mine.size() || !new HashSet<>(order).equals(new HashSet<>(mine))) {
                    return LocalChatServer.error(400, "the order must hold each of your sticker categories once");
                }
                mine.clear();
                mine.addAll(order);
            }
            return LocalChatServer.ok();
        }
        if (call.is("GET", "sticker/user/custom")) {
            JsonArray out = new JsonArray();
            synchronized (myCustom) {
                for (int i = 0; i < myCustom.size(); i++) {
                    JsonObject entry = myCustom.get(i).deepCopy();
                    entry.addProperty("sort_num", i + 1);
                    out.add(entry);
                }
            }
            return out;
        }
        if (call.is("POST", "sticker/user/custom")) {
            String path = call.text("path");
            if (path.isEmpty()) return LocalChatServer.error(400, "sticker path is empty");
            synchronized (myCustom) {
                for (JsonObject sticker : myCustom) {
                    if (sticker.get("path").getAsString().equals(path)) return LocalChatServer.error(400, "sticker already added");
                }
                JsonObject sticker = new JsonObject();
                for (String key : new String[]{"path", "format", "placeholder", "category"}) sticker.addProperty(key, call.text(key));
                sticker.addProperty("width", number(call.text("width"), 0));
                sticker.addProperty("height", number(call.text("height"), 0));
                myCustom.add(sticker);
            }
            return LocalChatServer.ok();
        }
        if (call.is("DELETE", "sticker/user")) {
            List<String> paths = strings(call, "paths");
            if (paths.isEmpty()) return LocalChatServer.error(400, "no stickers chosen");
            myCustom.removeIf(sticker -> paths.contains(sticker.get("path").getAsString()));
            return LocalChatServer.ok();
        }
        return null;
    }

    /** The stickers of a store category; their files are served under sticker/file/. */
    private JsonArray stickersOf(String category) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= STICKERS_PER_CATEGORY; i++) {
            JsonObject sticker = new JsonObject();
            sticker.addProperty("path", "sticker/file/" + category + "/" + i + ".png");
            sticker.addProperty("category", category);
            sticker.addProperty("title", store.get(category).get("title").getAsString());
            sticker.addProperty("searchable_word", category + "-" + i);
            sticker.addProperty("format", "png");
            sticker.addProperty("placeholder", "");
            sticker.addProperty("width", 64);
            sticker.addProperty("height", 64);
            sticker.addProperty("sort_num", i);
            list.add(sticker);
        }
        return list;
    }

    private static List<String> strings(Call call, String key) {
        List<String> out = new ArrayList<>();
        JsonElement value = call.body.isJsonObject() ? call.body.getAsJsonObject().get(key) : null;
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) out.add(e.getAsString());
        }
        return out;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
