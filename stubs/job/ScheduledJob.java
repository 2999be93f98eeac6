// Stand-in for the push SDK's scheduled job: a repeating job that marks whether it is running.
package job;

public abstract class ScheduledJob implements Runnable {
    private volatile boolean running;

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
