// Stand-in for media3 Timeline: only the Window and Period bundle converters.
package androidx.media3.common;

import android.os.Bundle;

public abstract class Timeline {
    /**
     * Each converter here restores only two fields, unlike media3's, which restore every field
     * they bundle.
     */
    public static final class Window {
        public long durationUs;
        public boolean isSeekable;

        public static Window fromBundle(Bundle bundle) {
            Window w = new Window();
            w.durationUs = bundle.getLong("11");
            w.isSeekable = bundle.getBoolean("5");
            return w;
        }
    }

    public static final class Period {
        public int windowIndex;
        public long durationUs;

        public static Period fromBundle(Bundle bundle) {
            Period p = new Period();
            p.windowIndex = bundle.getInt("0");
            p.durationUs = bundle.getLong("1");
            return p;
        }
    }
}
