// Stand-in for Fresco's DraweeHolder (shrunk name): attach state of a drawee and its event log.
package com.google.android.gms.measurement.internal;

import tracking.EventRecorder;

public class v0_2 {
    /** Whether the holder was attached. */
    public boolean b;
    /** Whether the view holding the drawee is attached. */
    public boolean c;
    /** Whether the drawable is visible. */
    public boolean d;
    /** Whether the controller is attached now. */
    public boolean attached;
    /** Event log, an EventRecorder. */
    public Object f = new EventRecorder();

    /** Attaches or detaches the controller to match the holder's state. */
    public void a() {
        attached = b && c && d;
    }
}
