// Stand-in for the vivo push SDK's internal task: the start-up task run after the manifest check.
package pushtask;

public class PushTask implements Runnable {
    public final int kind;
    public final int flag;

    public PushTask(int kind, int flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // No push service here: nothing to start.
    }
}
