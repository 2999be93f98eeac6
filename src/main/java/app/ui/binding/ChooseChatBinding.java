/*
 * Wraps the act_choose_chat_layout tree in a holder that exposes its list and its search field.
 * inflate builds the tree, attaches it to a parent only when asked, checks three required children
 * and returns the binding. getRoot gives the top LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class ChooseChatBinding
    implements l2.a_2 {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final AppCompatEditText searchEt;
  
  public ChooseChatBinding(@NonNull final LinearLayout rootParam,
      @NonNull final RecyclerView recyclerViewParam,
      @NonNull final AppCompatEditText searchEtParam) {
    this.root = rootParam;
    this.recyclerView = recyclerViewParam;
    this.searchEt = searchEtParam;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChooseChatBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit the root's LayoutParams to that
    // parent, while the attach step below stays under this method's control.
    final View rootView = inflater.inflate(R.layout.act_choose_chat_layout, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each required child is looked up by id; the first missing one ends in the error below.
    missingId: {
      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.searchEt;
      final AppCompatEditText searchEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }
      // searchLayout must exist or inflation fails here, though no field keeps it; callers reach
      // the search box only through searchEt.
      id = R.id.searchLayout;
      final LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new ChooseChatBinding((LinearLayout) rootView, recyclerView, searchEt);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
