/*
 * Inflates act_search_record_layout and binds eight child views plus the root LinearLayout: an
 * edit field and an image view, cancelTv, nodataTv, two RecyclerViews and two inner LinearLayouts.
 * inflate checks the children in the same order the fields are declared, reassigning id before
 * every lookup, so a layout missing several views reports only the first of them. Callers get
 * every view through public final fields set once in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class SearchRecordBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView cancelTv;

    public final TextView nodataTv;

    public final RecyclerView recyclerView;

    public final LinearLayout resultView;

    public final AppCompatEditText searchEt;

    public final AppCompatImageView searchIv;

    public final LinearLayout searchTypeLayout;

    public final RecyclerView typeRecyclerView;

    /**
     * Arguments are positional and several share a type (two TextViews, two RecyclerViews, two
     * LinearLayouts), so swapping them still compiles but binds the wrong views. inflate passes
     * them in declaration order.
     */
    public SearchRecordBinding(LinearLayout rootView, TextView cancelTv, TextView nodataTv,
            RecyclerView recyclerView, LinearLayout resultView, AppCompatEditText searchEt,
            AppCompatImageView searchIv, LinearLayout searchTypeLayout,
            RecyclerView typeRecyclerView) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.nodataTv = nodataTv;
        this.recyclerView = recyclerView;
        this.resultView = resultView;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.searchTypeLayout = searchTypeLayout;
        this.typeRecyclerView = typeRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_search_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // cancelTv's ID is taken from com.chat.rtc.R, while every other ID here comes from
            // this module's R.
            id = com.chat.rtc.R.id.cancelTv;
            TextView cancelTv = ViewBindings.findChildViewById(root, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.nodataTv;
            TextView nodataTv = ViewBindings.findChildViewById(root, id);
            if (nodataTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // findChildViewById returns whatever type the call site expects. A view with the right
            // ID but a different class would therefore fail with a ClassCastException, not the
            // missing-ID error.
            id = R.id.resultView;
            LinearLayout resultView = ViewBindings.findChildViewById(root, id);
            if (resultView == null) {
                break missingId;
            }

            id = R.id.searchEt;
            AppCompatEditText searchEt = ViewBindings.findChildViewById(root, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.searchIv;
            AppCompatImageView searchIv = ViewBindings.findChildViewById(root, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.searchTypeLayout;
            LinearLayout searchTypeLayout = ViewBindings.findChildViewById(root, id);
            if (searchTypeLayout == null) {
                break missingId;
            }

            id = R.id.typeRecyclerView;
            RecyclerView typeRecyclerView = ViewBindings.findChildViewById(root, id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            return new SearchRecordBinding((LinearLayout) root, cancelTv, nodataTv,
                    recyclerView, resultView, searchEt, searchIv, searchTypeLayout,
                    typeRecyclerView);
        }
        // Example: if every view up to searchEt is found but searchIv is absent, the block breaks
        // with id equal to R.id.searchIv. In that case searchTypeLayout and typeRecyclerView are
        // never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
