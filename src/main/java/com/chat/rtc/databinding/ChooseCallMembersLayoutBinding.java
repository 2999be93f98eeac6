/*
 * Binds choose_call_members_layout: a root LinearLayout that is also exposed as contentLayout,
 * plus two RecyclerViews and a SmartRefreshLayout found beneath it. inflate builds the tree and
 * passes it to bind. bind checks each child in order and either builds the binding or throws a
 * NullPointerException with the name of the first missing id.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.chat.rtc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChooseCallMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under R.id.refreshLayout must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView selectUserRecyclerView;

  private ChooseCallMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView selectUserRecyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectUserRecyclerView = selectUserRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCallMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCallMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.choose_call_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCallMembersLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup. No break can happen before id is first assigned,
      // which keeps id definitely assigned on the error path.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // recyclerView and selectUserRecyclerView are separate lookups under different ids, so each
      // must exist on its own.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectUserRecyclerView;
      RecyclerView selectUserRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectUserRecyclerView == null) {
        break missingId;
      }

      return new ChooseCallMembersLayoutBinding((LinearLayout) rootView, contentLayout,
          recyclerView, refreshLayout, selectUserRecyclerView);
    }
    // Reached by break only, with id naming the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
