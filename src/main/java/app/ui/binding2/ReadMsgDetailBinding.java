/*
 * View binding whose inflate creates a LinearLayout root and requires recyclerView, refreshLayout
 * and spin_kit in that order. It returns the first two together with the root; the SpinKitView is
 * checked but not kept. A missing child ends in a NullPointerException naming the ID held in i.
 */
package app.ui.binding2;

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

import l2.a_2;

public final class ReadMsgDetailBinding implements a_2 {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ReadMsgDetailBinding(LinearLayout linearLayout, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ReadMsgDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and false, so the root is neither attached nor sized by a parent's layout
        // params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReadMsgDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true. The manual addView below does the attaching,
        // so viewGroup must be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.act_read_msg_detail_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.recyclerView;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView2 != null) {
            i = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                // If recyclerView and refreshLayout are found but spin_kit is not, inflate still
                // fails, with i set to spin_kit's ID from the second R class.
                i = com.chat.rtc.R.id.spin_kit;
                if (((SpinKitView) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.spin_kit)) != null) {
                    return new ReadMsgDetailBinding((LinearLayout) inflate, recyclerView2, smartRefreshLayout);
                }
            }
        }
        // getResourceName turns the int ID into its package:type/entry name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
