/*
 * Binds the views of the act_choose_member_layout_rich layout: inflate() builds the layout, looks
 * up four required children by id and wraps them with the root LinearLayout in a holder with final
 * fields. Lookups run in a fixed order, and the first one that returns null ends the chain with a
 * NullPointerException naming that view's resource. getRoot() returns the root for the caller to
 * display.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.LayoutBinding;

public final class ChooseMemberBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final AppCompatEditText searchEditText;
    public final AppCompatImageView searchIcon;

    public ChooseMemberBinding(LinearLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppCompatEditText searchEditText, AppCompatImageView searchIcon) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
    }

    @NonNull
    public static ChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so the value returned is the layout's root rather
        // than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.act_choose_member_layout_rich, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup, so after a failure it holds the id of the view that
        // was missing.
        int id = R.id.recyclerView;
        RecyclerView recycler_view = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recycler_view != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refresh_layout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
            if (refresh_layout != null) {
                id = R.id.searchET;
                AppCompatEditText search_edit_text = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                if (search_edit_text != null) {
                    id = R.id.searchIv;
                    AppCompatImageView search_icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (search_icon != null) {
                        return new ChooseMemberBinding((LinearLayout) root, recycler_view, refresh_layout, search_edit_text, search_icon);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a package:type/name string for the error
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
