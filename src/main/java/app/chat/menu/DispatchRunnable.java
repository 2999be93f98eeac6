/*
 * Runs one of many small UI and setup tasks, chosen by an integer mode, on a single target object
 * that each branch casts to the type it needs. Nothing happens until run is called, and a mode
 * paired with a target of the wrong type fails there with ClassCastException. The branches include
 * scrolling and finishing screens, emoji and native setup, tearing down sessions, syncing robot
 * versions, measuring cache size, starting a repeating timer over a list, and a voice-level loop
 * that blocks its thread. Any mode from 29 upward falls through to the default branch, which
 * refreshes a member list.
 */
package app.chat.menu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.impl.k0_2;

import com.amap.api.mapcore.util.c1_2;
import com.amap.api.mapcore.util.m2_2;
import com.chat.advanced.ui.search.ChatWithDateActivity;
import com.chat.base.utils.CommonUtils;
import com.chat.file.ChatFileActivity;
import com.chat.groupmanage.ui.ChooseNormalMembersActivity;
import com.chat.login.ui.InputLoginAuthVerifCodeActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKRegisterActivity;
import com.chat.sticker.entity.Sticker;
import com.chat.sticker.entity.StickerDetail;
import com.chat.uikit.group.ChooseVideoCallMembersActivity;
import com.chat.uikit.group.DeleteGroupMemberActivity;
import com.chat.uikit.robot.entity.WKRobotEntity;
import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.view.voice.AudioRecordManager$RecordStatus;
import com.chat.uikit.view.voice.LineWaveVoiceView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.xiaomi.mipush.sdk.q_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKRobot;

import app.conference.ChatMsgItem;
import app.conference.PeerState;
import appcontext.AppContextHolder;
import app.ui.binding2.SearchChatMsgWithDateBinding;
import app.callback3.CallbackTarget;
import chatmodel.ClickItem;
import chatmodel.MenuClickListener;
import drawables.DrawableUtils;
import emoji.EmojiCache;
import emoji.EmojiEntry;
import emoji.EmojiXmlHandler;
import emoji.Emojis;
import helper.VoiceRecorder;
import manager.ChatManager;
import render.thread.LottieFrameTask;
import result.ResultCallback;
import robots.RobotModel;
import session.Session;
import session.SessionConnection;
import session.SessionListener;
import session.SessionManager;
import stickers.StickerStore;
import theme.PopupColors;
import timing.ListTimerTask;
import viewutil.ViewWrapper;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

import org.telegram.ui.Components.RLottieDrawable;
import org.xml.sax.SAXException;

