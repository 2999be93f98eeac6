package app.push.api;

import com.chat.base.base.WKBaseModel;

/**
 * Request model shared by the push module.
 */
public final class PushModelHolder {
    public static final WKBaseModel model = new WKBaseModel() {
    };

    private PushModelHolder() {
    }
}
