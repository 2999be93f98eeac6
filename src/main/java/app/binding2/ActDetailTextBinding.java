/*
 * Inflates act_detail_text_layout and wraps its top-level LinearLayout, content TextView and
 * refresh layout in one holder whose fields never change after construction. Views are looked up
 * once, in inflate, and a missing one throws instead of leaving a null field. getRoot returns the
 * top-level view for l2.a_2.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActDetailTextBinding implements l2.a_2 {

    public final LinearLayout root;
    public final TextView contentTextView;

    public final SmartRefreshLayout refreshLayout;

    public ActDetailTextBinding(LinearLayout root, TextView contentTextView,
                                SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.contentTextView = contentTextView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation itself never attaches the view; addView does that afterwards when attachToRoot
        // is true, which requires a non-null root.
        View view = inflater.inflate(R.layout.act_detail_text_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Lookups run in this order: contentTv, then refreshLayout. The first one missing throws
        // NullPointerException with its full resource name, for example "Missing required view
        // with ID: " followed by the name of contentTv.
        TextView contentTextView = (TextView) ViewBindings.findChildViewById(view, R.id.contentTv);
        if (contentTextView != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout != null) {
                // The layout's top element must be a LinearLayout, or this cast fails.
                return new ActDetailTextBinding((LinearLayout) view, contentTextView, refreshLayout);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refreshLayout)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contentTv)));
    }
}
