// Stand-in for the vivo push SDK's download-callback command (no payload beyond the base fields).
package pushcommand;

import push.command.OnReceiveCommand;

public final class OnDownloadCommand extends OnReceiveCommand {
    public OnDownloadCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final String toString() {
        return "OnDownloadCommand";
    }
}
