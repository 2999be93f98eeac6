package com.chat.uikit.search;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Finds a user by number to add as friend. */
public class SearchUserActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public static void handleItemClick(SearchUserActivity activity, BaseQuickAdapter adapter, View view, int position) {
    }

    /** The search bar's action button: hides the keyboard (the search itself runs from the field). */
    public static void handleUserClick(SearchUserActivity activity) {
        android.view.View focus = activity.getCurrentFocus();
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A long press on the user row copies the found user's id. */
    public static void handleUserLongClick(SearchUserActivity activity) {
        if (activity.adapter == null || activity.adapter.getData().isEmpty()) return;
        Object item = activity.adapter.getData().get(0);
        if (item instanceof SearchUserEntity && ((SearchUserEntity) item).data.uid != null) {
            ((android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(android.content.ClipData.newPlainText("uid", ((SearchUserEntity) item).data.uid));
        }
    }
}
