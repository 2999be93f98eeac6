/*
 * Holds typed references to the views of the area-code picker layout. inflate inflates
 * act_choose_area_code_layout, looks up four required children by id in a fixed order and builds
 * the binding from them. If a child is absent it instead throws a NullPointerException naming the
 * first id it could not find. getRoot returns the top LinearLayout.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.funny.chat.R;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActChooseAreaCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuickSideBarTipsView sideBarTips;

  @NonNull
  public final QuickSideBarView sideBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEdit;

  public ActChooseAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull QuickSideBarTipsView sideBarTips, @NonNull QuickSideBarView sideBar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEdit) {
    this.rootView = rootView;
    this.sideBarTips = sideBarTips;
    this.sideBar = sideBar;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to any container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChooseAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below, so root stays the
    // inflated layout itself instead of the parent, which the LinearLayout cast relies on.
    View root = inflater.inflate(R.layout.act_choose_area_code_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path; the return inside runs
    // only when all four views are found.
    missingId: {
      id = R.id.quickSideBarTipsView;
      QuickSideBarTipsView sideBarTips = (QuickSideBarTipsView) ViewBindings.findChildViewById(root, id);
      if (sideBarTips == null) {
        break missingId;
      }

      id = R.id.quickSideBarView;
      QuickSideBarView sideBar = (QuickSideBarView) ViewBindings.findChildViewById(root, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActChooseAreaCodeBinding((LinearLayout) root, sideBarTips, sideBar,
          recyclerView, searchEdit);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
