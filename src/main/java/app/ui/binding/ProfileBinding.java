/*
 * Binds the profile screen layout: an avatar, a name label, a QR icon, and a refreshable
 * RecyclerView. Inflate builds the tree from R.layout.frag_my_layout and optionally adds it to
 * parent. It then resolves five children by ID, stopping with a NullPointerException on the first
 * one absent. The result holds non-null final references to those views and to the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View Binding for R.layout.frag_my_layout
 */
public final class ProfileBinding implements l2.a_2 {

    /**
     * Typed as ConstraintLayout, so the layout's top element must be a ConstraintLayout or the
     * cast in inflate throws.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final AppCompatImageView qrIv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter types differ from each neighbour except through the shared View supertype, so most
     * argument slips fail to compile. Arguments follow field order.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AvatarView avatarView,
            @NonNull TextView nameTv,
            @NonNull AppCompatImageView qrIv,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameTv = nameTv;
        this.qrIv = qrIv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches the root; addView below does so only when asked, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_my_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;

        // Lookups run in a fixed order, so when several views are missing the first one in this
        // sequence is the one reported.
        id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(root, id);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.nameTv;
        TextView nameTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (nameTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.qrIv;
        AppCompatImageView qrIv = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (qrIv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // All five lookups succeeded, so the root cast is the only step left that can fail.
        return new ProfileBinding((ConstraintLayout) root, avatarView, nameTv, qrIv,
                recyclerView, refreshLayout);
    }
}
