package com.chat.advanced.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.funny.chat.R;
import com.google.android.gms.internal.measurement.m4_2;
import com.lorvevan.wukongim.entity.WKMsgReaction;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.TaggedCallback;
import app.net.PopupCallback;
import app.ui.binding2.FragAllMsgReactionsBinding;
import reaction.ReactionHelper;
import reactions.ReactionAdapter;
import reactions.ReactionItem;

/**
 * Popup listing a message's reactions: one tab per emoji above a pager of who reacted with it. A tap
 * on a tab turns to its page; a tap outside the panel closes the popup.
 */
public class AllMsgReactionsPopupView extends LinearLayout {
    public final ViewPager viewPager;
    /** Every reaction of the message, and the distinct ones, in first-seen order. */
    public List<?> reactions = new ArrayList<>();
    public List<?> distinctReactions = new ArrayList<>();
    /** Popup options (XPopup's popup info), attached before r() shows the popup. */
    public Object a;

    public AllMsgReactionsPopupView(Context context, List<?> reactions, List<?> distinctReactions) {
        super(context);
        if (reactions != null) this.reactions = reactions;
        if (distinctReactions != null) this.distinctReactions = distinctReactions;
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
        inflate(context, R.layout.popup_all_msg_reactions_layout, this);
        viewPager = findViewById(R.id.viewPager);

        List<ReactionItem> items = ReactionHelper.buildReactionList(this.reactions);
        if (!items.isEmpty()) items.get(0).selected = true;
        ReactionAdapter tabs = new ReactionAdapter(items);
        // a tapped tab goes to the first commit's tab listener with the tabs' rows, as the
        // quick-adapter library hands its list on
        j_2<ReactionItem, BaseViewHolder> tabRows = new j_2<ReactionItem, BaseViewHolder>(0, items) {
        };
        TaggedCallback select = new TaggedCallback(this, tabs, 0);
        tabs.setOnItemClickListener((adapter, view, position) -> select.onItemSelected(tabRows, view, position));
        RecyclerView tabList = findViewById(R.id.tabRecyclerView);
        tabList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tabList.setAdapter(tabs);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragAllMsgReactionsBinding page = FragAllMsgReactionsBinding.inflate(LayoutInflater.from(context), container, true);
                page.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                page.recyclerView.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_group_detail_member, items.get(position).users) {
                    @Override
                    protected void convert(BaseViewHolder holder, Object item) {
                        WKMsgReaction reaction = (WKMsgReaction) item;
                        holder.setText(R.id.nameTv, TextUtils.isEmpty(reaction.name) ? reaction.uid : reaction.name);
                    }
                });
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Shows the popup over the activity's content. */
    public AllMsgReactionsPopupView r() {
        if (getParent() == null && getContext() instanceof Activity) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            if (content != null) content.addView(this);
        }
        return this;
    }

    /** Closes the popup; the popup options' callback then redraws the chat list. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (a instanceof m4_2 && ((m4_2) a).d instanceof PopupCallback) ((PopupCallback) ((m4_2) a).d).onDismiss();
    }
}
