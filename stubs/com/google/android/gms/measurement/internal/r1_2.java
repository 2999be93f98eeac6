// Stand-in for a Play services measurement interface (shrunk name): the scope's context, clock, logger and helpers.
package com.google.android.gms.measurement.internal;

import android.content.Context;

import service.ServiceHandle;

public interface r1_2 {
    /** Context. */
    Context N();

    /** Clock. */
    com.xiaomi.push.z_2 C();

    /** Shared helper. */
    ServiceHandle Q();

    /** Logger. */
    h1_2 s();

    /** Scheduler. */
    p0_2 n();
}
