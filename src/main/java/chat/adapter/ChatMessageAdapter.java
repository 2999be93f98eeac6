/*
 * Adapts a list of ChatItemModel rows, each wrapping a WKMsg, for a chat RecyclerView, drawing
 * every row through a provider chosen by message type. The constructor registers each provider
 * from a shared map picked by adapterType. refreshItem later redraws only one part of a row that
 * is on screen. The query helpers scan the data list forwards or backwards for order sequences,
 * timestamps, client message numbers, selection or type -4 messages. updateSelectionCount drives
 * the host activity's multi-select bar and panel from a selected-item count.
 */
package chat.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h2_2;

import com.chad.library.adapter.base.e_2;
import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.msg.ChatAdapter;
import com.chat.base.msg.ChatAdapter$AdapterType;
import com.chat.base.msg.ChatAdapter$RefreshType;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.CommonUtils;
import com.chat.base.views.ChatItemView;
import com.chat.rtc.R;
import com.chat.uikit.chat.ChatActivity;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.d_2;

import manager.ChatManager;

import chatmodel.ReactionsUpdater;

import app.chat.message.RevokeTextBuilder;
import app.chat.message.ChatItemModel;

import app.chat.sync.ChannelRegistry;

import ui.ViewVisibility;

public final class ChatMessageAdapter extends ChatAdapter {
    /**
     * Kept as the host; updateSelectionCount casts it to ChatActivity, so that method throws
     * ClassCastException for any other host.
     */
    public final ActivityRef chatHost;
    /**
     * Picks the provider map in getProviderMap: normalMessage reads target0 and every other type
     * reads target1.
     */
    public final ChatAdapter$AdapterType adapterType;

    public ChatMessageAdapter(ActivityRef chatActivity, ChatAdapter$AdapterType adapterType) {
        // Must be assigned before getProviderMap is called two lines below, because that lookup
        // reads adapterType.
        this.adapterType = adapterType;
        this.chatHost = chatActivity;
        ConcurrentHashMap<Integer, a_2> providerMap = getProviderMap();
        for (Integer integer : providerMap.keySet()) {
            int key = integer;
            a_2 provider = providerMap.get(key);
            // The map is concurrent, so a key seen in keySet can be gone by the time of get;
            // requireNonNull then throws instead of registering a null provider.
            Objects.requireNonNull(provider);
            // Gives the provider a back-reference to this adapter before it is registered under
            // its view type.
            provider.setAdapter$com_github_CymChad_brvah(this);
            // register the provider under its view type
            ((SparseArray) ((d_2) a).getValue()).put(provider.getItemViewType(), provider);
        }
    }


