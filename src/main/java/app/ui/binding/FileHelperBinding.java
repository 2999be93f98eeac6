/*
 * Binds the file helper screen layout: an avatar, two text views, and a LinearLayout used as the
 * send message control. Inflate builds the tree from R.layout.act_file_helper_layout, optionally
 * adds it to parent, and checks five children by ID, throwing NullPointerException on the first
 * one absent. Only four of those five views are kept in fields alongside the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;

/**
 * View Binding for R.layout.act_file_helper_layout
 */
public final class FileHelperBinding implements l2.a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView appIdNumLeftTv;

    @NonNull
    public final TextView appIdNumTv;

    @NonNull
    public final AvatarView avatarView;

    /**
     * Held as a LinearLayout, so the element with this ID must be a LinearLayout or a subclass of
     * it.
     */
    @NonNull
    public final LinearLayout sendMsgBtn;

    /**
     * appIdNumLeftTv and appIdNumTv are both TextView and adjacent, so swapping them compiles but
     * exchanges the two labels.
     */
    public FileHelperBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView appIdNumLeftTv,
            @NonNull TextView appIdNumTv,
            @NonNull AvatarView avatarView,
            @NonNull LinearLayout sendMsgBtn
    ) {
        this.rootView = rootView;
        this.appIdNumLeftTv = appIdNumLeftTv;
        this.appIdNumTv = appIdNumTv;
        this.avatarView = avatarView;
        this.sendMsgBtn = sendMsgBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FileHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileHelperBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is left to addView below; with attachToParent true, a null parent makes that
        // call throw NullPointerException.
        View root = inflater.inflate(R.layout.act_file_helper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;

        id = R.id.appIdNumLeftTv;
        TextView appIdNumLeftTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (appIdNumLeftTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.appIdNumTv;
        TextView appIdNumTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (appIdNumTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(root, id);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // nameTv is required in the layout but not kept in the binding.
        id = R.id.nameTv;
        // Even though the view is discarded, this cast still runs, so an element of the wrong type
        // with this ID throws ClassCastException.
        TextView nameTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (nameTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.sendMsgBtn;
        LinearLayout sendMsgBtn = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (sendMsgBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // All five checks have passed by this point, and the root must be a LinearLayout for this
        // cast to succeed.
        return new FileHelperBinding((LinearLayout) root, appIdNumLeftTv, appIdNumTv,
                avatarView, sendMsgBtn);
    }
}
