/*
 * Binds the act_group_qr_layout resource to a root LinearLayout and seven required child views:
 * avatar, name text, QR image and text, refresh container, shadow layout and one more text view.
 * The static inflate method inflates the layout and optionally adds it to a parent. It then
 * resolves the children in field order and constructs the binding only when every lookup is
 * non-null. A null lookup ends the chain and throws a NullPointerException naming that ID. getRoot
 * exposes the root.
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

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GroupQrBinding
  implements l2.a_2
{
  public final AvatarView avatarView;
  public final TextView nameTextView;
  public final AppCompatImageView qrImageView;
  public final TextView qrTextView;
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout rootView;
  public final LinearLayout shadowLayout;
  public final TextView unusedTextView;
  
  public GroupQrBinding(@NonNull LinearLayout rootView, AvatarView avatarView, TextView nameTextView, AppCompatImageView qrImageView, TextView qrTextView, SmartRefreshLayout refreshLayout, LinearLayout shadowLayout, TextView unusedTextView)
  {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameTextView = nameTextView;
    this.qrImageView = qrImageView;
    this.qrTextView = qrTextView;
    this.refreshLayout = refreshLayout;
    this.shadowLayout = shadowLayout;
    this.unusedTextView = unusedTextView;
  }
  
  @NonNull
  public static GroupQrBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GroupQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View rootView = inflater.inflate(R.layout.act_group_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is updated before each lookup so that, on the first null result, it still names the view
    // that was missing. For example, if avatarView and nameTv resolve but qrIv does not, the error
    // names qrIv.
    int id = R.id.avatarView;
    AvatarView avatarView = (AvatarView)ViewBindings.findChildViewById(rootView, id);
    if (avatarView != null)
    {
      // The layout ID is nameTv, but the view is stored in the nameTextView field.
      id = R.id.nameTv;
      TextView nameTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (nameTextView != null)
      {
        id = R.id.qrIv;
        AppCompatImageView qrImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (qrImageView != null)
        {
          id = R.id.qrTv;
          TextView qrTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
          if (qrTextView != null)
          {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null)
            {
              // The only lookup in this binding that uses com.chat.rtc.R rather than the app's R
              // class.
              id = com.chat.rtc.R.id.shadowLayout;
              LinearLayout shadowLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
              if (shadowLayout != null)
              {
                id = R.id.unusedTv;
                TextView unusedTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (unusedTextView != null) {
                  // Every lookup succeeded here. Casting the root throws a ClassCastException if
                  // the layout's top element is not a LinearLayout.
                  return new GroupQrBinding((LinearLayout)rootView, avatarView, nameTextView, qrImageView, qrTextView, refreshLayout, shadowLayout, unusedTextView);
                }
              }
            }
          }
        }
      }
    }
    // With attachToParent true, the root has already been added to parent before this point is
    // reached.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  @Override
  public final View getRoot()
  {
    return rootView;
  }
}
