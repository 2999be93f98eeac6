/*
 * Wraps the views of the act_group_detail_layout resource in one object with a typed final field
 * per child view. Callers go through a static inflate method: it inflates the layout, optionally
 * adds the root to a parent, then looks up every required child by ID in a fixed order. Only when
 * all 27 lookups succeed does it call the constructor, so a binding built by inflate never holds a
 * null child field. The first missing child stops the process with a NullPointerException naming
 * that view's resource. getRoot then returns the root LinearLayout for the caller to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.SwitchView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GroupDetailBinding
  implements l2.a_2
{
  /**
   * Filled from the R.id.chatPwdView lookup, not an ID spelled like the field, so renaming either
   * side must keep the two matched in inflate.
   */
  public final LinearLayout chatPwdLayout;
  public final LinearLayout clearChatMsgLayout;
  public final TextView exitBtn;
  public final LinearLayout findContentLayout;
  /**
   * The only child kept as a plain View, so its lookup needs no cast and accepts whatever widget
   * type the layout declares under that ID.
   */
  public final View findContentView;
  public final LinearLayout groupAvatarLayout;
  public final LinearLayout groupManageLayout;
  public final LinearLayout groupNameLayout;
  public final TextView groupNoticeTv;
  public final LinearLayout groupQrLayout;
  public final LinearLayout inGroupNameLayout;
  public final TextView inGroupNameTv;
  public final LinearLayout msgRemindLayout;
  public final LinearLayout msgSettingLayout;
  public final SwitchView muteSwitchView;
  public final TextView nameTv;
  public final LinearLayout noticeLayout;
  public final SmartRefreshLayout refreshLayout;
  public final LinearLayout remarkLayout;
  /**
   * Resolved through com.chat.rtc.R rather than the app's own R class, so the layout must contain
   * a view whose ID matches that resource.
   */
  public final TextView remarkTv;
  public final LinearLayout reportLayout;
  /**
   * Holds the inflated layout root after a cast to LinearLayout; getRoot returns this same
   * instance on every call.
   */
  @NonNull
  public final LinearLayout rootView;
  public final SwitchView saveSwitchView;
  public final TextView showAllMembersTv;
  public final SwitchView showNickSwitchView;
  public final SwitchView stickSwitchView;
  public final LinearLayout unsetNoticeLayout;
  public final RecyclerView userRecyclerView;
  
  /**
   * Stores the given references and does no lookups or checks, so a caller that builds a binding
   * directly instead of through inflate is responsible for passing non-null views.
   */
  public GroupDetailBinding(@NonNull LinearLayout rootView, LinearLayout chatPwdLayout, LinearLayout clearChatMsgLayout, TextView exitBtn, LinearLayout findContentLayout, View findContentView, LinearLayout groupAvatarLayout, LinearLayout groupManageLayout, LinearLayout groupNameLayout, TextView groupNoticeTv, LinearLayout groupQrLayout, LinearLayout inGroupNameLayout, TextView inGroupNameTv, LinearLayout msgRemindLayout, LinearLayout msgSettingLayout, SwitchView muteSwitchView, TextView nameTv, LinearLayout noticeLayout, SmartRefreshLayout refreshLayout, LinearLayout remarkLayout, TextView remarkTv, LinearLayout reportLayout, SwitchView saveSwitchView, TextView showAllMembersTv, SwitchView showNickSwitchView, SwitchView stickSwitchView, LinearLayout unsetNoticeLayout, RecyclerView userRecyclerView)
  {
    this.rootView = rootView;
    this.chatPwdLayout = chatPwdLayout;
    this.clearChatMsgLayout = clearChatMsgLayout;
    this.exitBtn = exitBtn;
    this.findContentLayout = findContentLayout;
    this.findContentView = findContentView;
    this.groupAvatarLayout = groupAvatarLayout;
    this.groupManageLayout = groupManageLayout;
    this.groupNameLayout = groupNameLayout;
    this.groupNoticeTv = groupNoticeTv;
    this.groupQrLayout = groupQrLayout;
    this.inGroupNameLayout = inGroupNameLayout;
    this.inGroupNameTv = inGroupNameTv;
    this.msgRemindLayout = msgRemindLayout;
    this.msgSettingLayout = msgSettingLayout;
    this.muteSwitchView = muteSwitchView;
    this.nameTv = nameTv;
    this.noticeLayout = noticeLayout;
    this.refreshLayout = refreshLayout;
    this.remarkLayout = remarkLayout;
    this.remarkTv = remarkTv;
    this.reportLayout = reportLayout;
    this.saveSwitchView = saveSwitchView;
    this.showAllMembersTv = showAllMembersTv;
    this.showNickSwitchView = showNickSwitchView;
    this.stickSwitchView = stickSwitchView;
    this.unsetNoticeLayout = unsetNoticeLayout;
    this.userRecyclerView = userRecyclerView;
  }
  
  /**
   * Passes a null parent, so the layout_* attributes on the layout's root are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams; attaching is done
    // by hand below, which lets the method keep the root View itself rather than the parent it
    // would otherwise return.
    View rootView = inflater.inflate(R.layout.act_group_detail_layout, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, before any child
    // lookup runs.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the ID of the lookup in progress. On a failed lookup the nesting falls
    // straight to the error code with id unchanged, so the message names the missing view. For
    // example, if chatPwdView and clearChatMsgLayout resolve but exitBtn returns null, id is
    // R.id.exitBtn when the exception is built.
    int id = R.id.chatPwdView;
    // findChildViewById searches the descendants of rootView. A view found under this ID but of
    // another type fails this cast with a ClassCastException rather than the missing-view error.
    LinearLayout chatPwdLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (chatPwdLayout != null)
    {
      id = R.id.clearChatMsgLayout;
      LinearLayout clearChatMsgLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (clearChatMsgLayout != null)
      {
        id = R.id.exitBtn;
        TextView exitBtn = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (exitBtn != null)
        {
          id = R.id.findContentLayout;
          LinearLayout findContentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
          if (findContentLayout != null)
          {
            id = R.id.findContentView;
            View findContentView = ViewBindings.findChildViewById(rootView, id);
            if (findContentView != null)
            {
              id = R.id.groupAvatarLayout;
              LinearLayout groupAvatarLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
              if (groupAvatarLayout != null)
              {
                id = R.id.groupManageLayout;
                LinearLayout groupManageLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (groupManageLayout != null)
                {
                  id = R.id.groupNameLayout;
                  LinearLayout groupNameLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (groupNameLayout != null)
                  {
                    id = R.id.groupNoticeTv;
                    TextView groupNoticeTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (groupNoticeTv != null)
                    {
                      id = R.id.groupQrLayout;
                      LinearLayout groupQrLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                      if (groupQrLayout != null)
                      {
                        id = R.id.inGroupNameLayout;
                        LinearLayout inGroupNameLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (inGroupNameLayout != null)
                        {
                          id = R.id.inGroupNameTv;
                          TextView inGroupNameTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                          if (inGroupNameTv != null)
                          {
                            id = R.id.msgRemindLayout;
                            LinearLayout msgRemindLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (msgRemindLayout != null)
                            {
                              id = R.id.msgSettingLayout;
                              LinearLayout msgSettingLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                              if (msgSettingLayout != null)
                              {
                                id = R.id.muteSwitchView;
                                SwitchView muteSwitchView = (SwitchView)ViewBindings.findChildViewById(rootView, id);
                                if (muteSwitchView != null)
                                {
                                  id = R.id.nameTv;
                                  TextView nameTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                  if (nameTv != null)
                                  {
                                    id = R.id.noticeLayout;
                                    LinearLayout noticeLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (noticeLayout != null)
                                    {
                                      id = R.id.refreshLayout;
                                      // The refresh container is looked up like any other child;
                                      // the other widgets above and below it are found wherever
                                      // they sit in the tree.
                                      SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                      if (refreshLayout != null)
                                      {
                                        id = R.id.remarkLayout;
                                        LinearLayout remarkLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (remarkLayout != null)
                                        {
                                          // Like the remarkTv field, this lookup switches to the
                                          // com.chat.rtc.R class for one ID, while the lookups on
                                          // either side use the app's R.
                                          id = com.chat.rtc.R.id.remarkTv;
                                          TextView remarkTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (remarkTv != null)
                                          {
                                            id = R.id.reportLayout;
                                            LinearLayout reportLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                            if (reportLayout != null)
                                            {
                                              id = R.id.saveSwitchView;
                                              SwitchView saveSwitchView = (SwitchView)ViewBindings.findChildViewById(rootView, id);
                                              if (saveSwitchView != null)
                                              {
                                                id = R.id.showAllMembersTv;
                                                TextView showAllMembersTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (showAllMembersTv != null)
                                                {
                                                  id = R.id.showNickSwitchView;
                                                  SwitchView showNickSwitchView = (SwitchView)ViewBindings.findChildViewById(rootView, id);
                                                  if (showNickSwitchView != null)
                                                  {
                                                    id = R.id.stickSwitchView;
                                                    SwitchView stickSwitchView = (SwitchView)ViewBindings.findChildViewById(rootView, id);
                                                    if (stickSwitchView != null)
                                                    {
                                                      id = R.id.unsetNoticeLayout;
                                                      LinearLayout unsetNoticeLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                      if (unsetNoticeLayout != null)
                                                      {
                                                        id = R.id.userRecyclerView;
                                                        RecyclerView userRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                        if (userRecyclerView != null) {
                                                          // Reached only after every lookup returned non-null.
                                                          // The root cast throws a ClassCastException if the
                                                          // layout's top element is not a LinearLayout.
                                                          return new GroupDetailBinding((LinearLayout)rootView, chatPwdLayout, clearChatMsgLayout, exitBtn, findContentLayout, findContentView, groupAvatarLayout, groupManageLayout, groupNameLayout, groupNoticeTv, groupQrLayout, inGroupNameLayout, inGroupNameTv, msgRemindLayout, msgSettingLayout, muteSwitchView, nameTv, noticeLayout, refreshLayout, remarkLayout, remarkTv, reportLayout, saveSwitchView, showAllMembersTv, showNickSwitchView, stickSwitchView, unsetNoticeLayout, userRecyclerView);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. If attachToParent was true, the root has already
    // been added to parent by this point.
    String resourceName = rootView.getResources().getResourceName(id);
    // getResourceName yields the fully qualified package:type/entry form of the ID, so the message
    // pinpoints the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  @Override
  public final View getRoot()
  {
    // Returns the stored root with no inflation or lookup, so it can be called any number of
    // times.
    return rootView;
  }
}
