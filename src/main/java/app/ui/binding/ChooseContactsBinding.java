/*
 * Wraps act_choose_contacts_layout and gives typed access to two RecyclerViews plus a
 * QuickSideBarView with its tips view. inflate builds the tree and attaches it to parent only when
 * asked. It then resolves the four children in a fixed order before calling the constructor, and
 * getRoot returns the LinearLayout at the top.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class ChooseContactsBinding
    implements l2.a_2 {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;
  
  @NonNull
  public final QuickSideBarView quickSideBarView;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final RecyclerView selectUserRecyclerView;
  
  /**
   * Only stores the references. inflate checks each one for null first, so direct callers must
   * supply non-null views themselves.
   */
  public ChooseContactsBinding(@NonNull final LinearLayout rootParam,
      @NonNull final QuickSideBarTipsView quickSideBarTipsViewParam,
      @NonNull final QuickSideBarView quickSideBarViewParam,
      @NonNull final RecyclerView recyclerViewParam,
      @NonNull final RecyclerView selectUserRecyclerViewParam) {
    this.root = rootParam;
    this.quickSideBarTipsView = quickSideBarTipsViewParam;
    this.quickSideBarView = quickSideBarViewParam;
    this.recyclerView = recyclerViewParam;
    this.selectUserRecyclerView = selectUserRecyclerViewParam;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent. The returned root is detached, and its layout_ attributes are
   * not applied until it is added somewhere.
   */
  @NonNull
  public static ChooseContactsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseContactsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.act_choose_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Tracks the id being checked; on a miss it is turned into the resource name shown in the
    // exception.
    int id;
    // Each required child is looked up by id; the first missing one ends in the error below.
    missingId: {
      id = R.id.quickSideBarTipsView;
      final QuickSideBarTipsView quickSideBarTipsView =
          (QuickSideBarTipsView) ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarTipsView == null) {
        break missingId;
      }
      id = R.id.quickSideBarView;
      final QuickSideBarView quickSideBarView =
          (QuickSideBarView) ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarView == null) {
        break missingId;
      }
      // recyclerView and selectUserRecyclerView have the same type, so only their ids tell them
      // apart. Swapping the two ids in the layout would swap the fields without any error.
      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.selectUserRecyclerView;
      final RecyclerView selectUserRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectUserRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast fails if the layout's top
      // element is not a LinearLayout.
      return new ChooseContactsBinding((LinearLayout) rootView, quickSideBarTipsView,
          quickSideBarView, recyclerView, selectUserRecyclerView);
    }
    // Example: if quickSideBarView is absent, id still equals R.id.quickSideBarView and the
    // message names that resource, even though the tips view checked before it was found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
