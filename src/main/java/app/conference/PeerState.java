/*
 * Static state shared by conference code: a counter, a last id that starts at -1, a shared d_2 and
 * a default FloatingCallWindow.
 */
package app.conference;

import kotlinx.coroutines.selects.d_2;

public abstract class PeerState {
    public static long counter;
    public static int lastId = -1;
    public static final d_2 lock = new d_2(4, false);
    public static final FloatingCallWindow defaults = new FloatingCallWindow();
}
