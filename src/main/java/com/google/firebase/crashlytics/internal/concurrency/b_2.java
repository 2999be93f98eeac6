/*
 * Sends callbacks from many unrelated callers to one target object per instance, held in b. Each
 * method casts b to the type its caller pairs with it, so an instance built with a mismatched
 * target and id fails with a ClassCastException at the first cast. Most methods pass a result on
 * to an activity, fragment or manager. subscribe builds a month-by-month calendar of message
 * counts for a chat, and onApplyWindowInsets keeps the last seen insets in a shared state object.
 * Instances keep nothing beyond the two final fields set once in the constructor.
 */
package com.google.firebase.crashlytics.internal.concurrency;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.l2_2;

import com.amap.api.mapcore.util.m2_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.advanced.ui.search.ChatWithDateActivity;
import com.chat.advanced.ui.search.ChatWithFromUIDActivity;
import com.chat.advanced.ui.search.SearchAllMembersActivity;
import com.chat.base.act.WKCropImageActivity;
import com.chat.base.common.AppVersionCallback;
import com.chat.base.common.ChannelInfoCallback;
import com.chat.base.entity.AppVersion;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.ImagePopupBottomSheetItem;
import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.PathCallback;
import com.chat.base.utils.UtilsHolder;
import com.chat.security.ui.DestroyAccountActivity;
import com.chat.security.ui.DisconnectScreenSaverActivity;
import com.chat.security.ui.InputDestroyAccountCodeActivity;
import com.chat.security.ui.device.DeviceManageActivity;
import com.chat.uikit.fragment.MyFragment;
import com.chat.uikit.group.GroupEntity;
import com.chat.uikit.group.SavedGroupsActivity;
import com.chat.uikit.group.WKAllMembersActivity;
import com.chat.uikit.group.WKSetGroupRemarkActivity;
import com.chat.uikit.message.BackupRestoreMessageActivity;
import com.chat.uikit.search.SearchMsgResultActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.funny.chat.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMessageGroupByDate;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.interfaces.IChannelInfoListener;
import com.lorvevan.wukongim.interfaces.IGetChannelMemberListResult;
import com.lorvevan.wukongim.manager.BaseManager;
import com.lorvevan.wukongim.manager.ChannelManager;
import com.lorvevan.wukongim.manager.ChannelMembersManager;
import com.lorvevan.wukongim.manager.RobotManager;

import ec.g;
import ec.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.binding.BackupMessageBinding;
import app.bridge.MultiTaskHandler;
import callback.ResultCallback;
import channel.ChannelInfoHandler;
import chatmodel.ActionItem;
import chatmodel.ChatMessage;
import click.ClickUtils;
import contract.LoadingView;
import endpoint.ChatListener;
import endpoint.ChatManager;
import chat.ops.SharedInstances;
import app.ui.listeners.ItemClickHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import pa.c_2;

import app.callback4.DispatchCallback;

import rtc.StatsCallback;

import app.chat.menu.ChatImageItem;
import app.chat.menu.ChatImageSheetClick;
import app.chat.menu.SearchItem;

import w3.d_2;

/**
 * Callback holder shared by several call sites; a_5 selects the behaviour where one
 * interface serves more than one caller.
 */
