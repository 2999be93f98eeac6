/*
 * Inflates the pc_login_view_layout layout, checks that every required child view is present, and
 * keeps ten of them in public final fields next to the RelativeLayout root. Callers use one of the
 * two static inflate methods, and the one-argument form delegates to the full one with no parent.
 * The full inflate looks up the children by ID inside a labeled block and constructs the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * ID it could not find. The fields are set once in the constructor, so a binding stays tied to the
 * view tree it was built from.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class PcLoginViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. inflate casts it to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the closeIv ID, which inflate takes from com.chat.rtc.R rather than the app's own
   * R.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final AppCompatImageView pcLoginIcon;

  @NonNull
  public final TextView pcLoginTv;

  @NonNull
  public final LinearLayout phoneMuteBtn;

  @NonNull
  public final AppCompatImageView topLockIcon;

  /**
   * Stores the given views as they are, with no lookup or check of its own. Only inflate, which
   * has already verified each one, is shown calling it.
   */
  public PcLoginViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView exitBtn,
      @NonNull AppCompatImageView lockIcon, @NonNull LinearLayout lockLayout,
      @NonNull AppCompatImageView muteIcon, @NonNull TextView noticeTv,
      @NonNull AppCompatImageView pcLoginIcon, @NonNull TextView pcLoginTv,
      @NonNull LinearLayout phoneMuteBtn, @NonNull AppCompatImageView topLockIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.exitBtn = exitBtn;
    this.lockIcon = lockIcon;
    this.lockLayout = lockLayout;
    this.muteIcon = muteIcon;
    this.noticeTv = noticeTv;
    this.pcLoginIcon = pcLoginIcon;
    this.pcLoginTv = pcLoginTv;
    this.phoneMuteBtn = phoneMuteBtn;
    this.topLockIcon = topLockIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PcLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives the root no parent-derived layout params and
    // adds it nowhere, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params while the add happens
    // separately below. As a result, root is always the layout's own top view and never the
    // parent.
    View root = inflater.inflate(R.layout.pc_login_view_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block and skips the return at its end. id keeps the last
    // ID tried, which is why it is declared outside the block.
    missingId: {
      id = com.chat.rtc.R.id.closeIv;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      TextView exitBtn = (TextView) ViewBindings.findChildViewById(root, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      LinearLayout fileLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.lockIv;
      AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      LinearLayout lockLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.muteIv;
      AppCompatImageView muteIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.pcLoginIV;
      AppCompatImageView pcLoginIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (pcLoginIcon == null) {
        break missingId;
      }

      id = R.id.pcLoginTv;
      TextView pcLoginTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (pcLoginTv == null) {
        break missingId;
      }

      id = R.id.phoneMuteBtn;
      LinearLayout phoneMuteBtn = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (phoneMuteBtn == null) {
        break missingId;
      }

      id = R.id.topLockIv;
      AppCompatImageView topLockIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (topLockIcon == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, with each view cast to the type its field
      // expects.
      return new PcLoginViewBinding((RelativeLayout) root, closeIcon, exitBtn, lockIcon,
          lockLayout, muteIcon, noticeTv, pcLoginIcon, pcLoginTv, phoneMuteBtn, topLockIcon);
    }
    // For example, if closeIv is found but exitBtn is not, id still holds R.id.exitBtn, and the
    // message ends with that ID's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
