// Stand-in for CameraX's GL surface processor: an image sink whose work runs on its own executor;
// when the executor refuses a task, the failure action runs instead.
package glstream;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import sink.ImageSinkHolder;

public class StreamProcessor extends ImageSinkHolder {
    private final Executor executor;

    public StreamProcessor(Consumer<Object> sink, Executor executor) {
        super(sink);
        this.executor = executor;
    }

    public void submit(Runnable task, Runnable onFailure) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
