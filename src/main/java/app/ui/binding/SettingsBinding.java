/*
 * Binds act_setting_layout, the largest layout here. inflate looks up eighteen required children
 * in a fixed order and stops at the first one missing with a NullPointerException naming it.
 * Otherwise it passes all of them, with the LinearLayout root, to the constructor. The binding
 * holds only the found views and exposes the root through getRoot; it adds no listeners or state.
 * Every lookup is mandatory, so a view dropped from this layout still compiles while its id exists
 * in resources, yet fails here at runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements l2.a_2 {

  /**
   * Eighteen view fields follow; their order matches both the constructor arguments and the
   * lookups in inflate.
   */
  public final LinearLayout aboutLayout;

  public final LinearLayout chatBgLayout;

  public final LinearLayout clearChatMsgLayout;

  public final LinearLayout clearImgCacheLayout;

  @NonNull
  public final LinearLayout darkLayout;

  @NonNull
  public final TextView darkStatusText;

  public final LinearLayout errorLogLayout;

  public final LinearLayout fontSizeLayout;

  @NonNull
  public final TextView imageCacheText;

  public final LinearLayout languageLayout;

  @NonNull
  public final TextView loginOutText;

  @NonNull
  public final LinearLayout moduleLayout;

  public final LinearLayout msgBackupLayout;

  public final LinearLayout msgRecoveryLayout;

  @NonNull
  public final AppCompatImageView newVersionIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout thirdShareLayout;

  /**
   * Typed as AppCompatTextView, narrower than the TextView fields, so the layout's tvJpushId view
   * must be that class or a subclass of it.
   */
  public final AppCompatTextView jpushIdText;

  /**
   * Declared last yet passed first; inflate supplies it as the cast inflated root.
   */
  public final LinearLayout root;

  /**
   * Nineteen arguments, many of them LinearLayout: two swapped arguments still compile but bind
   * fields to the wrong views, so keep this order in step with inflate.
   */
  public SettingsBinding(LinearLayout root, LinearLayout aboutLayout,
      LinearLayout chatBgLayout, LinearLayout clearChatMsgLayout,
      LinearLayout clearImgCacheLayout, LinearLayout darkLayout,
      TextView darkStatusText, LinearLayout errorLogLayout,
      LinearLayout fontSizeLayout, TextView imageCacheText, LinearLayout languageLayout,
      TextView loginOutText, LinearLayout moduleLayout, LinearLayout msgBackupLayout,
      LinearLayout msgRecoveryLayout, AppCompatImageView newVersionIcon,
      SmartRefreshLayout refreshLayout, LinearLayout thirdShareLayout,
      AppCompatTextView jpushIdText) {
    this.root = root;
    this.aboutLayout = aboutLayout;
    this.chatBgLayout = chatBgLayout;
    this.clearChatMsgLayout = clearChatMsgLayout;
    this.clearImgCacheLayout = clearImgCacheLayout;
    this.darkLayout = darkLayout;
    this.darkStatusText = darkStatusText;
    this.errorLogLayout = errorLogLayout;
    this.fontSizeLayout = fontSizeLayout;
    this.imageCacheText = imageCacheText;
    this.languageLayout = languageLayout;
    this.loginOutText = loginOutText;
    this.moduleLayout = moduleLayout;
    this.msgBackupLayout = msgBackupLayout;
    this.msgRecoveryLayout = msgRecoveryLayout;
    this.newVersionIcon = newVersionIcon;
    this.refreshLayout = refreshLayout;
    this.thirdShareLayout = thirdShareLayout;
    this.jpushIdText = jpushIdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to the check
    // below.
    View rootView = inflater.inflate(R.layout.act_setting_layout, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A missing view leaves the block with its id for the error message
    int id;
    // The order decides which id a message names: if both aboutLayout and tvJpushId are absent,
    // only aboutLayout is reported.
    missingId: {
      id = R.id.aboutLayout;
      LinearLayout aboutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.chatBgLayout;
      LinearLayout chatBgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatBgLayout == null) {
        break missingId;
      }

      id = R.id.clearChatMsgLayout;
      LinearLayout clearChatMsgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearChatMsgLayout == null) {
        break missingId;
      }

      id = R.id.clearImgCacheLayout;
      LinearLayout clearImgCacheLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearImgCacheLayout == null) {
        break missingId;
      }

      id = R.id.darkLayout;
      LinearLayout darkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (darkLayout == null) {
        break missingId;
      }

      id = R.id.darkStatusTv;
      TextView darkStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (darkStatusText == null) {
        break missingId;
      }

      id = R.id.errorLogLayout;
      LinearLayout errorLogLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLogLayout == null) {
        break missingId;
      }

      id = R.id.fontSizeLayout;
      LinearLayout fontSizeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLayout == null) {
        break missingId;
      }

      id = R.id.imageCacheTv;
      TextView imageCacheText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageCacheText == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.loginOutTv;
      // loginOutText is typed TextView, so any TextView subclass, including AppCompatTextView,
      // passes this cast.
      TextView loginOutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginOutText == null) {
        break missingId;
      }

      id = R.id.moduleLayout;
      LinearLayout moduleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleLayout == null) {
        break missingId;
      }

      id = R.id.msgBackupLayout;
      LinearLayout msgBackupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgBackupLayout == null) {
        break missingId;
      }

      id = R.id.msgRecoveryLayout;
      LinearLayout msgRecoveryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgRecoveryLayout == null) {
        break missingId;
      }

      // newVersionIv is also looked up by AboutBinding; each lookup searches only below its own
      // root, so the shared id does not clash.
      id = R.id.newVersionIv;
      AppCompatImageView newVersionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (newVersionIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from the imported refresh library, and the layout must declare
      // that class at refreshLayout for the cast to pass.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdShareLayout;
      LinearLayout thirdShareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdShareLayout == null) {
        break missingId;
      }

      id = R.id.tvJpushId;
      // The last lookup. The cast needs AppCompatTextView, so a plain TextView here would throw
      // ClassCastException rather than the missing-view error.
      AppCompatTextView jpushIdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (jpushIdText == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast to LinearLayout is the last step that can
      // fail.
      return new SettingsBinding((LinearLayout) rootView, aboutLayout, chatBgLayout,
          clearChatMsgLayout, clearImgCacheLayout, darkLayout, darkStatusText, errorLogLayout,
          fontSizeLayout, imageCacheText, languageLayout, loginOutText, moduleLayout,
          msgBackupLayout, msgRecoveryLayout, newVersionIcon, refreshLayout, thirdShareLayout,
          jpushIdText);
    }
    // For an id with no resource name, this call throws Resources.NotFoundException before the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
