/*
 * Inflates the user-search layout and gathers its back control, search input, search button,
 * result list and info text into one holder. Lookups run in a fixed order and stop at the first
 * missing view, whose resource name goes into the thrown exception. Otherwise all six views and
 * the root reach the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class SearchUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatTextView tvSearchInfo;

  /**
   * The parameters must follow this order. Swapping two views of the same declared type would
   * compile and bind the wrong one.
   */
  public SearchUserBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView backIv,
      @NonNull LinearLayout backLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button searchBtn, @NonNull AppCompatEditText searchEt,
      @NonNull AppCompatTextView tvSearchInfo) {
    this.rootLayout = rootLayout;
    this.backIv = backIv;
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.tvSearchInfo = tvSearchInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, if requested, happens on the next
    // line so the inflated root is what gets returned.
    View root = inflater.inflate(R.layout.act_search_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from com.chat.rtc.R rather than the app R imported above. The layout must
      // contain a view carrying that integer.
      id = com.chat.rtc.R.id.backIv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(root, com.chat.rtc.R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.backLayout);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      // Button is the framework class, so any Button subclass the layout declares under this id
      // passes the cast.
      Button searchBtn = (Button) ViewBindings.findChildViewById(root, R.id.searchBtn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEt;
      AppCompatEditText searchEt = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.searchEt);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tvSearchInfo;
      AppCompatTextView tvSearchInfo = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvSearchInfo);
      if (tvSearchInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SearchUserBinding((LinearLayout) root, backIv, backLayout, recyclerView,
          searchBtn, searchEt, tvSearchInfo);
    }
    // Trace: with backIv and backLayout found but recyclerView absent, id equals R.id.recyclerView
    // here, so the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
