/*
 * Holds typed references to the views of the all-group-members layout: a LinearLayout root
 * containing a search field, a SmartRefreshLayout and a RecyclerView. An instance comes only from
 * inflate. Inflate reads act_all_member_layout, optionally adds it to a parent, then looks up each
 * required child by id in a fixed order. The binding is built only when all three children are
 * found; otherwise inflate throws, naming the first missing id, so removing or renaming one of
 * these ids fails on the first inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

/**
 * 全部群成员
 * **/
public final class AllMemberLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatEditText searchEditText;
    public AllMemberLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatEditText searchEditText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AllMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML are not turned into LayoutParams
        // until a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllMemberLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can build LayoutParams from the XML; attaching is kept
        // separate and happens just below when attachToParent is true.
        View root = inflater.inflate(R.layout.act_all_member_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is moved to the next view just before each lookup, so a null result leaves it naming
        // that view; e.g. if recyclerView is found but refreshLayout is not, id holds
        // R.id.refreshLayout at the throw.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
            if (refreshLayout != null) {
                id = R.id.searchEt;
                AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.searchEt);
                if (searchEditText != null) {
                    return new AllMemberLayoutBinding((LinearLayout) root, recyclerView, refreshLayout, searchEditText);
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full package:id/name form
        // of the missing id for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
