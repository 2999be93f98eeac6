/*
 * Adds no fields; only the request id and status code inherited from OnReceiveCommand travel with
 * it.
 */
package push.command;

/**
 * 清除缓存回调
 */
public final class OnClearCacheCommand extends OnReceiveCommand {

    public OnClearCacheCommand(int code) {
        super(code);
    }

    @Override
    public final String toString() {
        return "OnClearCacheCommand";
    }
}
