/*
 * Inflates frag_read_msg_members_layout and checks that it contains a RecyclerView, a
 * SmartRefreshLayout and a SpinKitView, keeping the first two plus the root LinearLayout as
 * fields. Lookups run in a fixed order inside a labeled block. The first lookup that returns null
 * ends the block, and the method throws a NullPointerException carrying that view's resource name.
 * Views are found only once, at inflation, so the fields can be read directly afterwards.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragReadMsgMembersBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public FragReadMsgMembersBinding(LinearLayout rootView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragReadMsgMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragReadMsgMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_read_msg_members_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // id is reassigned before each lookup so the error names the first missing view. With
            // recyclerView present and refreshLayout absent, id equals R.id.refreshLayout when the
            // throw runs.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The spinner must exist in the layout, but the binding does not keep it
            id = com.chat.rtc.R.id.spin_kit;
            SpinKitView spinKitView = ViewBindings.findChildViewById(root, id);
            if (spinKitView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout. Any other root
            // type fails here with a ClassCastException rather than the missing-ID error.
            return new FragReadMsgMembersBinding((LinearLayout) root, recyclerView,
                    refreshLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
