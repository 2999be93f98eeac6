/*
 * Wraps act_choose_video_call_members_layout with typed fields for two RecyclerViews and a
 * SmartRefreshLayout. inflate creates the tree and attaches it to parent only on request. It then
 * checks the three children and builds the binding, and getRoot returns the top LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class ChooseVideoCallMembersBinding
    implements l2.a_2 {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  @NonNull
  public final RecyclerView selectUserRecyclerView;
  
  /**
   * Performs no checks; inflate is the route that makes sure each argument was actually found.
   */
  public ChooseVideoCallMembersBinding(@NonNull final LinearLayout rootParam,
      @NonNull final RecyclerView recyclerViewParam,
      @NonNull final SmartRefreshLayout refreshLayoutParam,
      @NonNull final RecyclerView selectUserRecyclerViewParam) {
    this.root = rootParam;
    this.recyclerView = recyclerViewParam;
    this.refreshLayout = refreshLayoutParam;
    this.selectUserRecyclerView = selectUserRecyclerViewParam;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChooseVideoCallMembersBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseVideoCallMembersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.act_choose_video_call_members_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Lookups run in field order. The first null breaks out with id still naming that view.
    int id;
    // Each required child is looked up by id; the first missing one ends in the error below.
    missingId: {
      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      final SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Same type as recyclerView, so only the id keeps the two lists apart.
      id = R.id.selectUserRecyclerView;
      final RecyclerView selectUserRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectUserRecyclerView == null) {
        break missingId;
      }

      // Succeeds only when all three lookups found a view and the top element is a LinearLayout. A
      // different root type throws ClassCastException here instead of the missing-view error.
      return new ChooseVideoCallMembersBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          selectUserRecyclerView);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
