/*
 * View binding for a list screen with a no-data label, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the LinearLayout root, finds each required child in turn, and stops at the first
 * one that is absent by throwing with its resource name. The spin_kit SpinKitView must exist but
 * is not kept, so callers reach only the three stored children plus the root.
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

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import l2.a_2;

public final class ChatWithFromuidBinding implements a_2 {
    public final LinearLayout rootView;
    public final TextView noDataView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ChatWithFromuidBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayout;
        this.noDataView = textView;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ChatWithFromuidBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root is neither attached nor given parent layout
        // params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatWithFromuidBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.act_chat_with_fromuid_layout, viewGroup, false);
        // When z is true the view is added before any child lookup, so a missing child throws
        // after the root is already inside viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is set to the ID being checked before each lookup. For example, if noDataTv is found
        // and recyclerView is missing, i is R.id.recyclerView when the throw runs.
        int i = R.id.noDataTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.noDataTv);
        if (textView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView2 != null) {
                i = R.id.refreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
                if (smartRefreshLayout != null) {
                    // spin_kit comes from the second imported R class, unlike the layout and the
                    // other IDs.
                    i = com.chat.rtc.R.id.spin_kit;
                    if (((SpinKitView) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.spin_kit)) != null) {
                        return new ChatWithFromuidBinding((LinearLayout) inflate, textView, recyclerView2, smartRefreshLayout);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
