// Stand-in for CameraX's HandlerScheduledExecutorService (shrunk name): a single-thread scheduler.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class e_2 extends ScheduledThreadPoolExecutor {
    public e_2() {
        super(1);
    }
}
