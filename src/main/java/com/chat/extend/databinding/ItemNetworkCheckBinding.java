/*
 * View binding for the item_network_check layout: inflate builds the view tree, and bind looks up
 * each required child by id and keeps it in a typed field. The layout root is a ConstraintLayout,
 * exposed both by getRoot and as networkLoading. bind stops at the first child it cannot find and
 * throws NullPointerException naming that id, so removing or renaming one of these ids in the
 * layout fails at bind time, not later.
 */
package com.chat.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

import viewbinding.ViewBinding;

import tools.utils.helper.view.ArcProgressBar;

public final class ItemNetworkCheckBinding implements ViewBinding {
    @NonNull
    public final ArcProgressBar arcProgress;
    @NonNull
    public final AppCompatTextView networkError;

    /**
     * This is the root view itself, not a separate child.
     */
    @NonNull
    public final ConstraintLayout networkLoading;
    @NonNull
    public final TextView networkName;
    @NonNull
    public final TextView speed;
    @NonNull
    public final TextView unit;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemNetworkCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ArcProgressBar arcProgress, @NonNull AppCompatTextView networkError,
                                    @NonNull ConstraintLayout networkLoading, @NonNull TextView networkName, @NonNull TextView speed,
                                    @NonNull TextView unit) {
        this.rootView = rootView;
        this.arcProgress = arcProgress;
        this.networkError = networkError;
        this.networkLoading = networkLoading;
        this.networkName = networkName;
        this.speed = speed;
        this.unit = unit;
    }

    @NonNull
    public static ItemNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies layout params;
        // attaching is done by addView. A null parent with attachToParent set throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_network_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkCheckBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.arcProgress;
            ArcProgressBar arcProgress = ViewBindings.findChildViewById(rootView, R.id.arcProgress);
            if (arcProgress == null) {
                break missingId;
            }

            id = R.id.networkError;
            AppCompatTextView networkError = ViewBindings.findChildViewById(rootView, R.id.networkError);
            if (networkError == null) {
                break missingId;
            }

            // Casts without a lookup; a layout whose root is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-id error.
            ConstraintLayout networkLoading = (ConstraintLayout) rootView;

            id = R.id.networkName;
            TextView networkName = ViewBindings.findChildViewById(rootView, R.id.networkName);
            if (networkName == null) {
                break missingId;
            }

            id = R.id.speed;
            TextView speed = ViewBindings.findChildViewById(rootView, R.id.speed);
            if (speed == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, R.id.unit);
            if (unit == null) {
                break missingId;
            }

            return new ItemNetworkCheckBinding((ConstraintLayout) rootView, arcProgress, networkError, networkLoading,
                    networkName, speed, unit);
        }
        // The resource name has the form package:id/entry, for example ending in "id/speed", so
        // the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