public final class b_2 implements ec.b_2, g, c_2, ObjectConstructor, IChannelInfoListener, BaseManager.ICheckThreadBack,
        w3.b_2, ObservableOnSubscribe, d_2, AppVersionCallback, RTCStatsCollectorCallback,
        IGetChannelMemberListResult, ResultCallback, PathCallback, CallbackToFutureAdapter.Resolver, ChannelInfoCallback, EventSource.Factory, ChatListener, OnApplyWindowInsetsListener {
    /**
     * Target of every callback. Its runtime type has to match the cast in whichever method runs,
     * e.g. a ChatWithDateActivity for subscribe or an OkHttpClient for newEventSource.
     */
    public final Object b;
    /**
     * Read only by construct, e, onResult(int, String), i, j and onMainThread; the other methods
     * ignore it. In each of those switches, any value without its own case falls to the default
     * branch.
     */
    public final int a_5;

    /**
     * Stores the pair without checks, so a wrong pairing only shows up when a method casts b.
     */
    public b_2(Object obj, int id) {
        a_5 = id;
        b = obj;
    }

    /**
     * The completer is handed to the target's k holder through set, so the target can complete the
     * future later. The returned string is only the label CallbackToFutureAdapter attaches to the
     * future for debugging.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((h0.m_2) this.b).k.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }

    @Override
    public void onPath(String str) {
        WKCropImageActivity scrennShotActivity = (WKCropImageActivity) this.b;
        Intent intent = new Intent();
        intent.putExtra("path", str);
        // The chosen file path is returned in the "path" extra.
        scrennShotActivity.setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult closes the crop screen, so the launching activity
        // receives RESULT_OK together with the path.
        scrennShotActivity.finish();
    }

    @Override
    public Object apply(Object obj) {
        // Passes the logger held in b and the incoming event to the static a and returns whatever
        // it yields.
        return EventGDTLogger.a((EventGDTLogger) this.b, (SessionEvent) obj);
    }

    /**
     * Builds the date-picker data for a chat. Message counts grouped by date are loaded for the
     * activity's channel. Each month from the first listed date up to today then becomes two
     * entries: a type 1 item carrying the yyyy-MM text, and a type 0 item whose children are blank
     * padding cells plus one type 2 cell per day.
     */
    @Override
    public void subscribe(final ObservableEmitter observableEmitter) {
        ChatWithDateActivity chatWithDateActivity = (ChatWithDateActivity) this.b;
        DateFormat sdf = chatWithDateActivity.dateFormat;
        List<SearchItem> searchList = new ArrayList<>();
        // The first group is read as the earliest date, so the calendar starts at whatever date
        // comes first in this list.
        List<WKMessageGroupByDate> messageGroupByDateList = WKIM.getInstance().getMsgManager().getMessageGroupByDateWithChannel(chatWithDateActivity.channelId, chatWithDateActivity.channelType);
        // With no groups nothing is built, and an empty list is emitted.
        if (CommonUtils.isListNotEmpty(messageGroupByDateList)) {
            // A date such as "2023-04-15" splits into "2023", "04" and "15", giving minYear 2023
            // and minMonth 4; the day part is not used.
            String[] s = messageGroupByDateList.get(0).date.split("-");
            int minYear = Integer.parseInt(s[0]);
            int minMonth = Integer.parseInt(s[1]);
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so adding 1 puts the current month on the same 1 to 12
            // scale as minMonth.
            int curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            // Three cases follow: the earliest date is in the current month, earlier in the
            // current year, or in an earlier year. All three produce the same title-then-grid
            // entry shape.
            if (minYear == curYear) {
                if (minMonth == curMonth) {
                    int curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    String monStr = String.valueOf(minMonth);
                    // Padding turns month 4 into "04", so built dates take the form "2023-04-07",
                    // which is the string passed to findGroupByDate.
                    if (minMonth < 10) monStr = "0" + minMonth;
                    SearchItem item = new SearchItem(1);
                    item.titleType = 1;
                    item.dateText = minYear + "-" + monStr;
                    searchList.add(item);
                    List<SearchItem> items = new ArrayList<>();
                    SearchItem calendarItem = new SearchItem(0);
                    // Only days up to today are listed; on the 9th of the month the loop runs d =
                    // 1 to 9.
                    for (int d = 1; d <= curDay; d++) {
                        String dayStr = String.valueOf(d);
                        if (d < 10) dayStr = "0" + d;
                        String date = minYear + "-" + monStr + "-" + dayStr;
                        if (d == 1) {
                            // blank cells before the first day of the month
                            int week = ChatWithDateActivity.getWeekDay(date);
                            if (week > 0) {
                                // When getWeekDay returns 3 for the first of the month, three
                                // blank cells are added before day 1; zero or a negative result
                                // adds none.
                                for (int i = 0; i < week; i++) {
                                    SearchItem cItem = new SearchItem(0);
                                    cItem.blank = true;
                                    items.add(cItem);
                                }
                            }
                        }
                        SearchItem dayItem = new SearchItem(2);
                        dayItem.day = dayStr;
                        // The cell for today is both preselected and marked as today.
                        if (d == curDay) {
                            dayItem.selected = true;
                            dayItem.today = true;
                        }
                        // Days with stored messages get their count and orderSeq; other days keep
                        // the defaults of a new SearchItem.
                        WKMessageGroupByDate groupByDate = ChatWithDateActivity.findGroupByDate(date, messageGroupByDateList);
                        if (groupByDate != null) {
                            dayItem.count = groupByDate.count;
                            dayItem.orderSeq = groupByDate.orderSeq;
                        }
                        items.add(dayItem);
                    }
                    // items was created as an ArrayList, so this cast does not fail.
                    calendarItem.children = (ArrayList) items;
                    searchList.add(calendarItem);
                } else {
                    // Every month from the earliest through the current one is built, each with
                    // its own title and grid; minMonth 3 and curMonth 5 yield March, April and
                    // May.
                    for (int m = minMonth; m <= curMonth; m++) {
                        String monStr = String.valueOf(m);
                        if (m < 10) monStr = "0" + m;
                        SearchItem item = new SearchItem(1);
                        item.titleType = 1;
                        item.dateText = minYear + "-" + monStr;
                        searchList.add(item);
                        List<SearchItem> items = new ArrayList<>();
                        SearchItem calendarItem = new SearchItem(0);
                        try {
                            int everyMonthDayCount;
                            // The current month stops at today. An earlier month uses its real
                            // length, e.g. 29 for February 2024 and 30 for April.
                            if (m == curMonth) {
                                everyMonthDayCount = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                            } else {
                                // The "yyyy-MM" string is parsed with the activity's dateFormat.
                                // If that format rejects it, a ParseException jumps to the catch,
                                // and the month keeps its title with an empty grid.
                                Date d = sdf.parse(minYear + "-" + monStr);
                                Calendar ca = Calendar.getInstance();
                                ca.setTime(d);
                                everyMonthDayCount = ca.getActualMaximum(Calendar.DATE);
                            }

                            for (int day = 1; day <= everyMonthDayCount; day++) {
                                String dayStr = String.valueOf(day);
                                if (day < 10) dayStr = "0" + day;
                                String date = minYear + "-" + monStr + "-" + dayStr;
                                if (day == 1) {
                                    // blank cells before the first day of the month
                                    int week = ChatWithDateActivity.getWeekDay(date);
                                    if (week > 0) {
                                        for (int i = 0; i < week; i++) {
                                            SearchItem cItem = new SearchItem(0);
                                            cItem.blank = true;
                                            items.add(cItem);
                                        }
                                    }
                                }

                                SearchItem dayItem = new SearchItem(2);
                                dayItem.day = dayStr;
                                // Only the last month reaches m == curMonth, and there
                                // everyMonthDayCount equals today's day, so exactly one cell is
                                // marked.
                                if (m == curMonth && day == everyMonthDayCount) {
                                    dayItem.selected = true;
                                    dayItem.today = true;
                                }
                                WKMessageGroupByDate groupByDate = ChatWithDateActivity.findGroupByDate(date, messageGroupByDateList);
                                if (groupByDate != null) {
                                    dayItem.count = groupByDate.count;
                                    dayItem.orderSeq = groupByDate.orderSeq;
                                }
                                items.add(dayItem);
                            }
                        } catch (ParseException e) {
                            // a month that cannot be parsed keeps an empty day list
                        }
                        calendarItem.children = (ArrayList) items;
                        searchList.add(calendarItem);
                    }
                }
            } else {
                // Years run from minYear to curYear. The first year starts at minMonth, the
                // current year ends at the current month, and years in between cover 1 to 12. With
                // a first date in 2022-11 and today in 2024-02, the titles are 2022-11, 2022-12,
                // 2023-01 to 2023-12, 2024-01 and 2024-02.
                for (int mYear = minYear; mYear <= curYear; mYear++) {
                    int minM = 1;
                    int maxM = 12;
                    // minYear is below curYear in this branch, so no year is both first and
                    // current, and testing curYear first never skips the minMonth start.
                    if (mYear == curYear) {
                        maxM = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    } else if (mYear == minYear) {
                        minM = minMonth;
                    }
                    for (int m = minM; m <= maxM; m++) {
                        String monStr = String.valueOf(m);
                        if (m < 10) monStr = "0" + m;
                        SearchItem item = new SearchItem(1);
                        item.titleType = 1;
                        item.dateText = mYear + "-" + monStr;
                        searchList.add(item);
                        List<SearchItem> items = new ArrayList<>();
                        SearchItem calendarItem = new SearchItem(0);
                        try {
                            int everyMonthDayCount;
                            // In the current year maxM is the current month, so only that month is
                            // cut at today.
                            if (mYear == curYear && m == maxM) {
                                everyMonthDayCount = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                            } else {
                                Date d = sdf.parse(mYear + "-" + monStr);
                                Calendar ca = Calendar.getInstance();
                                ca.setTime(d);
                                everyMonthDayCount = ca.getActualMaximum(Calendar.DATE);
                            }
                            for (int day = 1; day <= everyMonthDayCount; day++) {
                                String dayStr = String.valueOf(day);
                                if (day < 10) dayStr = "0" + day;

                                SearchItem dayItem = new SearchItem(2);
                                dayItem.day = dayStr;
                                if (m == curMonth && day == everyMonthDayCount && mYear == curYear) {
                                    dayItem.selected = true;
                                    dayItem.today = true;
                                }
                                String date = mYear + "-" + monStr + "-" + dayStr;
                                if (day == 1) {
                                    // blank cells before the first day of the month
                                    int week = ChatWithDateActivity.getWeekDay(date);
                                    if (week > 0) {
                                        for (int i = 0; i < week; i++) {
                                            SearchItem cItem = new SearchItem(0);
                                            cItem.blank = true;
                                            items.add(cItem);
                                        }
                                    }
                                }
                                WKMessageGroupByDate groupByDate = ChatWithDateActivity.findGroupByDate(date, messageGroupByDateList);
                                if (groupByDate != null) {
                                    dayItem.count = groupByDate.count;
                                    dayItem.orderSeq = groupByDate.orderSeq;
                                }
                                // Appending here, after any blank cells added for day 1, keeps the
                                // grid order the same as in the other branches even though dayItem
                                // was created earlier.
                                items.add(dayItem);
                            }
                            calendarItem.children = (ArrayList) items;
                        } catch (ParseException e) {
                            // a month that cannot be parsed is added without days
                        }
                        searchList.add(calendarItem);
                    }
                }
            }
        }
        // One list is emitted per subscription, empty when no dates were found.
        observableEmitter.onNext(searchList);
    }

    /**
     * Finds the row whose label equals the R.string.currency text. It enables that row only when
     * the result carries a non-empty download_url, and disables it for a null result or an empty
     * URL. Without such a row nothing changes.
     */
    @Override
    public void onAppVersionResult(AppVersion appVersion) {
        MyFragment fragment = (MyFragment) this.b;
        int index = -1;
        for (int i = 0; i < fragment.adapter.getData().size(); i++) {
            if (fragment.getString(R.string.currency).equals(((ActionItem) fragment.adapter.getData().get(i)).label)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            if (appVersion != null && !TextUtils.isEmpty(appVersion.download_url)) {
                // The row is redrawn only when its enabled flag actually flips, so repeated
                // results with the same outcome cause no notifyItemChanged.
                if (!((ActionItem) fragment.adapter.getData().get(index)).enabled) {
                    ((ActionItem) fragment.adapter.getData().get(index)).enabled = true;
                    fragment.adapter.notifyItemChanged(index);
                }
            } else {
                if (((ActionItem) fragment.adapter.getData().get(index)).enabled) {
                    ((ActionItem) fragment.adapter.getData().get(index)).enabled = false;
                    fragment.adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * With a_5 4, b is a Constructor called with no arguments. Otherwise b is a Class whose
     * instance UnsafeAllocator creates without running a constructor. Any failure is rethrown as a
     * RuntimeException naming b, with the cause attached.
     */
    @Override
    public Object construct() {
        switch (a_5) {
            case 4:
                try {
                    return ((Constructor<?>) this.b).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Failed to invoke constructor " + this.b, e);
                }
            default:
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class<?>) this.b);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + this.b, e);
                }
        }
    }

    /**
     * Forwards the code, message and entity unchanged to the handler held in b.
     */
    @Override
    public void onChannelInfoResult(int i, String str, ChannelInfoEntity channelInfoEntity) {
        ((ChannelInfoHandler) this.b).handleChannelInfo(i, str, channelInfoEntity);
    }

    /**
     * Item-tap handler for three screens: 9 is a chat's image grid, 15 the saved-groups list, and
     * any other id the user search results. The default label sits before case 15, but a switch
     * still matches 15 to its own case, so the order of the labels has no effect.
     */
    @Override
    public void e(BaseQuickAdapter adapter, View view, int i) {
        switch (a_5) {
            case 9:
                ChatImgActivity activity_chat_img = (ChatImgActivity) this.b;
                ChatImageItem item = (ChatImageItem) adapter.getData().get(i);
                // Only entries of itemType 0 open the viewer; taps on any other type do nothing.
                if (item != null && item.itemType == 0) {
                    String url = item.imagePath;
                    ImageView imageView = (ImageView) view;
                    ArrayList<ChatImageItem> imgs = new ArrayList<>();
                    List<String> urlList = new ArrayList<>();
                    List<ImageView> imageViews = new ArrayList<>();
                    // Image entries are collected in adapter order into three parallel lists, so
                    // position k in imgs, urlList and imageViews refers to the same picture.
                    for (int j = 0, size = activity_chat_img.adapter.getData().size(); j < size; j++) {
                        if (((ChatImageItem) activity_chat_img.adapter.getData().get(j)).itemType == 0) {
                            imgs.add((ChatImageItem) activity_chat_img.adapter.getData().get(j));
                            urlList.add(((ChatImageItem) activity_chat_img.adapter.getData().get(j)).imagePath);
                            imageViews.add((ImageView) activity_chat_img.adapter.getViewByPosition(j, com.chat.rtc.R.id.imageView));
                        }
                    }
                    // index is the tapped picture's place among images only, not its adapter
                    // position. With one non-image entry ahead of it, adapter position 3 gives
                    // index 2. It stays 0 when the path is null or unmatched.
                    int index = 0;
                    for (int k = 0; k < imgs.size(); k++) {
                        ChatImageItem imageItem = imgs.get(k);
                        if (url != null && url.equals(imageItem.imagePath)) {
                            index = k;
                            break;
                        }
                    }
                    List<ImagePopupBottomSheetItem> sheetItems = new ArrayList<>();
                    // Both sheet actions share imgs; the trailing 0 and 1 pair each handler with
                    // the forward and go-to-chat labels.
                    sheetItems.add(new ImagePopupBottomSheetItem(activity_chat_img.getString(com.chat.rtc.R.string.forward), com.chat.rtc.R.mipmap.msg_forward, new ChatImageSheetClick(activity_chat_img, imgs, 0)));
                    sheetItems.add(new ImagePopupBottomSheetItem(activity_chat_img.getString(R.string.go_to_chat_item), com.chat.rtc.R.mipmap.msg_message, new ChatImageSheetClick(activity_chat_img, imgs, 1)));

                    // The viewer receives the paths, the source views, the tapped view and the
                    // start index, plus the sheet items and a MultiTaskHandler built over the same
                    // imgs list.
                    UtilsHolder.instance.show(activity_chat_img, null, urlList, imageViews, imageView, index, sheetItems, new MultiTaskHandler(activity_chat_img, 4, imgs, false), null);
                }
                break;
            default:
                SearchUserActivity activity = (SearchUserActivity) this.b;
                SearchUserActivity.handleItemClick(activity, adapter, view, i);
                break;
            case 15:
                SavedGroupsActivity savedGroupsActivity = (SavedGroupsActivity) this.b;
                // When getItem gives null, the tap is ignored.
                GroupEntity clickItem = (GroupEntity) savedGroupsActivity.adapter.getItem(i);
                if (clickItem != null) {
                    // The chat is opened for the group's group_no through the shared helper in
                    // SharedInstances.
                    ChatMessage chatChannelInfo = new ChatMessage(savedGroupsActivity, clickItem.group_no, (byte) 2, 0L, true);
                    SharedInstances.helper.startChat(chatChannelInfo);
                }
                break;
        }
    }

    /**
     * Receives content committed by an input method and passes it to the edit text in b as a
     * receive-content payload. Returns true only when performReceiveContent returns null, meaning
     * the view consumed the whole payload.
     */
    public boolean f(al.b_2 contentInfo, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.b;
        int sdkInt = Build.VERSION.SDK_INT;
        // On SDK 25 and up, with the lowest bit of i set, i() is called on the content first. If
        // it throws, the failure is logged and false is returned before anything is inserted.
        if (sdkInt >= 25) {
            boolean isAdded = (i & 1) != 0;
            if (isAdded) {
                try {
                    ((i1.g) contentInfo.b).i();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                Parcelable parcelable = (Parcelable) ((i1.g) contentInfo.b).e();
                // The caller's Bundle is copied rather than changed, and a null one is replaced by
                // a new Bundle. The content's parcelable is then stored under the
                // INPUT_CONTENT_INFO key.
                if (bundle == null) {
                    bundle = new Bundle();
                } else {
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        // The clip is built from the content's a() and g() results, and the payload takes 2 as its
        // source value on both paths.
        ClipData clipData = new ClipData(((i1.g) contentInfo.b).a(), new ClipData.Item(((i1.g) contentInfo.b).g()));
        androidx.core.view.f_2 builder;
        // SDK 31 and up use the m2_2 builder; older versions fill the compat builder's b and c
        // fields directly with the same clip and source.
        if (sdkInt >= 31) {
            builder = new m2_2(clipData, 2);
        } else {
            androidx.core.view.g compatBuilder = new androidx.core.view.g();
            builder = compatBuilder;
            compatBuilder.b = clipData;
            compatBuilder.c = 2;
        }
        builder.c(((i1.g) contentInfo.b).j());
        // Below SDK 25, or with the bit clear, the caller's bundle, possibly null, is passed
        // through unchanged.
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(appCompatEditText, builder.build()) == null;
    }

    @Override
    public void onResult(int i, String str) {
        // Code 200 is treated as success, and any other code shows str as a toast. The default
        // branch serves message backup, 17 group remarks and 23 account deletion.
        switch (a_5) {
            default:
                BackupRestoreMessageActivity backupRestoreMessageActivity = (BackupRestoreMessageActivity) this.b;
                // After the toast, the start button is restored to full alpha and re-enabled and
                // the loading view is hidden, whatever the outcome, so another attempt can start.
                if (i != 200) {
                    backupRestoreMessageActivity.showToast(str);
                } else {
                    backupRestoreMessageActivity.showToast(com.chat.rtc.R.string.str_success);
                }
                ((BackupMessageBinding) BackupRestoreMessageActivity.getBinding(backupRestoreMessageActivity)).startButton.setAlpha(1f);
                ((BackupMessageBinding) BackupRestoreMessageActivity.getBinding(backupRestoreMessageActivity)).startButton.setEnabled(true);
                ((BackupMessageBinding) BackupRestoreMessageActivity.getBinding(backupRestoreMessageActivity)).loadingContainer.setVisibility(View.GONE);
                break;
            case 17:
                WKSetGroupRemarkActivity wkSetGroupRemarkActivity = (WKSetGroupRemarkActivity) this.b;
                if (i != 200) {
                    wkSetGroupRemarkActivity.showToast(str);
                } else {
                    // On success the screen closes; on failure it stays open so the remark can be
                    // edited again.
                    wkSetGroupRemarkActivity.finish();
                }
                break;
            case 23:
                DestroyAccountActivity destroyAccountActivity = (DestroyAccountActivity) this.b;
                if (i != 200) {
                    destroyAccountActivity.showToast(str);
                } else {
                    // On success the user moves on to the code input screen, and this screen is
                    // finished so back navigation skips it.
                    Intent intent = new Intent(destroyAccountActivity, InputDestroyAccountCodeActivity.class);
                    destroyAccountActivity.startActivity(intent);
                    destroyAccountActivity.finish();
                }
                break;
        }
    }

    /**
     * b is a DispatchCallback whose target holds a WeakReference to the screen; once that screen
     * has been collected, the result is dropped. Code 200 puts the list into the
     * DeviceManageActivity adapter. Any other code hides loading and shows str as an error.
     */
    public void onListResult(String str, int i, List list) {
        WeakReference weakReference = (WeakReference) ((DispatchCallback) this.b).target;
        if (i == 200) {
            if (weakReference.get() != null) {
                ((DeviceManageActivity) ((LoadingView) weakReference.get())).adapter.setList(list);
                return;
            }
            return;
        }
        // Failures are dropped too when the screen is gone, so no call is made on a null view.
        if (weakReference.get() == null) {
            return;
        }
        ((LoadingView) weakReference.get()).hideLoading();
        ((LoadingView) weakReference.get()).showError(str);
    }

    @Override
    public Object i(h_2 task) {
        // a_5 0 forwards b and the task to CrashlyticsWorker.e, and any other id forwards them to
        // FirebaseRemoteConfig.e. The result is returned unchanged.
        switch (a_5) {
            case 0:
                return CrashlyticsWorker.e((g) this.b, task);
            default:
                return FirebaseRemoteConfig.e((ec.p_2) this.b, task);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is ignored; the call only closes the screen in b and returns null.
        DisconnectScreenSaverActivity disconnectScreenSaverActivity = (DisconnectScreenSaverActivity) this.b;
        disconnectScreenSaverActivity.finish();
        return null;
    }

    @Override
    public void j(BaseQuickAdapter adapter, View view, int i) {
        // Item-tap handler: 11 opens the chat for a message in the sender list, 12 serves the
        // member search, and any other id the message search results.
        switch (a_5) {
            case 11:
                ChatWithFromUIDActivity activity = (ChatWithFromUIDActivity) this.b;
                WKMsg msg = (WKMsg) adapter.getData().get(i);
                if (msg != null) {
                    // The chat is opened in the activity's channelId with the tapped message's
                    // orderSeq, and dispatched under the "chat_show_chat_view" key; a null message
                    // is ignored.
                    ChatMessage chatMessage = new ChatMessage(activity, activity.channelId, (byte) 2, msg.orderSeq, false);
                    ChatManager.instance.dispatch(chatMessage, "chat_show_chat_view");
                }
                break;
            case 12:
                SearchAllMembersActivity searchAllMembersActivity = (SearchAllMembersActivity) this.b;
                // Both search cases wrap the tap in ClickUtils.singleClick with an
                // ItemClickHandler; the trailing 3 and 5 keep the two handlers apart.
                ClickUtils.singleClick(view, new ItemClickHandler(adapter, i, searchAllMembersActivity, 3));
                break;
            default:
                SearchMsgResultActivity activity1 = (SearchMsgResultActivity) this.b;
                ClickUtils.singleClick(view, new ItemClickHandler(activity1, adapter, i, 5));
                break;
        }
    }

    @Override
    public EventSource newEventSource(Request request, EventSourceListener eventSourceListener) {
        // A new factory is created from the OkHttpClient in b on every call, and the request and
        // listener are passed to it unchanged.
        return EventSources.createFactory((OkHttpClient) this.b).newEventSource(request, eventSourceListener);
    }

    @Override
    public void onMainThread() {
        // Id 7 passes b as a List to ChannelMembersManager.g; any other id passes b as a
        // RobotManager to RobotManager.a.
        switch (a_5) {
            case 7:
                ChannelMembersManager.g((List) this.b);
                break;
            default:
                RobotManager.a((RobotManager) this.b);
                break;
        }
    }

    @Override
    public void onResult(List list, boolean flag) {
        WKAllMembersActivity activity = (WKAllMembersActivity) this.b;
        // The first page (page 1) is always shown. Later pages are shown only when flag is true.
        if (activity.page == 1) {
            activity.showMembers(list);
        } else if (flag) {
            activity.showMembers(list);
        }
    }

    @Override
    public void onResult(WKChannel wkChannel) {
        // Forwards the manager held in b together with the channel to ChannelManager.b.
        ChannelManager.b((ChannelManager) this.b, wkChannel);
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        ((StatsCallback) this.b).onSuccess(report);
    }

    @Override
    public h_2 then(Object obj) {
        // The fetch response held in b is combined with the incoming container through
        // ConfigFetchHandler.b, and its task is returned.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.b, (ConfigContainer) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The state in b keeps the last merged insets in c and d, plus a list in b. Two readings
        // from f and two from g are merged pairwise with b1.c_2.b before being compared with the
        // stored pair.
        j1.d_2 state = (j1.d_2) this.b;
        ArrayList list = state.b;
        l2_2 impl = insets.a;
        b1.c_2 mainInsets = impl.f(519);
        b1.c_2 extraInsets = impl.f(64);
        b1.c_2 maxInsets = b1.c_2.b(mainInsets, extraInsets);
        b1.c_2 mainIgnoring = impl.g(519);
        b1.c_2 extraIgnoring = impl.g(64);
        b1.c_2 maxIgnoring = b1.c_2.b(mainIgnoring, extraIgnoring);
        // only react when the combined insets changed
        if (!maxInsets.equals(state.c) || !maxIgnoring.equals(state.d)) {
            // Both values are stored before the list is walked, so the next dispatch compares
            // against these.
            state.c = maxInsets;
            state.d = maxIgnoring;
            for (int i = list.size() - 1; i >= 0; i--) {
                ArrayList entries = ((j1.a_2) list.get(i)).a;
                int last = entries.size() - 1;
                if (last >= 0) {
                    throw com.canhub.cropper.c_2.g(last, entries);
                }
            }
        }
        // The insets are returned to the caller as received.
        return insets;
    }
}
