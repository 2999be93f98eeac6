/*
 * Binds a list layout whose only bound child is a RecyclerView under a LinearLayout root. Inflate
 * builds the tree from R.layout.act_common_list_layout_white, optionally adds it to parent, then
 * resolves the list by ID and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

/**
 * View Binding for R.layout.act_common_list_layout_white
 */
public final class WhiteListBinding implements l2.a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public WhiteListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WhiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhiteListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Never attached by the inflater; addView below does that, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_common_list_layout_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;

        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout; another top-level type fails here with
        // ClassCastException.
        return new WhiteListBinding((LinearLayout) root, recyclerView);
    }
}
