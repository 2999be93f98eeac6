/*
 * Binds the dark-mode settings layout: options for normal and dark appearance, a follow-system
 * switch, and the surrounding containers. Inflate builds the tree from
 * R.layout.act_dark_setting_layout, optionally adds it to parent, and resolves ten children by ID,
 * throwing on the first one missing. One field, contentView, is not looked up but is taken from
 * the root itself. The result therefore holds eleven distinct views, referenced by twelve fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.SwitchView;
import com.funny.chat.R;

/**
 * View Binding for R.layout.act_dark_setting_layout
 */
public final class DarkSettingBinding implements l2.a_2 {

    /**
     * Same object as contentView, so changes made through either field affect the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomView;

    /**
     * Filled from the root in inflate, not from an ID lookup.
     */
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout darkLayout;

    @NonNull
    public final TextView darkTv;

    @NonNull
    public final SwitchView followSystemSwitch;

    @NonNull
    public final AppCompatImageView nightIv;

    @NonNull
    public final AppCompatImageView normalIv;

    @NonNull
    public final LinearLayout normalLayout;

    @NonNull
    public final TextView normalTv;

    @NonNull
    public final TextView systemTv;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Six LinearLayout, three TextView and two AppCompatImageView parameters share types, so an
     * out-of-order argument compiles and wires the wrong view. Inflate passes them in this
     * declared order.
     */
    public DarkSettingBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomView,
            @NonNull LinearLayout contentView,
            @NonNull LinearLayout darkLayout,
            @NonNull TextView darkTv,
            @NonNull SwitchView followSystemSwitch,
            @NonNull AppCompatImageView nightIv,
            @NonNull AppCompatImageView normalIv,
            @NonNull LinearLayout normalLayout,
            @NonNull TextView normalTv,
            @NonNull TextView systemTv,
            @NonNull LinearLayout topLayout
    ) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.contentView = contentView;
        this.darkLayout = darkLayout;
        this.darkTv = darkTv;
        this.followSystemSwitch = followSystemSwitch;
        this.nightIv = nightIv;
        this.normalIv = normalIv;
        this.normalLayout = normalLayout;
        this.normalTv = normalTv;
        this.systemTv = systemTv;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DarkSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is not asked to attach; addView does it below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.act_dark_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A single id variable is reassigned before each lookup so the error message names the
        // resource that failed.
        int id;

        // This ID comes from the com.chat.rtc R class, not the app's own R, so the layout's bottom
        // container must use that module's resource ID.
        id = com.chat.rtc.R.id.bottomView;
        LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (bottomView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // The root layout itself also serves as the content view.
        LinearLayout contentView = (LinearLayout) root;

        id = R.id.darkLayout;
        LinearLayout darkLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (darkLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.darkTv;
        TextView darkTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (darkTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // The cast requires this element to be the library's SwitchView; a standard switch widget
        // here would throw ClassCastException.
        id = R.id.followSystemSwitch;
        SwitchView followSystemSwitch = (SwitchView) ViewBindings.findChildViewById(root, id);
        if (followSystemSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.nightIv;
        AppCompatImageView nightIv = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (nightIv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.normalIv;
        AppCompatImageView normalIv = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (normalIv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.normalLayout;
        LinearLayout normalLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (normalLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.normalTv;
        TextView normalTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (normalTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.systemTv;
        TextView systemTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (systemTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.topLayout;
        LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // Reached only after all ten lookups pass. The root is cast twice, once for contentView
        // and once here, so both casts require a LinearLayout root.
        return new DarkSettingBinding((LinearLayout) root, bottomView, contentView,
                darkLayout, darkTv, followSystemSwitch, nightIv, normalIv, normalLayout,
                normalTv, systemTv, topLayout);
    }
}
