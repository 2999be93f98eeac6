/*
 * Carries the app id, client id and client token of a bind result. c writes them after the
 * parent's request id and status code, and f reads them back under the same three keys, so the key
 * names must match in both methods.
 */
package push.command;

import app.chat.sync.ConfigHolder;

public final class OnBindCommand extends OnReceiveCommand {

    public String appId;
    public String clientId;
    public String clientToken;

    public OnBindCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final String toString() {
        return "OnBindCommand";
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        holder.putString("app_id", appId);
        holder.putString("client_id", clientId);
        holder.putString("client_token", clientToken);
    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        appId = holder.getString("app_id");
        clientId = holder.getString("client_id");
        clientToken = holder.getString("client_token");
    }
}
