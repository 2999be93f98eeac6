package com.chat.uikit.contacts;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.q_2;

import com.chad.library.adapter.base.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks contacts: contactsAdapter lists every contact, selectedAdapter the chosen ones as chips.
 * The title's right-hand action confirms the choice and shows how many are chosen.
 */
public class ChooseContactsActivity extends q_2 {
    public static int initMarker;
    public static int classInitMarker;

    /** A contact list with typed access to its rows. */
    public static class ContactsAdapter extends j_2 {
        public ContactsAdapter(List<FriendUIEntity> data) {
            super(0, data);
        }

        @Override
        public FriendUIEntity getItem(int position) {
            return (FriendUIEntity) super.getItem(position);
        }

        @SuppressWarnings("unchecked")
        public List<FriendUIEntity> getData() {
            return (List<FriendUIEntity>) data;
        }

        public void addData(FriendUIEntity item) {
            getData().add(item);
        }

        public void removeAt(int position) {
            getData().remove(position);
        }
    }

    public final ContactsAdapter contactsAdapter = new ContactsAdapter(new ArrayList<>());
    public final ContactsAdapter selectedAdapter = new ContactsAdapter(new ArrayList<>());
    /** Content to send to a group created from this screen. */
    public ArrayList pendingContent = new ArrayList();
    public View titleRightView;

    /** Contents handed over by the chat chooser ("msgContentList") become the pending content. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList contents = getIntent().getParcelableArrayListExtra("msgContentList");
        if (contents != null) {
            pendingContent = contents;
        }
    }
    public boolean titleRightLoading;

    public void hideTitleRightLoading() {
        titleRightLoading = false;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Updates the title action: enabled only with something chosen, labelled with the count. */
    public void checkSelect() {
        int count = 0;
        for (FriendUIEntity item : contactsAdapter.getData()) {
            if (item.check && item.isCanCheck) count++;
        }
        if (titleRightView != null) {
            titleRightView.setEnabled(count > 0);
            if (titleRightView instanceof TextView) {
                ((TextView) titleRightView).setText(count > 0 ? String.valueOf(count) : "");
            }
        }
    }

    /** A tap on a contact row toggles it and adds or removes its chip. */
    public static void handleContactClick(ChooseContactsActivity activity, j_2 adapter, int position) {
        FriendUIEntity item = (FriendUIEntity) adapter.getItem(position);
        if (item == null || !item.isCanCheck) return;
        item.check = !item.check;
        activity.contactsAdapter.notifyItemChanged(position, item);
        List<FriendUIEntity> selected = activity.selectedAdapter.getData();
        if (item.check) {
            selected.add(item);
        } else {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i).channel.channelID.equalsIgnoreCase(item.channel.channelID)) {
                    selected.remove(i);
                    break;
                }
            }
        }
        activity.checkSelect();
    }

    /** Touching the contact list cancels a pending chip removal. */
    public static void onListTouch(ChooseContactsActivity activity) {
        List<FriendUIEntity> selected = activity.selectedAdapter.getData();
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).isSetDelete) {
                selected.get(i).isSetDelete = false;
                activity.selectedAdapter.notifyItemChanged(i, selected.get(i));
            }
        }
    }
}
