// Stand-in for CameraX's processing pipeline holder: runs its pending work when asked.
package app.dispatch3;

public class ProcessorHolder {
    public boolean pending;
    public int processed;
    /** The GL renderer the processor sets up on its GL thread. */
    public final render.FrameRenderer target = new render.FrameRenderer();

    private final java.util.concurrent.ExecutorService glExecutor =
            java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs the task on the processor's GL thread; onFailure runs when the thread is gone. */
    public void submit(Runnable task, Runnable onFailure) {
        try {
            glExecutor.execute(task);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            onFailure.run();
        }
    }

    public void process() {
        if (pending) {
            pending = false;
            processed++;
        }
    }
}
