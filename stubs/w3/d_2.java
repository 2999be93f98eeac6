// Stand-in for an obfuscated list-adapter click listener interface (item click e / item child click j); both have
// do-nothing defaults so an implementer overrides the one it handles.
package w3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    default void e(BaseQuickAdapter adapter, View view, int position) {
    }

    default void j(BaseQuickAdapter adapter, View view, int position) {
    }
}
