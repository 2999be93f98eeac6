/*
 * Adds two int values, environment and area, to the request id and status code kept by
 * OnReceiveCommand; c writes them after the parent's keys, and f reads them back.
 */
package push.command;

import app.chat.sync.ConfigHolder;

public final class DispatchCommand extends OnReceiveCommand {

    public int environment;

    public int area;

    public DispatchCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        holder.putInt("key_dispatch_environment", environment);
        holder.putInt("key_dispatch_area", area);
    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        // Each read passes 1 as the fallback value, where the parent passes the field's current
        // value.
        environment = holder.getInt(1, "key_dispatch_environment");
        area = holder.getInt(1, "key_dispatch_area");
    }
}
