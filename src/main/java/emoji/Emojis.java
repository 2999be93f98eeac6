package emoji;

import com.amap.api.mapcore.util.c1_2;

/** The app's single emoji manager (entries, match pattern, image cache), filled at start-up. */
public final class Emojis {
    public static final c1_2 manager = new c1_2();

    private Emojis() {
    }
}
