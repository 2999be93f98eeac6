package com.chat.sticker.ui;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Reorders sticker categories. */
public class StickerReorderActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public String imagePath = "";

    public static void handleResult(StickerReorderActivity activity, int code, String msg) {
        if (code == 200) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(msg);
        }
    }
}
