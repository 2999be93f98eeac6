// Stand-in for Crashlytics' SessionReportingCoordinator: counts reports whose send finished.
package com.google.firebase.crashlytics.internal.common;

import tasks.PendingTask;

public class SessionReportingCoordinator {
    public int sentReports;

    /** A report send finished; true when it went through. */
    public static Object b(SessionReportingCoordinator coordinator, PendingTask task) {
        if (task.isSuccessful()) {
            coordinator.sentReports++;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
