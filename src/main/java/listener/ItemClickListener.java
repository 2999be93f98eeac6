package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.j_2;

/**
 * Tap on a row of a list adapter. Lists implement the one their adapter reports: quick-adapter
 * rows (onItemClick) or the device list's rows (onDeviceClick); the other does nothing.
 */
public interface ItemClickListener {
    default void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    default void onDeviceClick(j_2 adapter, View view, int position) {
    }
}
