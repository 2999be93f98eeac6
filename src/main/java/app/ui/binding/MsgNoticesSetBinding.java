/*
 * Binds the act_msg_notices_set_layout resource to a root LinearLayout and nine required children.
 * Four are SwitchViews, three are LinearLayouts, one is a SmartRefreshLayout and one is a
 * TextView. The static inflate method inflates the layout, optionally adds it to a parent, and
 * resolves the children in field order. Each lookup runs only if the previous one succeeded. The
 * constructor is reached only when all nine are found; otherwise inflate throws a
 * NullPointerException naming the first missing ID. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.SwitchView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MsgNoticesSetBinding
  implements l2.a_2
{
  /**
   * When the binding comes from inflate, this and the other child fields are non-null even though
   * only rootView carries the NonNull annotation.
   */
  public final LinearLayout keepAliveLayout;
  public final SwitchView newMsgNoticeDetailSwitch;
  public final SwitchView newMsgNoticeSwitch;
  public final LinearLayout openNoticeLayout;
  public final LinearLayout openRTCNoticeLayout;
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout rootView;
  public final SwitchView shockSwitch;
  /**
   * Filled from the ID voiceShockDescTv; the field name spells the suffix out differently, so both
   * sides must stay matched in inflate.
   */
  public final TextView voiceShockDescTextView;
  public final SwitchView voiceSwitch;
  
  public MsgNoticesSetBinding(@NonNull LinearLayout rootView, LinearLayout keepAliveLayout, SwitchView newMsgNoticeDetailSwitch, SwitchView newMsgNoticeSwitch, LinearLayout openNoticeLayout, LinearLayout openRTCNoticeLayout, SmartRefreshLayout refreshLayout, SwitchView shockSwitch, TextView voiceShockDescTextView, SwitchView voiceSwitch)
  {
    this.rootView = rootView;
    this.keepAliveLayout = keepAliveLayout;
    this.newMsgNoticeDetailSwitch = newMsgNoticeDetailSwitch;
    this.newMsgNoticeSwitch = newMsgNoticeSwitch;
    this.openNoticeLayout = openNoticeLayout;
    this.openRTCNoticeLayout = openRTCNoticeLayout;
    this.refreshLayout = refreshLayout;
    this.shockSwitch = shockSwitch;
    this.voiceShockDescTextView = voiceShockDescTextView;
    this.voiceSwitch = voiceSwitch;
  }
  
  @NonNull
  public static MsgNoticesSetBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MsgNoticesSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View rootView = inflater.inflate(R.layout.act_msg_notices_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always names the lookup in progress, so when a lookup returns null the exception reports
    // that ID. If keepAliveLayout and newMsgNoticeDetailSwitch resolve but newMsgNoticeSwitch does
    // not, the message names newMsgNoticeSwitch.
    int id = R.id.keepAliveLayout;
    LinearLayout keepAliveLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (keepAliveLayout != null)
    {
      id = R.id.newMsgNoticeDetailSwitch;
      // A view found under this ID that is not a SwitchView fails this cast with a
      // ClassCastException, not the missing-view error.
      SwitchView newMsgNoticeDetailSwitch = (SwitchView)ViewBindings.findChildViewById(rootView, id);
      if (newMsgNoticeDetailSwitch != null)
      {
        id = R.id.newMsgNoticeSwitch;
        SwitchView newMsgNoticeSwitch = (SwitchView)ViewBindings.findChildViewById(rootView, id);
        if (newMsgNoticeSwitch != null)
        {
          id = R.id.openNoticeLayout;
          LinearLayout openNoticeLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
          if (openNoticeLayout != null)
          {
            id = R.id.openRTCNoticeLayout;
            LinearLayout openRTCNoticeLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (openRTCNoticeLayout != null)
            {
              id = R.id.refreshLayout;
              SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
              if (refreshLayout != null)
              {
                id = R.id.shockSwitch;
                SwitchView shockSwitch = (SwitchView)ViewBindings.findChildViewById(rootView, id);
                if (shockSwitch != null)
                {
                  id = R.id.voiceShockDescTv;
                  TextView voiceShockDescTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (voiceShockDescTextView != null)
                  {
                    id = R.id.voiceSwitch;
                    SwitchView voiceSwitch = (SwitchView)ViewBindings.findChildViewById(rootView, id);
                    if (voiceSwitch != null) {
                      // All nine lookups returned non-null here. The root cast throws a
                      // ClassCastException if the layout's top element is not a LinearLayout.
                      return new MsgNoticesSetBinding((LinearLayout)rootView, keepAliveLayout, newMsgNoticeDetailSwitch, newMsgNoticeSwitch, openNoticeLayout, openRTCNoticeLayout, refreshLayout, shockSwitch, voiceShockDescTextView, voiceSwitch);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // When attachToParent was true, the root is already attached to parent at this point, even
    // though no binding is returned.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  @Override
  public final View getRoot()
  {
    // Returns the stored root without inflating or looking anything up again.
    return rootView;
  }
}
