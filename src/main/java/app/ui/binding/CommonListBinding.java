/*
 * Binds the common list layout, which holds an empty-state text view and a RecyclerView. Inflate
 * builds the tree from R.layout.act_common_list_layout, optionally attaches it, then resolves both
 * children by ID and throws on the first one missing. No bind method exists here, so an already
 * inflated view cannot be wrapped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

/**
 * View Binding for R.layout.act_common_list_layout
 */
public final class CommonListBinding implements l2.a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nodataTv;

    @NonNull
    public final RecyclerView recyclerView;

    public CommonListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView nodataTv,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.nodataTv = nodataTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches; addView does that below, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_common_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;

        // If this lookup throws, the root may already sit inside parent even though no binding was
        // produced.
        id = R.id.nodataTv;
        TextView nodataTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (nodataTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // The root is cast to LinearLayout, so a layout whose top element is another type fails
        // here with ClassCastException.
        return new CommonListBinding((LinearLayout) root, nodataTv, recyclerView);
    }
}
