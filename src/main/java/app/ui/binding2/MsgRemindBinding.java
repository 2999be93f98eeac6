/*
 * View binding for a layout with three SwitchView children. inflate creates the LinearLayout root,
 * requires joinGroupLayout and then the three switches in that order, and throws with the resource
 * name of the first missing view. Only the root and the switches are kept.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.SwitchView;
import com.funny.chat.R;

import l2.a_2;

public final class MsgRemindBinding implements a_2 {
    public final LinearLayout rootView;
    public final SwitchView joinGroupSwitch;
    public final SwitchView revokeSwitch;
    public final SwitchView screenshotSwitch;

    public MsgRemindBinding(LinearLayout linearLayout, SwitchView switchView, SwitchView switchView2, SwitchView switchView3) {
        this.rootView = linearLayout;
        this.joinGroupSwitch = switchView;
        this.revokeSwitch = switchView2;
        this.screenshotSwitch = switchView3;
    }

    @NonNull
    public static MsgRemindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent without attaching, so the root gets no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MsgRemindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.act_msg_remind_layout, viewGroup, false);
        if (z) {
            // Adding happens before the lookups, so with z true a failed lookup leaves the root
            // already inside viewGroup; a null viewGroup with z true throws at addView.
            viewGroup.addView(inflate);
        }
        int i = R.id.joinGroupLayout;
        // joinGroupLayout is checked only for presence; its LinearLayout is not stored.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.joinGroupLayout)) != null) {
            i = R.id.joinGroupSwitchView;
            SwitchView switchView = (SwitchView) ViewBindings.findChildViewById(inflate, R.id.joinGroupSwitchView);
            if (switchView != null) {
                i = R.id.revokeSwitchView;
                SwitchView switchView2 = (SwitchView) ViewBindings.findChildViewById(inflate, R.id.revokeSwitchView);
                if (switchView2 != null) {
                    i = R.id.screenshotSwitchView;
                    SwitchView switchView3 = (SwitchView) ViewBindings.findChildViewById(inflate, R.id.screenshotSwitchView);
                    if (switchView3 != null) {
                        // Arguments follow the lookup order: join group, revoke, screenshot. All
                        // three share one type, so swapping them would still compile but bind the
                        // wrong switches.
                        return new MsgRemindBinding((LinearLayout) inflate, switchView, switchView2, switchView3);
                    }
                }
            }
        }
        // i names the last ID tried, for example R.id.revokeSwitchView when only that lookup
        // returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
