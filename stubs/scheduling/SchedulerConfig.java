// Stand-in for the data-transport runtime's SchedulerConfig: upload timing per priority.
package scheduling;

import java.util.Map;

import callback.TaskCallback;

public final class SchedulerConfig {
    public final TaskCallback clock;
    public final Map<?, SchedulerConfigEntry> values;

    public SchedulerConfig(TaskCallback clock, Map<?, SchedulerConfigEntry> values) {
        this.clock = clock;
        this.values = values;
    }

    public SchedulerConfigEntry get(Object priority) {
        return values.get(priority);
    }
}
