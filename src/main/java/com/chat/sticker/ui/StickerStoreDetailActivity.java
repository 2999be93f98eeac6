package com.chat.sticker.ui;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** One sticker category of the store (extra "category"). */
public class StickerStoreDetailActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public String category = "";
    public FrameLayout previewLayout;
    /** The long-press sticker preview shown over the list, and the sticker it shows (null when none). */
    public android.view.View previewView;
    public Object previewItem;
    /** Caption under the long-press sticker preview. */
    public TextView previewText;

    @Override
    public void initData() {
        category = stringExtra("category");
    }

    public static ViewBinding getViewBinding(StickerStoreDetailActivity activity) {
        return activity.wkVBinding;
    }

    /** Category added: 200 dims the add button's screen state by finishing with RESULT_OK. */
    public static void handleResult(StickerStoreDetailActivity activity, int code, String msg) {
        if (code != 200) {
            activity.showToast(msg);
        }
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
