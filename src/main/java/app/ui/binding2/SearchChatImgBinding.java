/*
 * Inflates act_search_chat_img_layout and exposes its root LinearLayout along with four children:
 * the nodataTv TextView, a RecyclerView, a SmartRefreshLayout and a SpinKitView. inflate looks
 * each child up in turn and returns a binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent ID. Unlike FragReadMsgMembersBinding, which checks
 * for the spinner but drops it, this binding keeps the spinner as a field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchChatImgBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView nodataTv;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final SpinKitView spinKit;

    public SearchChatImgBinding(LinearLayout rootView, TextView nodataTv,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SpinKitView spinKit) {
        this.rootView = rootView;
        this.nodataTv = nodataTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchChatImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchChatImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent with attachToParent false still lets the inflater apply the parent's
        // layout params to the root, while attachment is left to the explicit addView call.
        View root = inflater.inflate(R.layout.act_search_chat_img_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.nodataTv;
            TextView nodataTv = ViewBindings.findChildViewById(root, id);
            if (nodataTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The spinner ID comes from com.chat.rtc.R rather than this module's R, so the layout
            // must use an ID declared in that resource package.
            id = com.chat.rtc.R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(root, id);
            if (spinKit == null) {
                break missingId;
            }

            return new SearchChatImgBinding((LinearLayout) root, nodataTv, recyclerView,
                    refreshLayout, spinKit);
        }
        // getResourceName turns the numeric id into a package:type/name string for the message.
        // This line is reached only after a break, so id is one of the four IDs looked up above.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
