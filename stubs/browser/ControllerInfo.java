// Stand-in for androidx media's RemoteUserInfo of a controller calling the session.
package browser;

public class ControllerInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ControllerInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
