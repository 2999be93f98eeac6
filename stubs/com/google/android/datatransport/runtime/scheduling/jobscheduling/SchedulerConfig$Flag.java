// Stand-in for datatransport SchedulerConfig.Flag: only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public enum SchedulerConfig$Flag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
