// Part of the LocalChatServer stand-in: the robots it keeps (accounts with robot 1), each with a
// version and a command menu. robot/sync answers the robots whose version is newer than the app's.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Robots implements Area {
    /** Robots by robot id (their account's uid): robot_id, username, placeholder, inline_on, status, version, menus. */
    public final Map<String, JsonObject> robots = new LinkedHashMap<>();

    Robots(Accounts accounts) {
        JsonObject account = new JsonObject();
        account.addProperty("uid", "helperbot");
        account.addProperty("name", "Helper bot");
        account.addProperty("phone", "");
        account.addProperty("zone", "");
        account.addProperty("short_no", "helperbot");
        account.addProperty("sex", 0);
        account.addProperty("robot", 1);
        accounts.users.put("helperbot", account);
        JsonObject robot = new JsonObject();
        robot.addProperty("robot_id", "helperbot");
        robot.addProperty("username", "helperbot");
        robot.addProperty("placeholder", "Ask the helper bot");
        robot.addProperty("inline_on", 0);
        robot.addProperty("status", 1);
        robot.addProperty("version", 1);
        JsonArray menus = new JsonArray();
        menus.add(menu("/help", "What the bot can do"));
        menus.add(menu("/time", "The server's time"));
        robot.add("menus", menus);
        robots.put("helperbot", robot);
    }

    private static JsonObject menu(String cmd, String remark) {
        JsonObject menu = new JsonObject();
        menu.addProperty("robot_id", "helperbot");
        menu.addProperty("cmd", cmd);
        menu.addProperty("remark", remark);
        menu.addProperty("type", "1");
        return menu;
    }

    @Override
    public synchronized Object answer(Call call) {
        if (!call.is("POST", "robot/sync")) return null;
        if (!call.body.isJsonArray()) return LocalChatServer.error(400, "a list of robots is expected");
        JsonArray out = new JsonArray();
        for (JsonElement asked : call.body.getAsJsonArray()) {
            JsonObject item = asked.getAsJsonObject();
            String id = item.has("robot_id") ? item.get("robot_id").getAsString() : item.get("username").getAsString();
            JsonObject robot = robots.get(id);
            long version = item.has("version") ? item.get("version").getAsLong() : 0;
            if (robot != null && robot.get("version").getAsLong() > version) out.add(robot);
        }
        return out;
    }
}