    /**
     * Sets previousMsg and nextMsg on each item from its neighbours; for [A, B, C], B gets A.msg
     * and C.msg. The first item's previousMsg and the last item's nextMsg are left as they were,
     * not cleared.
     */
    public static void linkNeighbors(ArrayList<ChatItemModel> data) {
        if (!CommonUtils.isListEmpty(data)) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                int pre = i - 1;
                int next = i + 1;
                if (pre >= 0) data.get(i).previousMsg = data.get(pre).msg;

                if (next <= data.size() - 1) {
                    data.get(i).nextMsg = data.get(next).msg;
                }
            }
        }
    }

    /**
     * Returns the message at index if it has a non-zero orderSeq, otherwise the first such message
     * after it. With orderSeq values [0, 0, 5, 7] and index 0 it returns the third item's message.
     * It returns null for an index outside the list or when no later item qualifies.
     */
    public final WKMsg findOrderSeqMsgFrom(int index) {
        if (index >= 0 && index <= getData().size() - 1) {
             if (((ChatItemModel) getData().get(index)).msg != null && ((ChatItemModel) getData().get(index)).msg.orderSeq != 0) {
                 return ((ChatItemModel) getData().get(index)).msg;
             }

            for (int i = index; i < getData().size(); i++) {
                if (((ChatItemModel) getData().get(i)).msg != null && ((ChatItemModel) getData().get(i)).msg.orderSeq != 0) {
                    return ((ChatItemModel) getData().get(i)).msg;
                }
            }
        }
        return null;
    }

    /**
     * Returns the position of the first item at or after index whose message has a non-zero
     * orderSeq. It returns index unchanged when that item already qualifies, when none qualifies,
     * or when index is past the end. Only the upper bound is checked, so index must be zero or
     * more.
     */
    public final int nextOrderSeqIndex(int index) {
        if (index <= getData().size() - 1) {
            if (((ChatItemModel) getData().get(index)).msg ==null || ((ChatItemModel) getData().get(index)).msg.orderSeq == 0) {
                //第一条消息没有msg，需要特殊处理
                for (int i = index; i < getData().size(); i++) {
                    if (((ChatItemModel) getData().get(i)).msg!=null && ((ChatItemModel) getData().get(i)).msg.orderSeq != 0) {
                        return i;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Maps are keyed by message type, matching the lookup by msg.type in refreshItem.
     */
    public final ConcurrentHashMap<Integer, a_2> getProviderMap(){
        ChannelRegistry registry = RevokeTextBuilder.pool;
        return ChatAdapter$AdapterType.normalMessage == adapterType
                ? (ConcurrentHashMap<Integer, a_2>) registry.target0
                : (ConcurrentHashMap<Integer, a_2>) registry.target1;
    }


    /**
     * Walks from the newest end and returns the first message whose type is neither -1 nor -4.
     * Rows without a message are skipped, and null means no row qualifies.
     */
    public final WKMsg getLastValidMsg() {
        for (int i = getData().size() - 1; i >= 0; i--) {
            ChatItemModel m = (ChatItemModel) getData().get(i);
            if (m.msg != null
                    && m.msg.type != -1
                    && m.msg.type != -4) {
                return m.msg;
            }
        }
        return null;
    }

    /**
     * Scans backwards for the latest positive timestamp and returns 0 when no row has one.
     */
    public final long getLastTimestamp() {
        for (int i = getData().size() - 1; i >= 0; i--) {
            ChatItemModel m = (ChatItemModel) getData().get(i);
            if (m.msg != null
                    && m.msg.timestamp > 0) {
                return m.msg.timestamp;
            }
        }
        return 0;
    }


    /**
     * An empty or null number matches nothing. Otherwise this is a linear scan comparing with
     * equals and skipping rows whose message or number is empty.
     */
    public final boolean containsClientMsgNo(String clientMsgNo) {
        if (TextUtils.isEmpty(clientMsgNo)) return false;
        for (int i = 0, size = getData().size(); i < size; i++) {
            ChatItemModel m = (ChatItemModel) getData().get(i);
            if (m.msg != null && !TextUtils.isEmpty(m.msg.clientMsgNO)) {
                if (m.msg.clientMsgNO.equals(clientMsgNo)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Stops at the first item whose checked flag is set.
     */
    public final boolean hasSelectedItem() {
        for (int i = 0, size = getData().size(); i < size; i++) {
            ChatItemModel model = (ChatItemModel) getData().get(i);
            if (model.checked) {
                return true;
            }
        }
        return false;
    }


    /**
     * True when any row holds a type -4 message. The scan runs from the end, so recent rows are
     * checked first.
     */
    public final boolean hasRevokeMsg() {
        for (int i = getData().size() - 1; i >= 0; i--) {
            ChatItemModel m = (ChatItemModel) getData().get(i);
            if (m.msg != null
                    && m.msg.type == -4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws part of one row in place instead of rebinding it. Nothing happens when there is no
     * layout manager, the row is not laid out, it lacks the base content layout, or no provider
     * exists for its message type. The row's msg must be non-null, since its type is read for the
     * lookup, and the layout manager must be a LinearLayoutManager.
     */
    public final void refreshItem(int position, ChatAdapter$RefreshType refreshType) {
        ChatItemModel model = (ChatItemModel) getData().get(position);
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (mLinearLayoutManager == null) return;
        // Returns null for rows scrolled off screen; those are drawn afresh when next bound.
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView != null) {
            View contentLayout = itemView.findViewById(R.id.wkBaseContentLayout);
            if (contentLayout != null) {
                WKChatBaseProvider provider = (WKChatBaseProvider) (Object) getProviderMap().get(model.msg.type);
                if (provider != null) {
                    WKChatIteMsgFromType fromType = provider.getMsgFromType(model.msg);
                    if (refreshType == ChatAdapter$RefreshType.data) {
                        // A data refresh hands the whole content layout to the provider.
                        provider.refreshData(position, contentLayout, model, fromType);
                    } else if (refreshType == ChatAdapter$RefreshType.reaction) {
                        // 重新设置表情
                        FrameLayout reactionsView = itemView.findViewById(R.id.reactionsView);
                        // The reaction view is rebuilt through ChatManager under the
                        // "refresh_msg_reaction" key, and the avatar's layout params are then
                        // reset.
                        ReactionsUpdater reactionsUpdater = new ReactionsUpdater(reactionsView, fromType, null,this);
                        ChatManager.INSTANCE.invoke(reactionsUpdater,"refresh_msg_reaction");

                        //重新设置头像
                        AvatarView avatarView = itemView.findViewById(com.funny.chat.R.id.avatarView);
                        if (avatarView != null) provider.setAvatarLayoutParams(model, fromType, avatarView);
                    } else if (refreshType == ChatAdapter$RefreshType.background) {
                        //重新设置头像
                        AvatarView avatarView = itemView.findViewById(com.funny.chat.R.id.avatarView);
                        // A background refresh resets avatar params, cell background, full-layout
                        // params and item padding in turn, each only where that view exists in the
                        // row.
                        if (avatarView != null) provider.setAvatarLayoutParams(model, fromType, avatarView);

                        provider.resetCellBackground(contentLayout, model, fromType);

                        LinearLayout fullContentLayout = itemView.findViewById(R.id.fullContentLayout);
                        if (fullContentLayout != null) provider.setFullLayoutParams(model, fromType, fullContentLayout);


                        ChatItemView itemViewLayout = itemView.findViewById(R.id.viewGroupLayout);
                        if (itemViewLayout != null) {
                            provider.setItemPadding(position, itemViewLayout);
                        }
                    } else if (refreshType == ChatAdapter$RefreshType.status) {
                        // Listeners are re-bound before the time and status view is redrawn.
                        provider.resetCellListener(position, contentLayout, model, fromType);
                        provider.setMsgTimeAndStatus(model,contentLayout, fromType);
                    } else if (refreshType == ChatAdapter$RefreshType.listener) {
                        provider.resetCellListener(position, contentLayout, model, fromType);
                    } else if (refreshType == ChatAdapter$RefreshType.reply){
                        // Redraws only the quoted-reply area, as used by updateReplyContent.
                        provider.refreshReply(position,contentLayout, model, fromType);
                    }
                }
            }
        }
    }

    /**
     * Copies edit and revoke state from msg's remoteExtra into every row whose reply quotes
     * msg.messageSeq, then redraws each such row's reply area. With messageSeq 42, every row
     * replying to 42 shows the new edit. It does nothing without remoteExtra or a messageID, and
     * every row here must have a non-null msg.
     */
    public final void updateReplyContent(WKMsg msg) {
        if (msg.remoteExtra == null || TextUtils.isEmpty(msg.remoteExtra.messageID)) return;

        List<ChatItemModel> items = (List) getData();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).msg.baseContentMsgModel != null
                    && items.get(i).msg.baseContentMsgModel.reply != null
                    && items.get(i).msg.baseContentMsgModel.reply.message_seq == msg.messageSeq) {
                items.get(i).msg.baseContentMsgModel.reply.contentEditMsgModel = msg.remoteExtra.contentEditMsgModel;
                items.get(i).msg.baseContentMsgModel.reply.contentEdit = msg.remoteExtra.contentEdit;
                items.get(i).msg.baseContentMsgModel.reply.editAt = msg.remoteExtra.editedAt;
                items.get(i).msg.baseContentMsgModel.reply.revoke = msg.remoteExtra.revoke;
                refreshItem(i, ChatAdapter$RefreshType.reply);
            }
        }
    }


  /**
   * The count is a decimal string read by Integer.parseInt, so non-numeric text throws
   * NumberFormatException. Each control is found by tag under multiSelectBar.bottomView and may be
   * absent; missing ones are skipped.
   */
  public final void updateSelectionCount(String count){

        ChatActivity chatActivity = (ChatActivity) chatHost;

        int countInt = Integer.parseInt(count);
        Context context = chatActivity.multiSelectBar.context;
        AppCompatImageView deleteIv=null,forwardIv=null;
        AppCompatTextView forwardTv=null,deleteTv = null;
        View forwardLl = null;
        View selectContentView = chatActivity.multiSelectBar.bottomView;
        if (selectContentView != null){
            forwardLl = selectContentView.findViewWithTag("forwardView");
        }
        View deleteRootView = chatActivity.multiSelectBar.bottomView;
        if (deleteRootView != null){
            deleteIv = deleteRootView.findViewWithTag("deleteIv");
        }
        View forwardRoot = chatActivity.multiSelectBar.bottomView;
        if (forwardRoot != null){
            forwardIv = forwardRoot.findViewWithTag("forwardIv");
        }
        View forwardRootTv = chatActivity.multiSelectBar.bottomView;
        if (forwardRootTv != null){
            forwardTv = forwardRootTv.findViewWithTag("forwardTv");
        }
        View deleteTvRoot = chatActivity.multiSelectBar.bottomView;
        if (deleteTvRoot !=null){
            deleteTv = deleteTvRoot.findViewWithTag("deleteTv");
        }
        // A positive count enables the forward view and tints labels and icons dark. Zero or less
        // disables it and greys them. Delete controls are only recoloured, never disabled.
        if (countInt > 0) {
            //设置按钮可点击
            if (forwardLl !=null) forwardLl.setEnabled(true);
            //设置删除按钮颜色
            if (deleteTv !=null) deleteTv.setTextColor(context.getColor(R.color.colorDark));
            //设置转发按钮颜色
            if (forwardTv !=null) forwardTv.setTextColor(context.getColor(R.color.colorDark));
            //设置删除图标颜色
            if (deleteIv != null) deleteIv.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.colorDark), PorterDuff.Mode.MULTIPLY));
            //设置转发图标颜色
            if (forwardIv!=null) forwardIv.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.colorDark), PorterDuff.Mode.MULTIPLY));
        } else {
            //设置按钮不可点击
            if (forwardLl !=null) forwardLl.setEnabled(false);
            //设置删除按钮颜色
            if (deleteTv !=null) deleteTv.setTextColor(context.getColor(R.color.color999));
            //设置转发按钮颜色
            if (forwardTv !=null) forwardTv.setTextColor(context.getColor(R.color.color999));
            //设置删除图标颜色
            if (deleteIv != null) deleteIv.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.color999), PorterDuff.Mode.MULTIPLY));
            //设置转发图标颜色
            if (forwardIv!=null) forwardIv.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.color999), PorterDuff.Mode.MULTIPLY));
        }

        //显示底部面板
        chatActivity.multiSelectPanel.setSelectedCount(countInt, true);
        // Shows the multi-select panel and hides the input panel in one pass, after the count is
        // set.
        ViewVisibility.toggleView(chatActivity.multiSelectPanel,true,true,false);
        ViewVisibility.toggleView(chatActivity.inputPanel, false,false,false);

  }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        com.bumptech.glide.c_2.w(recyclerView, this, -2);
    }

    @Override
    public void onViewAttachedToWindow(h2_2 holder) {
        // Forwards to the BaseViewHolder overload by cast, so every holder reaching this adapter
        // must be a BaseViewHolder.
        onViewAttachedToWindow((com.chad.library.adapter.base.viewholder.BaseViewHolder) holder);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        com.bumptech.glide.c_2.z(holder, this, -2);
    }
}
