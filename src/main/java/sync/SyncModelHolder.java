package sync;

import com.chat.base.base.WKBaseModel;

/** The model the IM's sync requests (SyncService) are made through. */
public final class SyncModelHolder extends WKBaseModel {
    public static final SyncModelHolder instance = new SyncModelHolder();

    private SyncModelHolder() {
    }
}
