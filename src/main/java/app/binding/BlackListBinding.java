/*
 * Gives typed access to a screen layout whose root is a LinearLayout holding one required
 * RecyclerView. Callers use either inflate overload, and the short one defers to the
 * three-argument form with no parent. That form inflates the layout, attaches it to the parent if
 * asked, then looks up the list and fails fast if it is absent. getRoot returns the outer layout
 * so it can be set as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class BlackListBinding implements l2.a_2 {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public BlackListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static BlackListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BlackListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it but still return the inflated root. With true it would return the parent, and
        // the LinearLayout cast below would fail. Attaching is done by hand on the next lines.
        View inflate = layoutInflater.inflate(R.layout.act_black_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            return new BlackListBinding((LinearLayout) inflate, recyclerView);
        }
        // The message carries the full resource name that getResourceName gives for the list's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerView)));
    }
}