import rtc.conference.MultiCallWaitingAnswerActivity;
import rtc.p2p.P2PVideoCallWaitingAnswerActivity;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run; values 0 to 28 have their own cases and every other value takes the
     * default.
     */
    public final int mode;
    /**
     * Its type depends on mode; each branch casts it, some to an object holding the real receiver.
     */
    public final Object target;

    public DispatchRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only target and mode are stored, so the object is used just as the two-argument constructor
     * would leave it.
     */
    public DispatchRunnable(Object owner, Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:{
                ChatWithDateCallback callback = (ChatWithDateCallback) target;
                // The activity's adapter gives the last index; the list is scrolled there and then
                // made visible, so it first shows at the bottom.
                ChatWithDateActivity activity = (ChatWithDateActivity) callback.activity;
                ((SearchChatMsgWithDateBinding) ChatWithDateActivity.getBinding(activity)).recyclerView.scrollToPosition(activity.adapter.getData().size() - 1);
                ((SearchChatMsgWithDateBinding) ChatWithDateActivity.requireBinding(activity)).recyclerView.setVisibility(View.VISIBLE);
            }
            break;
            case 1:{
                // The emoji setup runs against the application passed in as target, while the
                // emoji XML is read through the context held by AppContextHolder.
                Application app = (Application) target;
                c1_2 manager = Emojis.manager;
                manager.getClass();
                Context appContext = AppContextHolder.INSTANCE.getContext();
                // The SAX handler is given the shared emoji manager, so parsed entries land on
                // that manager.
                EmojiXmlHandler handler = new EmojiXmlHandler(manager);
                InputStream in = null;
                try {
                    try {
                        in = appContext.getAssets().open("emoji/emoji.xml");
                        // The stream is closed on success, on IO or parse errors, and on any other
                        // throwable, which is rethrown after closing; parse errors are only
                        // printed, so setup continues with whatever entries were read.
                        Xml.parse(in, Xml.Encoding.UTF_8, handler);
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                    } catch (IOException | SAXException e) {
                        e.printStackTrace();
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                    }
                } catch (Throwable th) {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    throw th;
                }
                ArrayList arrayList = (ArrayList) manager.c_3;
                // The alternation is built only when none is stored yet; entries with codes x and
                // y give the string (x|y), and an empty entry list gives ().
                if (TextUtils.isEmpty((String) manager.a_5)) {
                    StringBuilder sb = new StringBuilder("(");
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        // A bar goes before every code except the first, found by checking whether
                        // the text still ends with the opening parenthesis.
                        if (!sb.toString().endsWith("(")) {
                            sb.append("|");
                        }
                        sb.append(((EmojiEntry) arrayList.get(i)).code);
                    }
                    sb.append(")");
                    manager.a_5 = sb.toString();
                }
                // The pattern is compiled from the stored string every time, even when the string
                // was already there.
                manager.b = Pattern.compile((String) manager.a_5);
                // A cache of size 1024 is created afresh, replacing any earlier one on the
                // manager.
                manager.e = new EmojiCache(1024);
                try {
                    // Only Exception is caught here, so a failure reported as an Error passes
                    // through.
                    System.loadLibrary("tmessages.40");
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                app.getApplicationContext();
                float density = app.getApplicationContext().getResources().getDisplayMetrics().density;
                // A Handler bound to the main looper is stored in a static field, letting code
                // elsewhere post work to the main thread.
                androidx.camera.core.impl.utils.executor.j_2.c = new Handler(app.getApplicationContext().getMainLooper());
            }
            break;
            case 2:
                ((ChooseVideoCallMembersActivity) target).finish();
                break;
            case 3:
                // The activity is reached through the wrapper's field, then its list is refreshed.
                ChooseVideoCallMembersActivity chooseVideoCallMembersActivity = (ChooseVideoCallMembersActivity) ((m2_2) target).b;
                chooseVideoCallMembersActivity.refreshList();
                break;
            case 4:{
                DeleteGroupMemberActivity deleteActivity = (DeleteGroupMemberActivity) target;

                // A window token is needed to hide the keyboard; with no focused view a fresh View
                // stands in, and the call is skipped if the input method service is missing.
                View localView = deleteActivity.getCurrentFocus();
                if (localView == null) {
                    localView = new View(deleteActivity);
                }

                InputMethodManager localInputMethodManager = (InputMethodManager) deleteActivity.getSystemService("input_method");
                if (localInputMethodManager != null) {
                    localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                }

                // The result is set before finish so the caller receives RESULT_OK.
                deleteActivity.setResult(Activity.RESULT_OK);
                deleteActivity.finish();
            }
            break;
            case 5:
                // The target only wraps the activity; its list is refreshed through the wrapper.
                DeleteGroupMemberActivity deleteGroupMemberActivity = (DeleteGroupMemberActivity) ((CallbackTarget) target).target;
                deleteGroupMemberActivity.refreshList();
                break;
            case 6:{
                MainThreadDisposable disposable = (MainThreadDisposable) target;
                disposable.a();
            }
            break;
            case 7:{
                ResultCallback listener = (ResultCallback) target;
                // A null listener is skipped; otherwise it gets a success with a null value.
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }
            break;
            case 8:{
                SessionManager sessionManager = (SessionManager) target;
                // Each session is closed before the map is cleared, so none is left open once its
                // entry is gone.
                Iterator iterator = sessionManager.sessionMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String serviceName = (String) iterator.next();
                    ((Session) sessionManager.sessionMap.get(serviceName)).close();
                }

                sessionManager.sessionMap.clear();
                sessionManager.pendingRequests.clear();
                sessionManager.activeRequests.clear();
                sessionManager.currentSession = null;
                sessionManager.config = null;
                // Only lastResult is cleared under the lock; the other fields are reset without
                // it.
                synchronized (sessionManager.lock) {
                    sessionManager.lastResult = null;
                }

                // Listeners are told of the reset only after all state is cleared, so any of them
                // reading the manager sees it empty.
                Iterator iterator2 = ((List) sessionManager.listeners).iterator();
                while (iterator2.hasNext()) {
                    ((SessionListener) iterator2.next()).onReset();
                }
            }
            break;
            case 9:
                ((SessionConnection)((Session)target).connection).release();
                break;
            case 10:
                ((k0_2) target).d();
                break;
            case 11:
                // The wrapped view is removed only when its parent is a ViewGroup; a detached view
                // is left alone.
                View child = ((ViewWrapper)target).view;
                ViewParent parent = child.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(child);
                }
                break;
            case 12:
                ArrayList arrayList = (ArrayList) target;
                // The timer and a counter starting at 0 go into one-element arrays so the task can
                // change the count and reach the same Timer across runs.
                Timer[] timers = {new Timer()};
                int[] initialRepeat = {0};
                // The task first runs at once, then every 100 ms.
                timers[0].schedule(new ListTimerTask(initialRepeat, arrayList, timers), 0L, 100L);
                break;
            case 13: {
                WKChannel channel = (WKChannel) target;

                boolean shouldSend = false;
                ArrayList<WKRobotEntity> robotEntities = new ArrayList<>();

                // A channel whose robot flag is 1 is itself a robot and is added with its locally
                // stored version, or 0 when none is stored.
                if (channel.robot == 1) {
                    WKRobotEntity robotEntity = new WKRobotEntity();
                    robotEntity.robot_id = channel.channelID;
                    WKRobot robot = WKIM.getInstance().getRobotManager().getWithRobotID(channel.channelID);
                    if (robot != null) {
                        robotEntity.version = robot.version;
                    } else {
                        robotEntity.version = 0;
                    }
                    robotEntities.add(robotEntity);
                    shouldSend = true;
                }

                // For channel type 2, every robot member is added; with local robots r1 at version
                // 5 and members r1 and r2, the list gets r1 with 5 and r2 with 0.
                if (channel.channelType == 2) {
                    List<WKChannelMember> robotMembers = WKIM.getInstance().getChannelMembersManager()
                            .getRobotMembers(channel.channelID, channel.channelType);

                    if (CommonUtils.isListNotEmpty(robotMembers)) {
                        ArrayList<String> robotIds = new ArrayList<>();
                        for (WKChannelMember member : robotMembers) {
                            robotIds.add(member.memberUID);
                        }

                        List<WKRobot> list = WKIM.getInstance().getRobotManager().getWithRobotIds(robotIds);
                        if (CommonUtils.isListNotEmpty(list)) {
                            for (String robotId : robotIds) {
                                long version = 0;
                                // The inner loop stops at the first local robot with a matching
                                // ID, so with duplicate IDs the first version wins.
                                for (WKRobot w : list) {
                                    if (robotId.equals(w.robotID)) {
                                        version = w.version;
                                        break;
                                    }
                                }
                                robotEntities.add(new WKRobotEntity(robotId, version));
                            }
                        } else {
                            for (String robotId : robotIds) {
                                robotEntities.add(new WKRobotEntity(robotId, 0L));
                            }
                        }
                        shouldSend = true;
                    }
                }

                // The sync runs only when one of the two checks added at least one robot.
                if (shouldSend && CommonUtils.isListNotEmpty(robotEntities)) {
                    RobotModel.INSTANCE.syncRobots(1, robotEntities);
                }
            }
            break;
            case 14:{
                InputConfirmPopupView popupView = (InputConfirmPopupView) target;
                // The backgrounds are sized to the view's measured width, so nothing is set until
                // it has been measured wider than zero.
                if (popupView.w.getMeasuredWidth() > 0) {
                    Context context = popupView.getContext();
                    // The unfocused background is grey and the focused one uses the shared accent
                    // colour.
                    BitmapDrawable unfocusedDrawable = DrawableUtils.createBitmapDrawable(context, popupView.w.getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable focusedDrawable = DrawableUtils.createBitmapDrawable(context, popupView.w.getMeasuredWidth(), PopupColors.accentColor);
                    View view = popupView.w;
                    StateListDrawable stateSelector = new StateListDrawable();
                    // The focused state goes first because the empty state set matches any state;
                    // added first, it would also cover the focused case.
                    stateSelector.addState(new int[] { android.R.attr.state_focused }, focusedDrawable);
                    stateSelector.addState(new int[] { }, unfocusedDrawable);
                    view.setBackgroundDrawable(stateSelector);
                }
            }
            break;
            case 15:
                String filePath = (String) target;
                q_2.o(new File(filePath));
                break;
            case 16:
                StickerDetail stickerDetail = (StickerDetail) target;
                StickerStore instance = StickerStore.INSTANCE;
                List<Sticker> list = stickerDetail.getList();
                instance.getClass();
                // Saves the detail's sticker list through the store's static method.
                StickerStore.saveStickers(list);
                break;
            case 17:
                ((CarouselLayoutManager) target).v();
                break;
            case 18:{
                Activity verifyActivity = (InputLoginAuthVerifCodeActivity) target;
                verifyActivity.setResult(Activity.RESULT_OK);
                verifyActivity.finish();
            }
            break;
            case 19:{
                WKLoginActivity activity = (WKLoginActivity) target;
                // Every registered login menu item with a click listener is run, null listeners
                // are skipped, and the activity then finishes even when no items exist.
                ArrayList<ClickItem> items = ChatManager.INSTANCE.getItems(null, "login_menus");
                if (CommonUtils.isListNotEmpty(items)) {
                    for (ClickItem item : items) {
                        MenuClickListener listener = (MenuClickListener) item.c;
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }
                activity.finish();
            }
            break;
            case 20:{
                Activity registerActivity = (WKRegisterActivity) target;
                // Same steps as the login case: run the listeners of each login menu item, then
                // finish the register screen.
                ArrayList<ClickItem> items = ChatManager.INSTANCE.getItems(null, "login_menus");
                if (CommonUtils.isListNotEmpty(items)) {
                    for (ClickItem item : items) {
                        MenuClickListener listener = (MenuClickListener) item.c;
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }
                registerActivity.finish();
            }
            break;
            case 21:{
                SettingActivity settingActivity = (SettingActivity) target;
                try {
                    File internalCache = settingActivity.getCacheDir();
                    // The internal cache size is counted first; the external cache is added only
                    // while external storage is mounted.
                    long internalCacheSize = CommonUtils.getDirectorySize(internalCache);

                    File externalCache;
                    long totalCacheSize;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        externalCache = settingActivity.getExternalCacheDir();
                        long externalCacheSize = CommonUtils.getDirectorySize(externalCache);
                        totalCacheSize = internalCacheSize + externalCacheSize;
                    } else {
                        totalCacheSize = internalCacheSize;
                    }

                    settingActivity.cacheSize = CommonUtils.formatFileSize(totalCacheSize);
                    // A formatted size of "0.0Byte" is shown as "0.00M" instead.
                    if (settingActivity.cacheSize.equalsIgnoreCase("0.0Byte")) {
                        settingActivity.cacheSize = "0.00M";
                    }
                    // The result is passed on as message 1 on the activity's handler; any failure
                    // while measuring is only printed and nothing is sent.
                    settingActivity.handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 22:{
                Runnable task = (Runnable) target;
                // A null task is skipped.
                if (task != null) {
                    task.run();
                }
            }
            break;
            case 23: {
                LottieFrameTask lottieTask = (LottieFrameTask) target;
                if (lottieTask.drawable.n != null) {
                    long timeElapsed = lottieTask.drawable.F;
                    RLottieDrawable drawable = lottieTask.drawable;
                    RLottieDrawable.a(drawable.a, drawable.b, timeElapsed);
                    RLottieDrawable.M.post(lottieTask.drawable.I);
                }
            }
            break;
            case 24:{
                MultiCallWaitingAnswerActivity callActivity = (MultiCallWaitingAnswerActivity) target;
                // The hang-up sound is played through PeerState.lock before the screen closes.
                PeerState.lock.r(callActivity, "lim_rtc_hangup.wav", false);
                callActivity.finish();
            }
            break;
            case 25:{
                P2PVideoCallWaitingAnswerActivity videoCallWaitingActivity = (P2PVideoCallWaitingAnswerActivity) target;
                videoCallWaitingActivity.hangUp();
            }
            break;
            case 26:{
                Activity fileActivity = (ChatFileActivity) target;
                fileActivity.finish();
            }
            break;
            case 27: {
                com.xiaomi.push.f_2 solicitation = (com.xiaomi.push.f_2) target;
                solicitation.w();
                break;
            }
            case 28: {
                LineWaveVoiceView waveView = (LineWaveVoiceView) target;
                // Loops for as long as the view's running flag stays true, about every 100 ms, so
                // it blocks the calling thread and belongs off the main thread.
                while (waveView.running) {
                    // The level list changes only while holding the view's monitor, so other code
                    // that locks the view sees a whole shift, never half of one.
                    synchronized (waveView) {
                        VoiceRecorder recorder = VoiceRecorder.getInstance();
                        float recordAmp = 0.0f;

                        if ((AudioRecordManager$RecordStatus) recorder.status == AudioRecordManager$RecordStatus.START) {
                            try {
                                MediaRecorder mediaRecorder = (MediaRecorder) recorder.mediaRecorder;
                                // Only while recording, the peak amplitude is scaled by 32768 to
                                // roughly 0 to 1; a RuntimeException from the recorder is printed
                                // and the level stays 0.
                                recordAmp = 1.0f * (float) mediaRecorder.getMaxAmplitude() / 32768.0f;
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }

                        // Levels run from 2 to 7: amplitude 0 gives 2, and 16384 gives 0.5, which
                        // rounds 2.5 up to 3, giving 5.
                        int randomStep = 2 + Math.round(recordAmp * 5f);
                        // The new level goes in front and the last one is dropped, so the list
                        // keeps its length and older levels move one place along.
                        waveView.levels.add(0, randomStep);
                        waveView.levels.removeLast();
                    }

                    try {
                        Thread.sleep(100L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // postInvalidate may be called from a background thread and asks for a redraw
                    // on the UI thread.
                    waveView.postInvalidate();
                }
                break;
            }
            default: {
                // Reached for every mode that has no case of its own; the target wraps the
                // member-choosing activity whose list is refreshed.
                ChooseNormalMembersActivity activity = (ChooseNormalMembersActivity) ((ChatMsgItem) target).activity;
                activity.refreshList();
                break;
            }
        }
    }
}
