/*
 * View binding for the item_network_lines layout: inflate creates the views, and bind finds each
 * required child by id and stores it in a typed field. The root ConstraintLayout is returned by
 * getRoot and also stored as networkLoading. If any child is absent, bind throws
 * NullPointerException with that id's resource name. Lookups run in field order, so only the first
 * missing id is reported.
 */
package com.chat.extend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import viewbinding.ViewBinding;

public final class ItemNetworkLinesBinding implements ViewBinding {
    @NonNull
    public final TextView currentLine;
    @NonNull
    public final TextView lineName;
    @NonNull
    public final TextView lineSpeed;
    /**
     * The same object as the root view; no lookup is made for it.
     */
    @NonNull
    public final ConstraintLayout networkLoading;
    @NonNull
    public final ImageView networkStatus;
    /**
     * Bound from the view with id shimmer_text.
     */
    @NonNull
    public final ShimmerLayout shimmerText;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemNetworkLinesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentLine, @NonNull TextView lineName,
                                    @NonNull TextView lineSpeed, @NonNull ConstraintLayout networkLoading, @NonNull ImageView networkStatus,
                                    @NonNull ShimmerLayout shimmerText) {
        this.rootView = rootView;
        this.currentLine = currentLine;
        this.lineName = lineName;
        this.lineSpeed = lineSpeed;
        this.networkLoading = networkLoading;
        this.networkStatus = networkStatus;
        this.shimmerText = shimmerText;
    }

    @NonNull
    public static ItemNetworkLinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is used only to build layout params; the view is added with addView when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_network_lines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkLinesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.currentLine;
            TextView currentLine = ViewBindings.findChildViewById(rootView, R.id.currentLine);
            if (currentLine == null) {
                break missingId;
            }

            id = R.id.lineName;
            TextView lineName = ViewBindings.findChildViewById(rootView, R.id.lineName);
            if (lineName == null) {
                break missingId;
            }

            id = R.id.lineSpeed;
            TextView lineSpeed = ViewBindings.findChildViewById(rootView, R.id.lineSpeed);
            if (lineSpeed == null) {
                break missingId;
            }

            // A plain cast, so a root of any other type throws ClassCastException before the later
            // lookups run.
            ConstraintLayout networkLoading = (ConstraintLayout) rootView;

            id = R.id.networkStatus;
            ImageView networkStatus = ViewBindings.findChildViewById(rootView, R.id.networkStatus);
            if (networkStatus == null) {
                break missingId;
            }

            id = R.id.shimmer_text;
            ShimmerLayout shimmerText = ViewBindings.findChildViewById(rootView, R.id.shimmer_text);
            if (shimmerText == null) {
                break missingId;
            }

            return new ItemNetworkLinesBinding((ConstraintLayout) rootView, currentLine, lineName, lineSpeed, networkLoading,
                    networkStatus, shimmerText);
        }
        // getResourceName yields a package:id/entry name, such as one ending in "id/shimmer_text",
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
