/*
 * Binds the device management layout, in which a nested LinearLayout row holds a description text
 * and a SwitchView above a RecyclerView, all under a LinearLayout root. inflate inflates without
 * attaching, optionally adds the view to the parent, then resolves the four children in a fixed
 * order. It returns a binding only when none is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.SwitchView;
import com.funny.chat.R;

public final class DeviceManageBinding implements l2.a_2 {
    public final LinearLayout deviceLayout;
    public final TextView deviceLockDescTv;
    public final SwitchView deviceSwitchView;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    /**
     * The first LinearLayout is the inflated root; the second is the inner deviceLayout row. Both
     * have the same type, so swapping them would still compile.
     */
    public DeviceManageBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, SwitchView switchView, RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.deviceLayout = linearLayout2;
        this.deviceLockDescTv = textView;
        this.deviceSwitchView = switchView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DeviceManageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DeviceManageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.act_device_manage_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId;
        // Lookups run deviceLayout, deviceLockDescTv, deviceSwitchView, recyclerView. Each is only
        // tried once the previous one was found.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.deviceLayout);
        if (linearLayout != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.deviceLockDescTv);
            if (textView != null) {
                SwitchView switchView = (SwitchView) ViewBindings.findChildViewById(inflate, R.id.deviceSwitchView);
                if (switchView != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        return new DeviceManageBinding((LinearLayout) inflate, linearLayout, textView, switchView, recyclerView);
                    }
                    missingId = R.id.recyclerView;
                } else {
                    missingId = R.id.deviceSwitchView;
                }
            } else {
                missingId = R.id.deviceLockDescTv;
            }
        } else {
            missingId = R.id.deviceLayout;
        }
        // For example, if only the switch view is absent, missingId is deviceSwitchView and the
        // message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
