package com.chat.sticker.ui;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.sticker.service.StickerPresenter;
import com.chat.sticker.service.StickerView;
import java.util.List;

/** Sticker store, page by page. */
public class StickerStoreActivity extends WKBaseActivity<ViewBinding> implements StickerView {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public int page = 1;
    public StickerPresenter presenter;

    @Override
    public void initPresenter() {
        presenter = new StickerPresenter(this);
    }

    public void showStickers(List<?> list) {
        if (adapter == null) {
            return;
        }
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
