// Stand-in for a library timeout future (obfuscated name): fails the wrapped future's result after a delay.
package androidx.media3.exoplayer.analytics;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class u_2 {
    public final Future<?> source;

    public u_2(long timeoutMs, Future<?> source, ScheduledExecutorService scheduler) {
        this.source = source;
        scheduler.schedule(() -> {
            if (!source.isDone()) source.cancel(true);
        }, timeoutMs, TimeUnit.MILLISECONDS);
    }
}
