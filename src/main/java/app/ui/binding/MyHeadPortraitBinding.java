/*
 * Inflates the head-portrait layout and returns a holder with its LinearLayout root and the one
 * image view inside it. Callers use either inflate overload, then read avatarIv or install
 * getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class MyHeadPortraitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView avatarIv;

  public MyHeadPortraitBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView avatarIv) {
    this.rootLayout = rootLayout;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from that
    // parent without adding the view. Attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.act_my_head_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the first required view that is missing.
    int id;
    // A break from this block skips the return and falls to the throw below. At that point id
    // still names the view that was not found.
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.avatarIv);
      if (avatarIv == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new MyHeadPortraitBinding((LinearLayout) root, avatarIv);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
