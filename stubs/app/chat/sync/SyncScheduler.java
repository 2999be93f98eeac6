// Stand-in for the push SDK's sync job scheduler: named jobs and a running flag.
package app.chat.sync;

import java.util.LinkedHashMap;
import java.util.Map;

public class SyncScheduler {
    public final Map<String, Runnable> jobs = new LinkedHashMap<>();
    public boolean running;
}
