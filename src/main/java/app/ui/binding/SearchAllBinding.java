/*
 * Inflates the combined search screen and binds its input field, result sections and recycler
 * lists into one holder. The inflate overloads run fourteen presence checks in a fixed order,
 * recording each id before its lookup. A failure therefore reports the first absent view by
 * resource name. The constructor is called with the root and the found views only after every
 * check passes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

/**
 * The fields are public and final, so callers read views directly. The group, message and user
 * sections each have a LinearLayout field next to a RecyclerView field.
 */
public final class SearchAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout findUserLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TextView searchKeyTv;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Several parameters share a type: five LinearLayouts besides the root and three RecyclerViews.
   * Passing them in the wrong order still compiles but binds the wrong views.
   */
  public SearchAllBinding(@NonNull LinearLayout rootLayout, @NonNull TextView cancelTv,
      @NonNull LinearLayout findUserLayout, @NonNull LinearLayout groupLayout,
      @NonNull RecyclerView groupRecyclerView, @NonNull LinearLayout msgLayout,
      @NonNull RecyclerView msgRecyclerView, @NonNull LinearLayout resultView,
      @NonNull AppCompatEditText searchEt, @NonNull AppCompatImageView searchIv,
      @NonNull TextView searchKeyTv, @NonNull AppCompatTextView tvNoData,
      @NonNull LinearLayout userLayout, @NonNull RecyclerView userRecyclerView) {
    this.rootLayout = rootLayout;
    this.cancelTv = cancelTv;
    this.findUserLayout = findUserLayout;
    this.groupLayout = groupLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.msgLayout = msgLayout;
    this.msgRecyclerView = msgRecyclerView;
    this.resultView = resultView;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchKeyTv = searchKeyTv;
    this.tvNoData = tvNoData;
    this.userLayout = userLayout;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root. The false flag defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.act_search_all_layout, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root as the inflated layout rather than the parent the inflater
      // would return with its own attach flag.
      parent.addView(root);
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is read from com.chat.rtc.R while the others use the app's R. The lookup matches
      // whichever view in this layout carries that integer.
      id = com.chat.rtc.R.id.cancelTv;
      TextView cancelTv = (TextView) ViewBindings.findChildViewById(root, com.chat.rtc.R.id.cancelTv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.findUserLayout;
      LinearLayout findUserLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.findUserLayout);
      if (findUserLayout == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.groupLayout);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupRecyclerView;
      // The cast requires a RecyclerView or a subclass under this id. A mismatch throws
      // ClassCastException rather than the missing-view exception.
      RecyclerView groupRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.groupRecyclerView);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      LinearLayout msgLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.msgLayout);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msgRecyclerView;
      RecyclerView msgRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.msgRecyclerView);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultView;
      LinearLayout resultView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.resultView);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      AppCompatEditText searchEt = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.searchEt);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIv;
      AppCompatImageView searchIv = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.searchIv);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchKeyTv;
      TextView searchKeyTv = (TextView) ViewBindings.findChildViewById(root, R.id.searchKeyTv);
      if (searchKeyTv == null) {
        break missingId;
      }

      // This check makes searchLayout required: inflate throws naming it if the layout lacks a
      // view with this id.
      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // The cast requires the view under this id to be an AppCompatTextView or a subclass of it.
      AppCompatTextView tvNoData = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvNoData);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.userLayout);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userRecyclerView;
      RecyclerView userRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.userRecyclerView);
      if (userRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SearchAllBinding((LinearLayout) root, cancelTv, findUserLayout, groupLayout,
          groupRecyclerView, msgLayout, msgRecyclerView, resultView, searchEt, searchIv, searchKeyTv,
          tvNoData, userLayout, userRecyclerView);
    }
    // Trace: if cancelTv through msgLayout are found but msgRecyclerView is absent, id holds
    // R.id.msgRecyclerView here. The message then ends with that resource's qualified name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
