// Part of the LocalChatServer stand-in: the app's own QR codes. GET qrcode/{code} tells what a code the
// server issued (kept in accounts.qrcodes as {type, id}) stands for: a user's or a group's card, or a web
// client's login code (user/weblogin/authcode), which the phone confirms. Whoever scans a group's card
// joins the group.
package localserver;

import com.google.gson.JsonObject;

public class QrCodes implements Area {
    private final Accounts accounts;
    /** The groups, which a scanned group card joins. */
    Groups groups;

    QrCodes(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object answer(Call call) {
        if (!call.is("GET", "qrcode/*")) return null;
        if (accounts.webLogins.containsKey(call.segment(1))) {
            JsonObject login = new JsonObject();
            login.addProperty("auth_code", call.segment(1));
            JsonObject out = new JsonObject();
            out.addProperty("forward", "native");
            out.addProperty("type", "loginConfirm");
            out.add("data", login);
            return out;
        }
        JsonObject code = accounts.qrcodes.get(call.segment(1));
        if (code == null) return LocalChatServer.error(404, "no such qrcode");
        String type = code.get("type").getAsString();
        String id = code.get("id").getAsString();
        JsonObject data = new JsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("forward", "native");
        if (type.equals("user")) {
            if (!accounts.users.containsKey(id)) return LocalChatServer.error(404, "no such user");
            out.addProperty("type", "userInfo");
            data.addProperty("uid", id);
        } else {
            if (!groups.join(id, call.uid)) return LocalChatServer.error(404, "no such group");
            out.addProperty("type", "group");
            data.addProperty("group_no", id);
        }
        out.add("data", data);
        return out;
    }
}
