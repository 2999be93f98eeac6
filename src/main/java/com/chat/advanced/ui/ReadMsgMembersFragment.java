package com.chat.advanced.ui;

import android.app.Fragment;

/** One tab of the read-receipt screen (read or unread members), loaded page by page. */
public class ReadMsgMembersFragment extends Fragment {
    public int page = 1;

    /** Loads the current page of members. */
    public void loadMembers() {
    }
}
