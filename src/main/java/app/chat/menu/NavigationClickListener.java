/*
 * Maps one numeric action, fixed at construction, to a navigation step when a view is clicked,
 * routing most steps by name through ChatManager's endpoint manager. Some actions show a menu
 * queried from "tab_menus", some dispatch a named screen request, and one runs matching
 * personal-center callbacks. Two actions hand the view to MeetingActivity or CallActivity, and
 * several do nothing.
 */
package app.chat.menu;

import android.view.View;

import com.chat.base.utils.UtilsHolder;

import java.util.ArrayList;

import chatmodel.ActionItem;

import rtc.conference.MeetingActivity;
import rtc.p2p.CallActivity;

import app.chat.manager.ChatManager;
import app.net.EndpointManager;

public final class NavigationClickListener implements View.OnClickListener {
   public final int action;

   public NavigationClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View v) {
      EndpointManager endpointManager = ChatManager.endpointManager;
      switch(action)
      {
       // Cases 0, 3, 9 and 13 dispatch nothing.
       case 0:
           {
               return;
           }
       // Actions 1 and 2 behave the same: the queried list is shown as a menu anchored to the
       // clicked view.
       case 1:
           {
               ArrayList list = endpointManager.query(null, "tab_menus");
               UtilsHolder.instance.showMenu(v, list);
               return;
           }
       case 2:
           {
               ArrayList list = endpointManager.query(null, "tab_menus");
               UtilsHolder.instance.showMenu(v, list);
               return;
           }
       case 3:
           {
               return;
           }
       case 4:
           {
               endpointManager.dispatch(null, "chow_reset_login_pwd_view");
               return;
           }
       // Actions 5 and 7 both dispatch "wk_scan_show".
       case 5:
           {
               endpointManager.dispatch(null, "wk_scan_show");
               return;
           }
       case 6:
           {
               // Every item whose label equals "122" has its callback run, not only the first one,
               // and items with a null label are skipped.
               for (ActionItem item : (ArrayList<ActionItem>) endpointManager.query(null, "personal_center")) {
                   String id = item.label;
                   if (id != null && id.equals("122")) {
                       item.callback.onClick();
                   }
               }
               return;
           }
       case 7:
           {
               endpointManager.dispatch(null, "wk_scan_show");
               return;
           }
       case 8:
           MeetingActivity.onActionClick(v);
           return;
       case 9:
           {
               return;
           }
       case 10:
           CallActivity.onActionClick(v);
           return;
       // Breaking out of the switch for 11 and 12 reaches the end of the method, so these actions
       // also do nothing.
       case 11:
           break;
       case 12:
           {
               break;
           }
       case 13:
           {
               return;
           }
       // Reached by any action value outside 0 to 13.
       default:
           {
               endpointManager.dispatch(null, "choose_group_member");
               return;
           }
      }
    }
    private void handleClick(View v) {
    }
}
