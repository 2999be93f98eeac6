/*
 * Inflates the image-preview layout and returns its LinearLayout root with the single image view
 * it contains. It throws, naming the id, if that view is absent.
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

public final class PreviewNewImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  public PreviewNewImgBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreviewNewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewNewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, happens on the next line,
    // so the returned root is always the inflated view.
    View root = inflater.inflate(R.layout.act_preview_new_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // This id constant comes from com.chat.rtc.R, not the R class imported above. The lookup
      // matches whichever view in this layout carries that integer.
      id = com.chat.rtc.R.id.imageView;
      AppCompatImageView imageView =
          (AppCompatImageView) ViewBindings.findChildViewById(root, com.chat.rtc.R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new PreviewNewImgBinding((LinearLayout) root, imageView);
    }
    // Reached only through the break above, so id is the image view's id here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
