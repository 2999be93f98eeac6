/*
 * View binding for the chat background list layout. inflate builds the view tree, checks that the
 * RecyclerView child exists, and wraps the LinearLayout root together with it; getRoot hands back
 * that root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

import l2.a_2;

public final class ChatBgListBinding implements a_2 {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public ChatBgListBinding(LinearLayout linearLayout, RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static ChatBgListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attach, the root gets no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatBgListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, with the parent only supplying layout params. Attaching
        // is done by hand so that z decides it, and z set to true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.act_chat_bg_list_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView2 != null) {
            return new ChatBgListBinding((LinearLayout) inflate, recyclerView2);
        }
        // Reached only when the RecyclerView is absent; the message names that view's resource.
        String resourceName = inflate.getResources().getResourceName(R.id.recyclerView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
