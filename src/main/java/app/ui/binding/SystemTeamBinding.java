/*
 * Binds act_system_team_layout: inflate requires six children (four TextViews, an AvatarView and a
 * LinearLayout) and builds the binding from them with the LinearLayout root. A child missing from
 * the layout stops inflation with a NullPointerException naming its id, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class SystemTeamBinding implements l2.a_2 {

  @NonNull
  public final TextView appIdNumLeftText;

  @NonNull
  public final TextView appIdNumText;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView functionNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout sendMsgButton;

  /**
   * Set by inflate to the cast inflated root.
   */
  public final LinearLayout root;

  /**
   * appIdNumLeftText and appIdNumText are adjacent TextView arguments, so the compiler does not
   * catch a swap; inflate passes them in lookup order.
   */
  public SystemTeamBinding(LinearLayout root, TextView appIdNumLeftText, TextView appIdNumText,
      AvatarView avatarView, TextView functionNameText, TextView nameText,
      LinearLayout sendMsgButton) {
    this.root = root;
    this.appIdNumLeftText = appIdNumLeftText;
    this.appIdNumText = appIdNumText;
    this.avatarView = avatarView;
    this.functionNameText = functionNameText;
    this.nameText = nameText;
    this.sendMsgButton = sendMsgButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SystemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; parent only lends layout params.
    View rootView = inflater.inflate(R.layout.act_system_team_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A missing view leaves the block with its id for the error message
    int id;
    missingId: {
      // The first absent id in this order is the one named, and appIdNumLeftTv is checked first.
      id = R.id.appIdNumLeftTv;
      TextView appIdNumLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appIdNumLeftText == null) {
        break missingId;
      }

      id = R.id.appIdNumTv;
      TextView appIdNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appIdNumText == null) {
        break missingId;
      }

      id = R.id.avatarView;
      // avatarView uses the same id as AboutBinding's lookup; the search is limited to this root.
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.functionNameTv;
      TextView functionNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (functionNameText == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      // sendMsgBtn is a LinearLayout, not a Button, so the layout must declare that container type
      // there.
      LinearLayout sendMsgButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendMsgButton == null) {
        break missingId;
      }

      // Reached only when all six lookups return views.
      return new SystemTeamBinding((LinearLayout) rootView, appIdNumLeftText, appIdNumText,
          avatarView, functionNameText, nameText, sendMsgButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
