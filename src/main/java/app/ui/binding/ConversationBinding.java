/*
 * Binds the conversation screen layout, which has a refreshable RecyclerView, a TextSwitcher and
 * three icon views. Inflate builds the tree from R.layout.frag_chat_conversation_layout and adds
 * it to parent only when asked. It then resolves six children by ID, stopping at the first missing
 * one with a NullPointerException that names it. The returned instance keeps non-null final
 * references to those views and to the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View Binding for R.layout.frag_chat_conversation_layout
 */
public final class ConversationBinding implements l2.a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView deviceIv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatImageView rightIv;

    @NonNull
    public final AppCompatImageView searchIv;

    @NonNull
    public final TextSwitcher textSwitcher;

    /**
     * deviceIv, rightIv and searchIv are all AppCompatImageView, so an argument slip among them
     * compiles but mislabels the icons.
     */
    public ConversationBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView deviceIv,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatImageView rightIv,
            @NonNull AppCompatImageView searchIv,
            @NonNull TextSwitcher textSwitcher
    ) {
        this.rootView = rootView;
        this.deviceIv = deviceIv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rightIv = rightIv;
        this.searchIv = searchIv;
        this.textSwitcher = textSwitcher;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches the root itself, which keeps attachment under the flag
        // below. Parent may be null only while attachToParent is false.
        View root = inflater.inflate(R.layout.frag_chat_conversation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;

        // Lookups run in a fixed order, which does not change the result but decides which missing
        // view is reported when several are absent.
        id = R.id.deviceIv;
        AppCompatImageView deviceIv = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (deviceIv == null) {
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

        id = R.id.rightIv;
        AppCompatImageView rightIv = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (rightIv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.searchIv;
        AppCompatImageView searchIv = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (searchIv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // The cast requires the element with this ID to be a TextSwitcher; any other view type
        // throws ClassCastException here.
        id = R.id.textSwitcher;
        TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(root, id);
        if (textSwitcher == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // All six lookups have passed, so the constructor receives only non-null views.
        return new ConversationBinding((LinearLayout) root, deviceIv, recyclerView,
                refreshLayout, rightIv, searchIv, textSwitcher);
    }
}
