// Stand-in for the Cast SDK's media-router setup helper (shrunk name): router, transfer options and component.
package com.google.android.gms.internal.cast;

public class q_2 {
    public static final lb.b_2 k = new lb.b_2("MediaRouterProxy");

    /** Transfer options of the cast options. */
    public static class TransferOptions {
        private final boolean toLocal;
        private final boolean toRemote;

        public TransferOptions(boolean toLocal, boolean toRemote) {
            this.toLocal = toLocal;
            this.toRemote = toRemote;
        }

        /** Transfer from remote to local enabled. */
        public boolean zzf() {
            return toLocal;
        }

        /** Transfer from local to remote enabled. */
        public boolean zzd() {
            return toRemote;
        }
    }

    public app.media.route.r0_2 b;
    public TransferOptions c;
    public Object e;
    public boolean f;
}
