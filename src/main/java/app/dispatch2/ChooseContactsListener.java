/*
 * Handles the results and list taps of a ChooseContactsActivity, with the int given at
 * construction choosing which branch each callback takes. The group-result callback either sends
 * the activity's pendingContent to the new group and closes the screen, or restores the title
 * action and shows the error. The plain-result callback closes the screen with RESULT_OK on code
 * 200 and otherwise restores the title action and toasts the message. Taps either go to the
 * activity's static handler or run a two-tap removal on the selected-contacts adapter that also
 * unchecks the matching entry in the contacts adapter.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.j_2;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.contacts.FriendUIEntity;
import com.chat.uikit.group.GroupEntity;
import com.funny.chat.R;

import callback.ResultCallback;
import chatmodel.ChatMessage;
import itemevents.ItemClickListener;
import chat.ops.SharedInstances;
import tracking.ActivityTracker;
import tracking.AppContextHolder;
import app.misc2.CommonUtils;

public final class ChooseContactsListener implements ResultCallback, ItemClickListener {
    /**
     * Read by onResult(int, String), where only 1 takes the first branch, and by onItemClick,
     * where only 3 delegates; every other value takes the default branches.
     */
    public final int position;
    public final ChooseContactsActivity activity;

    public ChooseContactsListener(ChooseContactsActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }


    public void onResult(int code, String message, GroupEntity entity) {
        ChooseContactsActivity contactsActivity = this.activity;
        contactsActivity.hideTitleRightLoading();
        // Success needs both code 200 and a non-null entity; a 200 with a null entity is handled
        // as a failure.
        if (code == 200 && entity != null) {
            // The message is built from the activity, the entity's group_no, the byte 2 and
            // pendingContent, and is handed to SharedInstances.helper before the screen closes.
            SharedInstances.helper.execute(new ChatMessage(contactsActivity, entity.group_no, (byte) 2, contactsActivity.pendingContent));
            contactsActivity.finish();
            return;
        }
        // On failure the activity stays open: the title-right view is toggled with the flags
        // (true, true, false) and the message is shown as a toast.
        CommonUtils.toggleView(contactsActivity.titleRightView, true, true, false);
        contactsActivity.hideTitleRightLoading();
        contactsActivity.showToast(message);
    }

    @Override
    public void onResult(int code, String message) {
        int mode = this.position;
        ChooseContactsActivity chooseContactsActivity = this.activity;
        switch (mode) {
            case 1: {
                if (code == 200) {
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    chooseContactsActivity.setResult(Activity.RESULT_OK);
                    chooseContactsActivity.finish();
                    return;
                }
                chooseContactsActivity.hideTitleRightLoading();
                // The title action is offered again after a failure, as after a failed group create.
                CommonUtils.toggleView(chooseContactsActivity.titleRightView, true, true, false);
                chooseContactsActivity.showToast(message);
                return;
            }
            default: {
                if (code == 200) {
                    // On success the invitation-sent string is loaded here and shown only if the
                    // tracker reports a current activity.
                    String remarkChannelName = chooseContactsActivity.getString(R.string.invitation_sent);
                    ActivityTracker tracker = AppContextHolder.tracker;
                    if (tracker.getCurrentActivity() != null) {
                        // The toast goes to whichever activity the tracker reports as current and
                        // is skipped if there is none.
                        Toast toast = Toast.makeText(tracker.getCurrentActivity(), remarkChannelName, Toast.LENGTH_SHORT);
                        // The toast sits at the top of the screen, 400 pixels down.
                        toast.setGravity(Gravity.TOP, 0, 400);
                        toast.show();
                    }
                    chooseContactsActivity.setResult(Activity.RESULT_OK);
                    chooseContactsActivity.finish();
                    return;
                }
                chooseContactsActivity.hideTitleRightLoading();
                // Unlike the case-1 and group-result failures, this toggle passes the flags (true,
                // false, true).
                CommonUtils.toggleView(chooseContactsActivity.titleRightView, true, false, true);
                chooseContactsActivity.showToast(message);
                return;
            }
        }
    }

    @Override
    public void onItemClick(j_2 adapter, View view, int i) {
        // With 3 the tap goes to the activity's static handler along with the adapter and index;
        // any other value handles it as a tap on selectedAdapter.
        switch (this.position) {
            case 3:
                ChooseContactsActivity.handleContactClick(this.activity, adapter, i);
                return;
            default:
                ChooseContactsActivity chooseContactsActivity = this.activity;
                FriendUIEntity friendUIEntity = chooseContactsActivity.selectedAdapter.getItem(i);
                // Only non-null entries with itemType 0 react; other entries are ignored.
                if (friendUIEntity != null && friendUIEntity.itemType == 0) {
                    if (friendUIEntity.isSetDelete) {
                        // Second tap on a selected entry: uncheck it in the contact list and drop it from the selection
                        int size = chooseContactsActivity.contactsAdapter.getData().size();
                        for (int index = 0; index < size; index++) {
                            // Entries are matched by channelID, ignoring case, and only if
                            // isCanCheck is set; the first match ends the method, and with no
                            // match the selection stays as it was.
                            if (chooseContactsActivity.contactsAdapter.getData().get(index).channel.channelID.equalsIgnoreCase(friendUIEntity.channel.channelID) && chooseContactsActivity.contactsAdapter.getData().get(index).isCanCheck) {
                                chooseContactsActivity.contactsAdapter.getData().get(index).check = !chooseContactsActivity.contactsAdapter.getData().get(index).check;
                                chooseContactsActivity.contactsAdapter.notifyItemChanged(index, chooseContactsActivity.contactsAdapter.getData().get(index));
                                int size2 = chooseContactsActivity.selectedAdapter.getData().size();
                                for (int selectedIndex = 0; selectedIndex < size2; selectedIndex++) {
                                    // Every selected entry is disarmed before removal, so no other
                                    // entry is left waiting for its second tap.
                                    chooseContactsActivity.selectedAdapter.getData().get(selectedIndex).isSetDelete = false;
                                }
                                // The removal uses the tapped index i, and checkSelect runs after
                                // the lists have changed.
                                chooseContactsActivity.selectedAdapter.removeAt(i);
                                chooseContactsActivity.checkSelect();
                                return;
                            }
                        }
                        return;
                    }
                    // The first tap only arms the entry and refreshes that one item, passing the
                    // entity as the payload.
                    friendUIEntity.isSetDelete = true;
                    chooseContactsActivity.selectedAdapter.notifyItemChanged(i, friendUIEntity);
                    return;
                }
                return;
        }
    }
}
