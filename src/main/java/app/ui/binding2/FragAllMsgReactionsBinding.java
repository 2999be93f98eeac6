/*
 * Inflates frag_all_msg_reactions_layout and wraps its root LinearLayout together with the
 * RecyclerView found inside it, so callers reach both through fields instead of repeated lookups.
 * The one-argument inflate delegates to the three-argument one with no parent. That method looks
 * up the child view and either builds the binding or throws a NullPointerException naming the
 * missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class FragAllMsgReactionsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public FragAllMsgReactionsBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragAllMsgReactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragAllMsgReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so that the returned root is the layout itself, not the
        // parent. Attaching happens separately below, and attachToParent true needs a non-null
        // parent because addView is called on it directly.
        View root = inflater.inflate(R.layout.frag_all_msg_reactions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding the ID that was not found.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragAllMsgReactionsBinding((LinearLayout) root, recyclerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
