/*
 * Wraps the unread-indicator layout and exposes its nine views as final fields, so callers need
 * not look them up again. The inflate overloads build the view tree from
 * R.layout.chat_unread_layout, optionally add it to a parent, and pass the root to bind. Bind
 * looks up each required child by ID and throws as soon as one is missing. The constructor only
 * stores references, so an instance returned by bind has every field non-null and holds the same
 * view objects that the hierarchy holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.d_2;
import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.CounterView;
import com.chat.base.ui.components.RadialProgressView;
import com.funny.chat.R;

/**
 * ChatUnreadBinding - View Binding class for the chat_unread_layout XML layout.
 */
public final class ChatUnreadBinding implements l2.a_2 {
    /**
     * Root of the layout. Bind casts whatever view it receives to RelativeLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CounterView remindCountTv;

    @NonNull
    public final FrameLayout remindLayout;

    @NonNull
    public final CounterView approveCountTv;

    @NonNull
    public final FrameLayout groupApproveLayout;

    @NonNull
    public final CounterView msgCountTv;

    @NonNull
    public final AppCompatImageView msgDownIv;

    @NonNull
    public final FrameLayout newMsgLayout;

    @NonNull
    public final RadialProgressView progress;

    /**
     * Parameter order differs from field declaration order, and several parameters share a type
     * (three CounterView, three FrameLayout). A swapped argument still compiles but wires the
     * wrong view into a field, so calls must follow this exact order, as bind does.
     */
    public ChatUnreadBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CounterView approveCountTv,
            @NonNull FrameLayout groupApproveLayout,
            @NonNull CounterView msgCountTv,
            @NonNull AppCompatImageView msgDownIv,
            @NonNull FrameLayout newMsgLayout,
            @NonNull RadialProgressView progress,
            @NonNull CounterView remindCountTv,
            @NonNull FrameLayout remindLayout
    ) {
        this.rootView = rootView;
        this.approveCountTv = approveCountTv;
        this.groupApproveLayout = groupApproveLayout;
        this.msgCountTv = msgCountTv;
        this.msgDownIv = msgDownIv;
        this.newMsgLayout = newMsgLayout;
        this.progress = progress;
        this.remindCountTv = remindCountTv;
        this.remindLayout = remindLayout;
    }

    /**
     * Returns the rootView field typed as View, the same object callers can reach directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUnreadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatUnreadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, even when attachToParent is true; passing
        // parent still lets it build layout params for the root. Attaching is done by addView
        // below, so parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.chat_unread_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after attaching, so if one fails the root has already been added to parent
        // and no binding is returned.
        return bind(root);
    }

    @NonNull
    public static ChatUnreadBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so each error message names the resource
        // that was being resolved at the time.
        int id;
        // Every block follows the same pattern: find the child by ID under rootView, cast it to
        // the expected widget type, and throw NullPointerException naming the resource if it is
        // absent. A view of the wrong type fails at the cast with ClassCastException instead.
        id = R.id.approveCountTv;
        CounterView approveCountTv = (CounterView) ViewBindings.findChildViewById(rootView, id);
        if (approveCountTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.groupApproveLayout;
        FrameLayout groupApproveLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (groupApproveLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.msgCountTv;
        CounterView msgCountTv = (CounterView) ViewBindings.findChildViewById(rootView, id);
        if (msgCountTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.msgDownIv;
        AppCompatImageView msgDownIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (msgDownIv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.newMsgLayout;
        FrameLayout newMsgLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (newMsgLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // This ID comes from the com.chat.rtc R class, not the app's own R, so the layout's
        // progress view must carry that resource ID.
        id = com.chat.rtc.R.id.progress;
        RadialProgressView progress = (RadialProgressView) ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.remindCountTv;
        CounterView remindCountTv = (CounterView) ViewBindings.findChildViewById(rootView, id);
        if (remindCountTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.remindLayout;
        FrameLayout remindLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (remindLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // Reaching this line means all eight lookups succeeded, so every field of the new binding
        // is non-null.
        return new ChatUnreadBinding((RelativeLayout) rootView, approveCountTv,
                groupApproveLayout, msgCountTv, msgDownIv, newMsgLayout, progress, remindCountTv,
                remindLayout);
    }
}
