/*
 * Adds no fields of its own; only the inherited request id and status code travel with it.
 */
package push.command;

/**
 * 单纯回调命令
 */
public final class OnPublishCommand  extends OnReceiveCommand {

    public OnPublishCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final String toString() {
        return "OnPublishCommand";
    }

}
