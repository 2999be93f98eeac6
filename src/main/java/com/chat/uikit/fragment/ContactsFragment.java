package com.chat.uikit.fragment;

import android.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvevan.wukongim.entity.WKChannel;

/** The contacts tab: friends listed by channel. */
public class ContactsFragment extends Fragment {
    /** A contact row. */
    public static class Item {
        public WKChannel channel;
    }

    public BaseQuickAdapter<Item, BaseViewHolder> adapter;

    /** Header tap: refreshes the list. */
    public static void handleClick(ContactsFragment fragment) {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
