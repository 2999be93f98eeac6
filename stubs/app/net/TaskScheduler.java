// Stand-in for the map SDK's background task queue: one serial executor.
package app.net;

import com.google.crypto.tink.internal.f_2;

public final class TaskScheduler {
    public static final f_2 executor = new f_2();

    private TaskScheduler() {
    }
}
