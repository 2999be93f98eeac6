/*
 * Binds the contacts layout, which holds a refreshable list, a quick side bar with its tips view,
 * a title, and two icon views. Inflate builds the tree from R.layout.frag_contacts_layout and
 * optionally adds it to parent. It then resolves seven children by ID, throwing
 * NullPointerException with the resource name on the first miss. The result holds final references
 * to those views plus the LinearLayout root, all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View Binding for R.layout.frag_contacts_layout
 */
public final class ContactsBinding implements l2.a_2 {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Several field names differ from their layout IDs: this one comes from
     * R.id.quickSideBarTipsView, sideBar from R.id.quickSideBarView, and titleTv from
     * R.id.textView. Renaming an ID in the XML therefore means editing the matching lookup in
     * inflate, not the field.
     */
    @NonNull
    public final QuickSideBarTipsView sideBarTips;

    @NonNull
    public final QuickSideBarView sideBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatImageView rightIv;

    @NonNull
    public final AppCompatImageView searchIv;

    @NonNull
    public final TextView titleTv;

    /**
     * Parameters follow field order, but rightIv and searchIv share a type, so swapping them
     * compiles and silently exchanges the two icons.
     */
    public ContactsBinding(
            @NonNull LinearLayout rootView,
            @NonNull QuickSideBarTipsView sideBarTips,
            @NonNull QuickSideBarView sideBar,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatImageView rightIv,
            @NonNull AppCompatImageView searchIv,
            @NonNull TextView titleTv
    ) {
        this.rootView = rootView;
        this.sideBarTips = sideBarTips;
        this.sideBar = sideBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rightIv = rightIv;
        this.searchIv = searchIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never asked to attach; addView below does it, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.frag_contacts_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same id variable serves every lookup so that the exception message names the
        // resource that failed.
        int id;

        id = R.id.quickSideBarTipsView;
        QuickSideBarTipsView sideBarTips = (QuickSideBarTipsView) ViewBindings.findChildViewById(root, id);
        if (sideBarTips == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = R.id.quickSideBarView;
        QuickSideBarView sideBar = (QuickSideBarView) ViewBindings.findChildViewById(root, id);
        if (sideBar == null) {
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

        // The title is looked up by the generic R.id.textView, so any other view in this layout
        // given that ID would break or shadow this lookup.
        id = R.id.textView;
        TextView titleTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        // Only reached when all seven lookups succeed. The root must be a LinearLayout or this
        // cast throws ClassCastException.
        return new ContactsBinding((LinearLayout) root, sideBarTips, sideBar, recyclerView,
                refreshLayout, rightIv, searchIv, titleTv);
    }
}
