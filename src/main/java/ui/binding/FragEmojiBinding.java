/*
 * Inflates frag_emoji_layout into a binding over its RelativeLayout root, the delete icon, the
 * delete layout and the RecyclerView. Lookups run in the order deleteIv, deleteLayout,
 * recyclerView, shadowLayout. The first one missing ends the build with an exception naming that
 * id, so only a layout holding all four yields a binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.views.ShadowLayout;
import com.chat.rtc.R;

public final class FragEmojiBinding implements l2.a_2 {

@NonNull
public final RelativeLayout rootView;

@NonNull
public final AppCompatImageView deleteIv;

@NonNull
public final RelativeLayout deleteLayout;

@NonNull
public final RecyclerView recyclerView;

public FragEmojiBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView deleteIv,
        @NonNull RelativeLayout deleteLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.deleteLayout = deleteLayout;
    this.recyclerView = recyclerView;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static FragEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
}

@NonNull
public static FragEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing false keeps root as the inflated layout; attachment happens only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.frag_emoji_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }

    // Leaves the block with the id of the first view that is missing.
    int missingId;
    missingIdCheck: {
        missingId = R.id.deleteIv;
        AppCompatImageView deleteIv = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.deleteIv);
        if (deleteIv == null) {
            break missingIdCheck;
        }

        missingId = R.id.deleteLayout;
        RelativeLayout deleteLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.deleteLayout);
        if (deleteLayout == null) {
            break missingIdCheck;
        }

        // The recyclerView id comes from com.funny.chat.R, while the other ids here come from
        // com.chat.rtc.R, so the layout must carry the id defined there.
        missingId = com.funny.chat.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, com.funny.chat.R.id.recyclerView);
        if (recyclerView == null) {
            break missingIdCheck;
        }

        missingId = R.id.shadowLayout;
        ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(root, R.id.shadowLayout);
        if (shadowLayout == null) {
            break missingIdCheck;
        }

        // shadowLayout has to exist but is not stored in the binding; the cast assumes a
        // RelativeLayout root.
        return new FragEmojiBinding((RelativeLayout) root, deleteIv, deleteLayout, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
}
}
