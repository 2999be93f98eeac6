package com.chat.uikit;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.fragment.MyFragment;
import com.funny.chat.R;

import app.ui.binding.MainTabBinding;
import manager.ChatManager;

/**
 * The main screen after login: a pager with the conversations, contacts and "me" tabs, switched
 * by the bottom bar. Each page holds its fragment.
 */
@SuppressWarnings("deprecation")
public class TabActivity extends WKBaseActivity<MainTabBinding> {
    private static final int[] PAGE_IDS = {R.id.tab_page_chat, R.id.tab_page_contacts, R.id.tab_page_me};
    private static final String[] TAGS = {"tab_chat", "tab_contacts", "tab_me"};

    public ChatFragment chatFragment;
    public ContactsFragment contactsFragment;
    public MyFragment myFragment;
    private TextView[] tabs;

    @Override
    public MainTabBinding getViewBinding() {
        return MainTabBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        wkVBinding.viewPager.setAdapter(new PagesAdapter());
        FragmentManager manager = getFragmentManager();
        chatFragment = (ChatFragment) manager.findFragmentByTag(TAGS[0]);
        contactsFragment = (ContactsFragment) manager.findFragmentByTag(TAGS[1]);
        myFragment = (MyFragment) manager.findFragmentByTag(TAGS[2]);
        if (chatFragment == null) {
            chatFragment = new ChatFragment();
            contactsFragment = new ContactsFragment();
            myFragment = new MyFragment();
            Fragment[] fragments = {chatFragment, contactsFragment, myFragment};
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                transaction.add(PAGE_IDS[i], fragments[i], TAGS[i]);
            }
            transaction.commitNow();
        }
        tabs = new TextView[]{wkVBinding.getRoot().findViewById(R.id.tab_chat_tv),
                wkVBinding.getRoot().findViewById(R.id.tab_contacts_tv),
                wkVBinding.getRoot().findViewById(R.id.tab_me_tv)};
        selectTab(0);
        // with the app's notifications off, a prompt offers their settings
        ChatManager.instance.dispatch(this, "show_open_notification_dialog");
    }

    @Override
    public void initListener() {
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
    }

    /** Shows the page of tab index and reloads its list. */
    public void selectTab(int index) {
        wkVBinding.viewPager.setCurrentItem(index);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setAlpha(i == index ? 1f : 0.5f);
        }
        if (index == 0 && chatFragment.isAdded()) ChatFragment.onEvent(chatFragment);
        if (index == 1 && contactsFragment.isAdded()) contactsFragment.loadContacts();
        if (index == 2 && myFragment.isAdded()) myFragment.loadMenus();
    }

    /** The conversations tab shows the total unread count of the conversation list. */
    public void showUnreadCount(int count) {
        if (tabs == null) return;
        tabs[0].setText(count > 0 ? getString(R.string.tab_chats_unread, count) : getString(R.string.tab_chats));
    }

    /** One page per tab: an empty container the tab's fragment is added to. */
    private static final class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setId(PAGE_IDS[viewType]);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return PAGE_IDS.length;
        }
    }
}
