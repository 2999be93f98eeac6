/*
 * Maps layout resource ids and layout tags to generated data-binding classes. A static table turns
 * the one known layout resource into a local constant. getDataBinder looks a view's layout up in
 * that table and checks the root view's tag. It then collects the layout's views with
 * ViewDataBinding.mapBindings and wires them into a ChatLayoutBindingImpl. getLayoutId goes the
 * other way, from a tag string to a layout id, through LayoutIdMap, and collectDependencies hands
 * the framework the base adapters mapper so its bindings are searched too.
 */
package com.chat.uikit;

import app.proxy.ArgUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatLayoutBindingImpl;
import app.ui.binding.ChatTitleBinding;
import app.ui.binding.ChatUnreadBinding;

import com.chat.base.ui.components.ContactEditText;
import com.chat.base.views.blurview.ShapeBlurView;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.chatui.BrIdStrings;
import app.chatui.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not this mapper's layout".
   */
  private static final int LAYOUT_ACTCHATLAYOUT = 1;

  /**
   * Keys are layout resource ids, values the local constants switched on in getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.act_chat_layout, LAYOUT_ACTCHATLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Binding ids are turned into names through the shared BrIdStrings table, not through anything
    // held by this mapper.
    return BrIdStrings.brIdStrings.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout missing from the table gives 0, which skips straight to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant the view was inflated from, so a view without one
      // cannot be matched and fails fast.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCHATLAYOUT: {
          // Only the "_0" variant of act_chat_layout is accepted; any other tag on this layout
          // ends in the IllegalArgumentException below, not in null.
          if("layout/act_chat_layout_0".equals(tag)) {
            // Walks the view tree into a 29-entry array, indexed by the layout's binding slots and
            // the ids listed in ChatLayoutBindingImpl.sViewsWithIds. Views that are not found
            // leave null entries, hence the null checks on the two included layouts.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 29, null, ChatLayoutBindingImpl.sViewsWithIds);
            ShapeBlurView blurView = (ShapeBlurView) bindings[7];
            LinearLayout linearLayout13 = (LinearLayout) bindings[13];
            FrameLayout frameLayout14 = (FrameLayout) bindings[14];
            // Slot 3 holds an included layout's root, which gets its own ChatUnreadBinding when
            // present; otherwise the unread binding passed on is null.
            Object unreadView = bindings[3];
            ChatUnreadBinding unreadBinding = unreadView != null ? ChatUnreadBinding.bind((View) unreadView) : null;
            LinearLayout linearLayout17 = (LinearLayout) bindings[17];
            RelativeContentContainer contentContainer = (RelativeContentContainer) bindings[5];
            ContactEditText editText = (ContactEditText) bindings[21];
            View view25 = (View) bindings[25];
            AppCompatImageView imageView23 = (AppCompatImageView) bindings[23];
            FrameLayout frameLayout12 = (FrameLayout) bindings[12];
            TextView textView22 = (TextView) bindings[22];
            AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
            AppCompatImageView imageView24 = (AppCompatImageView) bindings[24];
            AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
            RelativeLayout linearLayout19 = (RelativeLayout) bindings[19];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            PanelContainer panelContainer = (PanelContainer) bindings[27];
            PanelView panelView = (PanelView) bindings[28];
            PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) bindings[4];
            FrameLayout frameLayout16 = (FrameLayout) bindings[16];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            RecyclerView recyclerView8 = (RecyclerView) bindings[8];
            FrameLayout frameLayout9 = (FrameLayout) bindings[9];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            AppCompatImageView imageView26 = (AppCompatImageView) bindings[26];
            TextView textView11 = (TextView) bindings[11];
            RecyclerView recyclerView15 = (RecyclerView) bindings[15];
            // Slot 2 is used twice: it is cast to LinearLayout for the constructor and also bound
            // as a ChatTitleBinding.
            Object titleView = bindings[2];
            ChatTitleBinding titleBinding = titleView != null ? ChatTitleBinding.bind((View) titleView) : null;
            ChatLayoutBindingImpl binding = new ChatLayoutBindingImpl(bindingComponent, view, blurView, unreadBinding, editText, linearLayout13,
                imageView6, (LinearLayout) titleView, recyclerView8, linearLayout19, panelSwitchLayout, textView11, titleBinding);
            // Setting every bit of the dirty mask marks all bound values stale before the first
            // rebind.
            binding.dirtyFlags = -1L;
            // Clears the tags these two views carried for binding lookup, leaving their tags free;
            // the root's tag is taken over by setRootTag instead.
            contentContainer.setTag(null);
            rootLayout.setTag(null);
            // Links the binding to the root view so it can later be found from that view.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(ArgUtils.format(tag, "The tag for act_chat_layout is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // With no views there is nothing to bind. For a known layout the first view must still carry a
    // tag, but no binding is built here: each path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value the layout table gives for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
