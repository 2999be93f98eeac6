/*
 * Inflates act_search_chat_msg_with_date_layout and binds its root LinearLayout, the nodataTv
 * TextView and a RecyclerView. The three-argument inflate optionally adds the root to a parent,
 * then looks up nodataTv before recyclerView. A null from either lookup stops the search and
 * produces a NullPointerException whose message holds that view's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class SearchChatMsgWithDateBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView nodataTv;

    public final RecyclerView recyclerView;

    public SearchChatMsgWithDateBinding(LinearLayout rootView, TextView nodataTv,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.nodataTv = nodataTv;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchChatMsgWithDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and must be
        // attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchChatMsgWithDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_search_chat_msg_with_date_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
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

            // Both lookups succeeded by this point. The cast assumes the layout's top element is a
            // LinearLayout.
            return new SearchChatMsgWithDateBinding((LinearLayout) root, nodataTv,
                    recyclerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
