// Stand-in for the data-transport runtime's SchedulerConfig.ConfigValue: delta, max delay and flags.
package scheduling;

import java.util.Set;

public final class SchedulerConfigEntry {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<?> flags;

    public SchedulerConfigEntry(long delta, long maxAllowedDelay, Set<?> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
