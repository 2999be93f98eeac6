/*
 * Inflates act_favorite_list_layout and wraps its top-level LinearLayout together with a
 * RecyclerView, a SmartRefreshLayout and a SpinKitView in a holder whose fields never change after
 * construction. inflate checks all three children once, so a binding that is returned never holds
 * a null view. getRoot exposes the top-level view for l2.a_2.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActFavoriteListBinding implements l2.a_2 {

    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final SpinKitView spinKitView;

    public ActFavoriteListBinding(LinearLayout root, RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout, SpinKitView spinKitView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKitView = spinKitView;
    }

    @NonNull
    public static ActFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the inflated root is detached and has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached and adds the view only when attachToRoot is true; a true flag with a
        // null root throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.act_favorite_list_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The checks are nested in a fixed order, recyclerView, then refreshLayout, then spin_kit;
        // only the first missing view is reported.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout != null) {
                // spin_kit is resolved through com.chat.rtc.R, while the other two IDs come from
                // com.funny.chat.R.
                SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(view, com.chat.rtc.R.id.spin_kit);
                if (spinKitView != null) {
                    // Reached only after all three lookups succeed; the cast requires a
                    // LinearLayout at the top of the layout.
                    return new ActFavoriteListBinding((LinearLayout) view, recyclerView, refreshLayout, spinKitView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.chat.rtc.R.id.spin_kit)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refreshLayout)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
    }
}
