/*
 * Builds a fresh SchedulerConfig on each call to get, mapping each of three priorities to an entry
 * made of two numbers and a flag set. DEFAULT and HIGHEST get no flags, while VERY_LOW gets only
 * DEVICE_IDLE. The call ends by checking that every Priority constant has an entry.
 */
package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;

import inject.Factory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.misc.Task;

import scheduling.SchedulerConfig;
import scheduling.SchedulerConfigEntry;

public final class SchedulerConfigFactory
  implements Factory
{
  @Override
  public final Object get()
  {
    Task localTask = new Task(3);
    HashMap localHashMap = new HashMap();
    Priority localDefaultPriority = Priority.DEFAULT;
    Set localNoFlags = Collections.EMPTY_SET;
    if (localNoFlags == null) {
      throw new NullPointerException("Null flags");
    }
    // DEFAULT's first number is 30000, thirty times HIGHEST's 1000, and all three entries share
    // 86400000 as the second number.
    localHashMap.put(localDefaultPriority, new SchedulerConfigEntry(30000L, 86400000L, localNoFlags));
    Priority localHighestPriority = Priority.HIGHEST;
    if (localNoFlags == null) {
      throw new NullPointerException("Null flags");
    }
    localHashMap.put(localHighestPriority, new SchedulerConfigEntry(1000L, 86400000L, localNoFlags));
    Priority localVeryLowPriority = Priority.VERY_LOW;
    if (localNoFlags == null) {
      throw new NullPointerException("Null flags");
    }
    SchedulerConfig$Flag[] arrayOfFlag = { SchedulerConfig$Flag.DEVICE_IDLE };
    // The flag set is wrapped as unmodifiable, so nothing can change it later through the config.
    Set localIdleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(arrayOfFlag)));
    if (localIdleFlags == null) {
      throw new NullPointerException("Null flags");
    }
    localHashMap.put(localVeryLowPriority, new SchedulerConfigEntry(86400000L, 86400000L, localIdleFlags));
    // Only three keys are put here, so adding a Priority constant without a matching put makes
    // every call throw IllegalStateException.
    if (localHashMap.keySet().size() < Priority.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    new HashMap();
    return new SchedulerConfig(localTask, localHashMap);
  }
}
