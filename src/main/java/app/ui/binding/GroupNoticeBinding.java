/*
 * Binds the act_group_notice_layout resource to a root LinearLayout plus two required children, a
 * bottom LinearLayout and an AppCompatEditText. The static inflate method inflates the layout,
 * optionally attaches it to a parent, and looks up the bottom view and then the edit text. It
 * builds the binding only if both are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class GroupNoticeBinding
  implements l2.a_2
{
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final AppCompatEditText contentEditText;
  @NonNull
  public final LinearLayout rootView;
  
  public GroupNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull AppCompatEditText contentEditText)
  {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentEditText = contentEditText;
  }
  
  @NonNull
  public static GroupNoticeBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View rootView = inflater.inflate(R.layout.act_group_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // This ID comes from com.chat.rtc.R and is named bottomView, while the field is bottomLayout.
    // id is reassigned before each lookup so it names whichever view was missing when control
    // falls through.
    int id = com.chat.rtc.R.id.bottomView;
    LinearLayout bottomLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (bottomLayout != null)
    {
      id = R.id.contentEt;
      AppCompatEditText contentEditText = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
      if (contentEditText != null) {
        return new GroupNoticeBinding((LinearLayout)rootView, bottomLayout, contentEditText);
      }
    }
    // If attachToParent was true, the root is already inside parent when this exception is thrown.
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
