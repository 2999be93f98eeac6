/*
 * View binding for a search layout. inflate creates the LinearLayout root, requires recyclerView,
 * searchEt and searchIv in that order, and keeps all three. The first missing one triggers a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

import l2.a_2;

public final class SearchAllMembersBinding implements a_2 {
    /**
     * The inflated view is cast to LinearLayout, so a layout with another root type would fail
     * that cast with ClassCastException.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchIcon;

    public SearchAllMembersBinding(LinearLayout linearLayout, RecyclerView recyclerView2, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
        this.searchInput = appCompatEditText;
        this.searchIcon = appCompatImageView;
    }

    @NonNull
    public static SearchAllMembersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut that passes a null parent and false, so nothing is attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchAllMembersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.act_search_all_members_layout, viewGroup, false);
        if (z) {
            // Done before the lookups, so if one of them fails, the root has already been added to
            // viewGroup.
            viewGroup.addView(inflate);
        }
        // Each step sets i before searching. For example, if searchIv is missing after two hits, i
        // stays R.id.searchIv for the message.
        int i = R.id.recyclerView;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView2 != null) {
            i = R.id.searchEt;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.searchEt);
            if (appCompatEditText != null) {
                i = R.id.searchIv;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.searchIv);
                if (appCompatImageView != null) {
                    // Arguments follow the lookup order: searchEt becomes searchInput and searchIv
                    // becomes searchIcon.
                    return new SearchAllMembersBinding((LinearLayout) inflate, recyclerView2, appCompatEditText, appCompatImageView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
