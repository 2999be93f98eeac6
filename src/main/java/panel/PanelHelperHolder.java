package panel;

import com.amap.api.mapcore.util.h2_2;

/** The one helper that moves a conversation's input panel to the chat screen. */
public final class PanelHelperHolder {
    public static final h2_2 helper = new h2_2(null, null);

    private PanelHelperHolder() {
    }
}
