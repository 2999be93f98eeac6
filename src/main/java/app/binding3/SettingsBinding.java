/*
 * Holds the views of a settings layout: six LinearLayouts counting the root, two TextViews, five
 * SwitchViews, a RecyclerView and a SmartRefreshLayout. All are final and assigned once by the
 * constructor, and getRoot returns the LinearLayout root for LayoutBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.ui.components.SwitchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import layout.LayoutBinding;

public final class SettingsBinding implements LayoutBinding {

    public final LinearLayout accountRow;
    public final LinearLayout aboutRow;
    public final LinearLayout generalSection;
    public final SwitchView notificationSwitch;
    public final TextView notificationLabel;
    public final LinearLayout privacyRow;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final SwitchView autoSwitch;
    public final SwitchView vibrationSwitch;
    public final TextView versionLabel;
    public final SwitchView soundSwitch;
    public final LinearLayout soundRow;
    public final SwitchView darkModeSwitch;
    public final LinearLayout rootView;

    /**
     * Parameters come in a different order from the field declarations, and many share a type
     * (five SwitchView, six LinearLayout including rootView), so a misordered call still compiles
     * and silently binds the wrong view; callers must follow this parameter list, not the field
     * list.
     */
    public SettingsBinding(LinearLayout rootView, LinearLayout accountRow, SwitchView notificationSwitch,
                           TextView notificationLabel, SwitchView autoSwitch, LinearLayout aboutRow,
                           TextView versionLabel, LinearLayout generalSection, SwitchView vibrationSwitch,
                           SwitchView soundSwitch, LinearLayout privacyRow, SwitchView darkModeSwitch,
                           LinearLayout soundRow, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        // Each parameter is stored as given with no null check, so a missing view only shows up
        // when its field is used.
        this.rootView = rootView;
        this.accountRow = accountRow;
        this.notificationSwitch = notificationSwitch;
        this.notificationLabel = notificationLabel;
        this.autoSwitch = autoSwitch;
        this.aboutRow = aboutRow;
        this.versionLabel = versionLabel;
        this.generalSection = generalSection;
        this.vibrationSwitch = vibrationSwitch;
        this.soundSwitch = soundSwitch;
        this.privacyRow = privacyRow;
        this.darkModeSwitch = darkModeSwitch;
        this.soundRow = soundRow;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
