// Stand-in for GMS BasePendingResult: only the members this app calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult<R> {
    private Status failure;
    private R result;

    /** Fails the result with the status unless it is already set. */
    public synchronized void c(Status status) {
        if (result == null && failure == null) failure = status;
    }

    public synchronized void setResult(R result) {
        if (failure == null) this.result = result;
    }

    public synchronized Status getFailure() {
        return failure;
    }
}
