// Stand-in for AndroidVideoCache's empty defaults, chosen by index: 22 stores no source info,
// 3 adds no headers.
package app.gallery.glide;

import java.util.Collections;
import java.util.Map;

import headers.HeaderInjector;
import sourceinfo.SourceInfoStore;

public final class IndexedProvider implements SourceInfoStore, HeaderInjector {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    @Override
    public Object get(String url) {
        return null;
    }

    @Override
    public void put(String url, Object sourceInfo) {
    }

    @Override
    public void release() {
    }

    @Override
    public Map<String, String> addHeaders(String url) {
        return Collections.emptyMap();
    }
}
