package com.chat.uikit.group;

import androidx.activity.q_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all members of a group, with search.
 */
public class WKAllMembersActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;

    /** Page of members shown; load more advances it, refresh resets it to 1. */
    public int page = 1;

    /** Members shown. */
    public final ArrayList<Object> members = new ArrayList<>();

    /** Loads the current page of members. */
    public void loadMembers() {
    }

    /** Shows the given page of members after the ones already listed. */
    public void showMembers(List<?> page) {
        if (page != null) members.addAll(page);
    }

    /** A page of members arrived (null when the request failed): the list shows the known members and the page. */
    public static void onMembersLoaded(WKAllMembersActivity activity, List<?> existing, List<?> page) {
        activity.members.clear();
        activity.members.addAll(existing);
        if (page != null) activity.members.addAll(page);
    }
}
