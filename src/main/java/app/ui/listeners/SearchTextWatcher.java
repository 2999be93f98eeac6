/*
 * Refreshes a screen's list after each search-box edit, with kind choosing the screen. Kinds 4, 0
 * and 9 only ask the owner to reload or search, and any other kind filters a
 * SearchAllMembersActivity member list in place.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chat.advanced.ui.search.SearchAllMembersActivity;
import com.chat.richeditor.ui.ChooseGroupMemberActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.group.WKAllMembersActivity;
import com.lorvevan.wukongim.entity.WKChannelMember;

import app.chat.menu.MemberItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search box watcher; kind 6 filters the member grid of SearchAllMembersActivity by name,
 * remark or pinyin (an empty box shows every member); kind 4 reloads the first page of
 * WKAllMembersActivity and kind 0 the members of ChooseGroupMemberActivity for the new text;
 * kind 9 narrows the chats of ChooseChatActivity.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Cast to the screen that kind names; a mismatched pair throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Setting page to 1 before loadMembers makes the reload start from the first page for the
        // new text.
        if (kind == 4) {
            ((WKAllMembersActivity) owner).page = 1;
            ((WKAllMembersActivity) owner).loadMembers();
            return;
        }
        if (kind == 0) {
            ((ChooseGroupMemberActivity) owner).loadMembers();
            return;
        }
        if (kind == 9) {
            ((ChooseChatActivity) owner).search(String.valueOf(s));
            return;
        }
        // Any other kind gets here and does nothing unless the owner is a
        // SearchAllMembersActivity.
        if (!(owner instanceof SearchAllMembersActivity)) return;
        SearchAllMembersActivity activity = (SearchAllMembersActivity) owner;
        // The key is trimmed and lowercased with Locale.ROOT, so " Ann " becomes "ann" and matches
        // the lowercasing in contains.
        String key = s == null ? "" : s.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<MemberItem> all = activity.getAllList();
        // An empty key restores the full list.
        if (TextUtils.isEmpty(key)) {
            activity.getAdapter().setList(all);
            return;
        }
        ArrayList<MemberItem> found = new ArrayList<>();
        for (MemberItem item : all) {
            WKChannelMember m = item.member;
            // Items without a member are left out of filtered results, though the unfiltered list
            // keeps them.
            if (m == null) continue;
            if (contains(m.memberName, key) || contains(m.memberRemark, key) || contains(item.pinyin, key)) {
                found.add(item);
            }
        }
        activity.getAdapter().setList(found);
    }

    private static boolean contains(String value, String key) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(key);
    }
}
