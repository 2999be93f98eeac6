/*
 * Shows file messages (content type 8) from one channel as a paged list. `initPresenter` reads the
 * channel id and type (default 1) from the intent, and `initView` creates the adapter.
 * `initListener` then loads the first page and attaches the refresh and item-click listeners, so
 * that order of calls is needed. `loadSearchResults` turns each `WKMsg` into a `FileItem` with
 * sender name and avatar, dates, formatted size and an uppercase extension. It then appends the
 * items to the adapter.
 */
package com.chat.file;

import app.ui.listeners.FriendAdapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.DispatchCallback;

import androidx.viewbinding.ViewBindings;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.FileUtils;
import com.funny.chat.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import databinding.ActSearchChatFileLayoutBinding;

import s8.CallbackDateAdapter;

import filemodel.FileMessageContent;

import files.FileItem;

import java.util.ArrayList;
import java.util.List;

import app.listener.CallbackDispatcher;

import theme.PaintHolder;

public class SearchChatFileActivity extends WKBaseActivity<ActSearchChatFileLayoutBinding> {
    /**
     * Only type 8 is searched, the same content type `ChooseFileActivity` lists as file messages.
     */
    public final int[] contentTypes = new int[]{8};
    public FriendAdapter adapter;
    public final static int DEFAULT_VALUE = 0;
    /**
     * Passed to the search with each query. While it is 0, an empty result means nothing was found
     * at all and shows the no-data text.
     */
    public long lastMessageSeq = 0;
    public String channelId;
    public byte channelType;

    @Override
    public ActSearchChatFileLayoutBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.act_search_chat_file_layout, null, false);
        int id = R.id.noDataTv;
        TextView noDataTv = (TextView) ViewBindings.findChildViewById(view, R.id.noDataTv);
        if (noDataTv != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    id = com.chat.rtc.R.id.spin_kit;
                    SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(view, com.chat.rtc.R.id.spin_kit);
                    if (spinKit != null) {
                        return new ActSearchChatFileLayoutBinding((LinearLayout) view, noDataTv, recyclerView, refreshLayout, spinKit);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initPresenter() {
        channelId = getIntent().getStringExtra("channel_id");
        // Falls back to type 1 when the intent has no `channel_type` extra, which selects the
        // per-sender info branch below.
        channelType = getIntent().getByteExtra("channel_type", (byte) 1);
    }

    @Override
    public void initView() {
        adapter = new FriendAdapter(R.layout.item_chat_file_layout, 21, null);
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    public final void loadSearchResults() {
        List<WKMsg> msgList = WKIM.getInstance().getMsgManager()
                .searchMsgWithChannelAndContentTypes(channelId, channelType, lastMessageSeq, 20, contentTypes);
        if (CommonUtils.isListNotEmpty(msgList)) {
            wkVBinding.noDataTv.setVisibility(View.GONE);
            List<FileItem> fileItems = new ArrayList<>();
            for (WKMsg msg : msgList) {
                FileItem fileItem = new FileItem();
                fileItem.fromUid = msg.fromUID;
                fileItem.orderSeq = msg.orderSeq;
                // Type 1 takes name and avatar from the sender's own channel info, while other
                // types use the sender's member record. If that lookup is null, both fields stay
                // unset.
                if (channelType == 1) {
                    if (msg.getFrom() != null) {
                        fileItem.avatarKey = msg.getFrom().avatarCacheKey;
                        fileItem.name = msg.getFrom().channelName;
                    }
                } else {
                    if (msg.getMemberOfFrom() != null) {
                        fileItem.avatarKey = msg.getMemberOfFrom().memberAvatarCacheKey;
                        fileItem.name = msg.getMemberOfFrom().memberName;
                    }
                }
                // `timestamp` is scaled by 1000 for `formatYearMonth`, while `formatTimeAgo`
                // receives it unscaled.
                fileItem.dateText = CallbackDateAdapter.formatYearMonth(msg.timestamp * 1000L);
                fileItem.timeAgo = CallbackDateAdapter.formatTimeAgo(msg.timestamp);
                fileItem.message = msg;
                FileMessageContent fileContent = (FileMessageContent) msg.baseContentMsgModel;
                // When the message has no file content, name, size and extension stay unset, but
                // the item is still added.
                if (fileContent != null) {
                    fileItem.fileName = fileContent.fileName;
                    fileItem.fileSize = FileUtils.formatFileSize(fileContent.fileSize);
                    // The extension is the text after the last dot, uppercased: "report.final.pdf"
                    // gives "PDF". "archive." yields an empty suffix, and a name with no dot also
                    // falls back to the unknown-file label.
                    if (fileContent.fileName.contains(".")) {
                        String suffix = fileContent.fileName.substring(fileContent.fileName.lastIndexOf(".") + 1);
                        if (!TextUtils.isEmpty(suffix)) {
                            fileItem.fileExt = suffix.toUpperCase();
                        } else {
                            fileItem.fileExt = getString(R.string.unknown_file);
                        }
                    } else {
                        fileItem.fileExt = getString(R.string.unknown_file);
                    }
                }
                fileItems.add(fileItem);
            }
            // `addData` appends, so each successful call adds a page to what is already shown
            // instead of replacing it.
            adapter.addData(fileItems);
            wkVBinding.refreshLayout.h();
        } else {
            wkVBinding.refreshLayout.j();
            // The no-data text is shown only when nothing has been loaded from the start; an empty
            // later page leaves existing items visible.
            if (lastMessageSeq == 0) {
                wkVBinding.noDataTv.setVisibility(View.VISIBLE);
                wkVBinding.refreshLayout.s(false);
            }
        }
    }

    @Override
    public void initListener() {
        // The first page is requested before any listener is attached, using the channel set in
        // `initPresenter`.
        loadSearchResults();
        Paint paint = PaintHolder.paint;
        wkVBinding.spinKit.setColor(-632779);
        wkVBinding.refreshLayout.B = false;
        wkVBinding.refreshLayout.u(new DispatchCallback(this, 15));
        adapter.setOnItemClickListener(new CallbackDispatcher(this, 17));
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_file_file);
    }
}
