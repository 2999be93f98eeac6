/*
 * Reads the chat from the extras in initView and hands it to a DateSearchAdapter. In initData it
 * fills that adapter with the list an Observable emits, then queues a follow-up on the
 * RecyclerView. The static helpers serve code outside the activity: two return the binding,
 * getWeekDay maps a day string to a column from 0 to 6, and findGroupByDate picks a day's entry
 * out of a list.
 */
package com.chat.advanced.ui.search;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.chat.menu.ChatWithDateCallback;
import app.chat.menu.DateSearchAdapter;
import app.chat.menu.DispatchRunnable;
import app.ui.binding2.SearchChatMsgWithDateBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;
import io.reactivex.rxjava3.core.Observable;
import com.lorvevan.wukongim.entity.WKMessageGroupByDate;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Calendar of a chat's messages per day (extras channel_id, channel_type); a day opens the chat there. */
public class ChatWithDateActivity extends WKBaseActivity<SearchChatMsgWithDateBinding> {
    public BaseQuickAdapter adapter;
    public String channelId = "";
    public byte channelType;
    /** Reads a month ("yyyy-MM") to count its days. */
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    @Override
    public SearchChatMsgWithDateBinding getViewBinding() {
        return SearchChatMsgWithDateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_search_for_date);
    }

    @Override
    public void initView() {
        channelId = stringExtra("channel_id");
        channelType = getIntent().getByteExtra("channel_type", (byte) 1);
        adapter = new DateSearchAdapter(channelId, channelType, 0);
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    /** Months from the chat's first message to today, each a title and a day grid. */
    @Override
    public void initData() {
        // With no subscribeOn or observeOn, both the creation and this callback run on the main
        // thread, which calls initData from onCreate.
        Observable.create(new b_2(this, 0)).subscribe(list -> {
            adapter.setList((List) list);
            wkVBinding.nodataTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            // Posted, so it runs after the current main-thread work, once the RecyclerView holds
            // the new list.
            wkVBinding.recyclerView.post(new DispatchRunnable(new ChatWithDateCallback(this), 0));
        });
    }

    public static ViewBinding getBinding(ChatWithDateActivity activity) {
        return activity.wkVBinding;
    }

    public static ViewBinding requireBinding(ChatWithDateActivity activity) {
        return activity.wkVBinding;
    }

    /** Day of the week of a yyyy-MM-dd date, 0 = Sunday (-1 when it cannot be read). */
    public static int getWeekDay(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6.
            return c.get(Calendar.DAY_OF_WEEK) - 1;
        } catch (ParseException e) {
            return -1;
        }
    }

    /** The entry of that date, or null. */
    public static WKMessageGroupByDate findGroupByDate(String date, List<WKMessageGroupByDate> list) {
        if (list == null) {
            return null;
        }
        for (WKMessageGroupByDate item : list) {
            // Null entries are skipped, and the first match wins when dates repeat.
            if (item != null && date.equals(item.date)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Missing extras become an empty string rather than null.
     */
    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
