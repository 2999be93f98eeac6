/*
 * Lets one object stand in for many single-method callback interfaces, so a caller can pass it
 * wherever a listener, continuation or factory is expected. The constructor stores an integer kind
 * and two captured values. Each interface method casts first and second to the types it needs and
 * forwards them, with the call's own arguments, to the code that does the work. Methods shared by
 * several uses switch on kind, and their default branch takes every value not listed; the other
 * methods ignore kind. The fields are final, so each cast below is right only if the creator
 * paired the kind with matching values.
 */
package app.dispatch2;

import app.api.FriendApi;
import app.api.FriendModel;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.q_2;
import androidx.camera.core.a2_2;
import androidx.camera.core.b2_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.t0_2;
import androidx.camera.core.o1_2;
import androidx.camera.core.processing.util.GLUtils;
import androidx.camera.core.s_2;
import androidx.camera.core.t;
import androidx.camera.core.z1_2;
import androidx.fragment.app.f0_2;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.chat.advanced.ui.AllMsgReactionsPopupView;
import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.base.entity.NewFriendEntity;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.ClickCallback;
import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.PermissionCallback;
import com.chat.rtc.WKUIRTCApplication;
import com.chat.rtc.service.RTCModel;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.contacts.NewFriendsActivity;
import com.chat.uikit.fragment.ContactsFragment;
import com.funny.chat.R;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.message.WKConnection;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import chatmodel.ChatMessage;
import chatresult.OnChatChosenListener;
import chatmodel.ItemsContext;
import chatmodel.ListCallbackHolder;
import status.CompletionCallback;
import chatmodel.TypedList;
import chatmodel.TypedTarget;
import db.AppContextHolder;
import app.chatui.ChatForwardHelper;
import app.chatui.DefaultForwardState;
import forward.ForwardStateHolder;
import glcheck.GlChecks;
import listeners.ItemClickListener;
import listeners.ItemSelectedListener;
import manager.ChatManager;
import app.chat.menu.DateSearchAdapter;
import app.chat.menu.NavigationClickListener;
import app.chat.menu.SearchItem;
import menu.SearchResultAdapter;
import popup.Snackbars;
import reactions.ReactionAdapter;
import reactions.ReactionItem;
import render.FrameRenderer;
import render.ImageSinkHolder;
import results.ResultCallback;
import tasks.TaskContinuation;
import tasks.TaskResult;

// Callback shared by many call sites: kind picks the behaviour, first and second hold the captured values.
public final class TaggedCallback implements ClickCallback, PopupMenuItem.IClick, androidx.concurrent.futures.k_2, s0_2,
        ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory,
        RTCModel.IGetRoomID, ResultCallback, a2_2, ItemClickListener, TaskContinuation, IUploadAttacResultListener,
        CompletionCallback, ItemSelectedListener, ObservableOnSubscribe, OnChatChosenListener {

    /**
     * Chooses the branch in the methods that switch; a value that matches no case silently takes
     * that switch's default branch.
     */
    public final int kind;
    /**
     * Its type depends on which interface method runs and, where that method switches, on kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, second, kind, which differs from the order the fields are declared
     * in.
     */
    public TaggedCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 18 and swaps the order: the list goes to second and the TypedList to first,
     * which is how onBack casts them back.
     */
    public TaggedCallback(ArrayList list, TypedList typedList) {
        kind = 18;
        second = list;
        first = typedList;
    }

    /**
     * Kind 2 posts a task to the executor taken from first's d field, passing the context, the
     * completer and a timestamp, and returns a fixed label. Every other kind stores the completer
     * in the AtomicReference held in second and returns a label built from the request's hash
     * code.
     */
    @Override
    public Object B(androidx.concurrent.futures.j_2 completer) {
        switch (kind) {
            case 2:
                t camera = (t) first;
                Context context = (Context) second;
                Executor executor = camera.d;
                // The timestamp is read before the task is posted, so the task gets the time of
                // the call, not the time the executor runs it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new s_2(camera, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            default:
                b2_2 request = (b2_2) first;
                ((AtomicReference) second).set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
        }
    }

    /**
     * Looks for a contacts row whose channel has the incoming channelID and channelType, copies
     * the incoming display and presence fields onto that row's channel in place, and emits the row
     * index. If no row matches, nothing is emitted, and this method neither completes nor errors
     * the emitter.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        ContactsFragment fragment = (ContactsFragment) first;
        WKChannel channel = (WKChannel) second;
        int size = fragment.adapter.getData().size();
        for (int i = 0; i < size; i++) {
            // Rows without a channel are skipped. The id alone is not enough; the channel type
            // must match too.
            if (fragment.adapter.getData().get(i).channel != null
                    && fragment.adapter.getData().get(i).channel.channelID.equals(channel.channelID)
                    && fragment.adapter.getData().get(i).channel.channelType == channel.channelType) {
                // Only these nine fields are copied. The row keeps its own channel object and its
                // other fields, and only its index is emitted.
                fragment.adapter.getData().get(i).channel.channelName = channel.channelName;
                fragment.adapter.getData().get(i).channel.channelRemark = channel.channelRemark;
                fragment.adapter.getData().get(i).channel.mute = channel.mute;
                fragment.adapter.getData().get(i).channel.top = channel.top;
                fragment.adapter.getData().get(i).channel.avatar = channel.avatar;
                fragment.adapter.getData().get(i).channel.remoteExtraMap = channel.remoteExtraMap;
                fragment.adapter.getData().get(i).channel.online = channel.online;
                fragment.adapter.getData().get(i).channel.lastOffline = channel.lastOffline;
                fragment.adapter.getData().get(i).channel.deviceFlag = channel.deviceFlag;
                // Returning at the first match means at most one index is emitted per
                // subscription.
                emitter.onNext(i);
                return;
            }
        }
    }

    /**
     * Kind 16 passes the Parameters in first and an int array in second to one
     * DefaultTrackSelector helper. Every other kind passes a String in second to a different
     * helper. The renderer index, group and format support array go through unchanged.
     */
    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        switch (kind) {
            case 16:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) first, (int[]) second, rendererIndex, trackGroup, formatSupports);
            default:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) first, (String) second, rendererIndex, trackGroup, formatSupports);
        }
    }

    /**
     * The incoming value is not used; the call forwards the holder in first to the d method of the
     * receiver held in second.
     */
    @Override
    public void d(t0_2 value) {
        o1_2 holder = (o1_2) first;
        s0_2 receiver = (s0_2) second;
        receiver.d(holder);
    }

    /**
     * Taps on a date cell. It clears the old highlight in the date adapter, marks the tapped
     * position in the result adapter and asks the chat manager to show the chat. The same position
     * indexes both the clicked adapter and searchResultAdapter, so the two must hold matching
     * items at that index.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.j_2 adapter, View view, int position) {
        DateSearchAdapter dateSearchAdapter = (DateSearchAdapter) first;
        SearchResultAdapter searchResultAdapter = (SearchResultAdapter) second;
        SearchItem item = (SearchItem) adapter.getData().get(position);
        // Days without messages (and blank cells) are ignored, and no selection changes.
        if (item == null || item.count <= 0) {
            return;
        }
        // Clear the previous selection in every group
        int size = dateSearchAdapter.getData().size();
        // In each group only the first expanded child is cleared, and only that group's row is
        // refreshed. Example: groups of 3 and 4 children where child 2 of group 0 was expanded
        // give exactly one notifyItemChanged(0).
        for (int i = 0; i < size; i++) {
            if (((SearchItem) dateSearchAdapter.getData().get(i)).children != null) {
                int childCount = ((SearchItem) dateSearchAdapter.getData().get(i)).children.size();
                for (int j = 0; j < childCount; j++) {
                    if (((SearchItem) ((SearchItem) dateSearchAdapter.getData().get(i)).children.get(j)).expanded) {
                        ((SearchItem) ((SearchItem) dateSearchAdapter.getData().get(i)).children.get(j)).expanded = false;
                        dateSearchAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
        ((SearchItem) searchResultAdapter.getData().get(position)).expanded = true;
        searchResultAdapter.notifyItemChanged(position);
        // The chat opens at the day's first message.
        ChatMessage chatMessage = new ChatMessage((q_2) dateSearchAdapter.getContext(), dateSearchAdapter.title, dateSearchAdapter.kind, item.orderSeq, false);
        ChatManager.instance.invoke(chatMessage, "chat_show_chat_view");
    }

    /**
     * Picks YUV input only when both the request's c.a() check and the info's d flag hold;
     * otherwise it uses DEFAULT. After the state and owner checks, the renderer is reconfigured
     * with its existing config only if the format actually changes, so repeated calls with the
     * same format do nothing.
     */
    @Override
    public void f(z1_2 info) {
        ImageSinkHolder imageSinkHolder = (ImageSinkHolder) first;
        b2_2 request = (b2_2) second;
        GLUtils.InputFormat inputFormat = GLUtils.InputFormat.DEFAULT;
        if (request.c.a() && ((androidx.camera.core.k_2) info).d) {
            inputFormat = GLUtils.InputFormat.YUV;
        }
        FrameRenderer surfaceProcessor = imageSinkHolder.renderer;
        GlChecks.checkState(true, surfaceProcessor.state);
        GlChecks.checkOwner(surfaceProcessor.owner);
        if (surfaceProcessor.inputFormat != inputFormat) {
            surfaceProcessor.inputFormat = inputFormat;
            surfaceProcessor.reconfigure(surfaceProcessor.config);
        }
    }

    /**
     * Passes the result code and message, with the captured TypedTarget and String, to the
     * application's request-result handler.
     */
    @Override
    public void onComplete(int code, String message) {
        WKUIRTCApplication.onRequestResult((TypedTarget) first, (String) second, code, message);
    }

    /**
     * Kinds 23 and 24 continue a ConfigFetchHandler task using a captured Date or HashMap. Every
     * other kind passes the ConfigRealtimeHttpClient and a second, captured task along with the
     * current one. Whatever the helper returns becomes this continuation's result.
     */
    @Override
    public Object then(TaskResult task) {
        switch (kind) {
            case 23:
                return ConfigFetchHandler.c((ConfigFetchHandler) first, (Date) second, task);
            case 24:
                return ConfigFetchHandler.d((ConfigFetchHandler) first, (HashMap) second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) first, (TaskResult) second, task);
        }
    }

    /**
     * Runs one listener-set event. First always holds the EventTime, second holds the payload
     * whose type kind selects, and the listener the set supplies is passed on as an
     * AnalyticsListener. Any kind outside 5, 6 and 8 to 14 reaches the default branch, which
     * expects TrackSelectionParameters.
     */
    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 5:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) first, (PlaybackParameters) second, (AnalyticsListener) listener);
                return;
            case 6:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) listener);
                return;
            case 8:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) first, (AudioAttributes) second, (AnalyticsListener) listener);
                return;
            case 9:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) first, (Metadata) second, (AnalyticsListener) listener);
                return;
            case 10:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) first, (Tracks) second, (AnalyticsListener) listener);
                return;
            case 11:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) listener);
                return;
            case 12:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) first, (DeviceInfo) second, (AnalyticsListener) listener);
                return;
            case 13:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) first, (VideoSize) second, (AnalyticsListener) listener);
                return;
            case 14:
                DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) first, (CueGroup) second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) first, (TrackSelectionParameters) second, (AnalyticsListener) listener);
                return;
        }
    }

    /**
     * For the end of an iteration, the collector in first and the Player in second are passed
     * along with the listener and the accumulated flags; kind is not read here.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) first, (Player) second, (AnalyticsListener) listener, flags);
    }

    /**
     * Moves the single highlighted reaction to the tapped position and pages the view pager to
     * match. A null item at that position leaves both the highlight and the page as they were.
     */
    @Override
    public void onItemSelected(com.chad.library.adapter.base.j_2 adapter, View view, int position) {
        AllMsgReactionsPopupView popupView = (AllMsgReactionsPopupView) first;
        ReactionAdapter allReactionAdapter = (ReactionAdapter) second;
        ReactionItem item = (ReactionItem) adapter.getData().get(position);
        if (item != null) {
            for (int i = 0; i < allReactionAdapter.getData().size(); i++) {
                // The clear loop stops at the first selected entry, so exactly one entry stays
                // selected as long as at most one was selected before.
                if (allReactionAdapter.getData().get(i).selected) {
                    allReactionAdapter.getData().get(i).selected = false;
                    allReactionAdapter.notifyItemChanged(i);
                    break;
                }
            }
            allReactionAdapter.getData().get(position).selected = true;
            allReactionAdapter.notifyItemChanged(position);
            // The page index is the list position, so the pager's pages must be in the same order
            // as the reaction list.
            popupView.viewPager.setCurrentItem(position);
        }
    }

    /**
     * The list is cast from second and the TypedList from first, matching the swapped storage in
     * the two-argument constructor.
     */
    @Override
    public void onBack(String roomId, int code, String message) {
        WKUIRTCApplication.onRoomIdResult((ArrayList) second, (TypedList) first, roomId, code, message);
    }

    /**
     * Removes a friend request everywhere at once. The local table row is deleted first, then the
     * server call is started, and the on-screen list is updated right away without waiting for the
     * server reply.
     */
    @Override
    public void onClick() {
        NewFriendsAdapter newFriendsAdapter = (NewFriendsAdapter) first;
        NewFriendEntity entity = (NewFriendEntity) second;
        NewFriendsActivity activity = newFriendsAdapter.clickListener.activity;
        // This runs before the server call and does not depend on how that call ends.
        AppContextHolder.instance.getDatabase().delete("apply_tab", "apply_uid=?", new String[]{entity.apply_uid});
        // The server forgets the request too; a refusal is only shown.
        FriendModel.instance.request(WKBaseModel.createService(FriendApi.class).deleteApply(entity.apply_uid),
                new WKBaseModel.IRequestResultListener<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse result) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        activity.showToast(msg);
                    }
                });
        // Only the first entry with the same apply_uid is removed; if none is found, the list is
        // left unchanged.
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            if (((NewFriendEntity) activity.adapter.getData().get(i)).apply_uid.equals(entity.apply_uid)) {
                activity.adapter.removeAt(i);
                return;
            }
        }
    }

    /**
     * In both branches, a which value of 1 picks the alternative action and any other value takes
     * the usual path.
     */
    @Override
    public void onClick(int which) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ChooseContactsActivity chooseContactsActivity = (ChooseContactsActivity) first;
                ArrayList arrayList = (ArrayList) second;
                if (which == 1) {
                    ItemsContext forwardContext = new ItemsContext(chooseContactsActivity, arrayList);
                    ChatManager.instance.invoke(forwardContext, "save_label");
                    chooseContactsActivity.finish();
                    return;
                }
                // Hand the chosen contacts to the pending callback, then clear it
                ChatForwardHelper forwardListener = DefaultForwardState.defaults;
                ListCallbackHolder listCallbackHolder = forwardListener.updateListener;
                if (listCallbackHolder != null) {
                    listCallbackHolder.callback.onLoaded(arrayList);
                    // Cleared after a single use, so a later call finds it null and only finishes
                    // the activity.
                    forwardListener.updateListener = null;
                }
                // Both paths of this case finish the chooser, whichever button was pressed.
                chooseContactsActivity.finish();
                return;
            default:
                f0_2 context = (f0_2) first;
                PermissionCallback iRequestListener = (PermissionCallback) second;
                if (which == 1) {
                    Intent intent = new Intent();
                    // The standard Android app-details settings screen, opened for this app's own
                    // package.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
                // Called on every path of this branch, including after the settings screen opens,
                // so the caller always learns that the dialog closed.
                iRequestListener.onDialogClosed();
                return;
        }
    }

    /**
     * Sends the captured content to each chosen channel in turn and then shows a snackbar on the
     * root view. When the list check fails, nothing is sent and nothing is shown.
     */
    @Override
    public void onResult(ArrayList arrayList) {
        ChatImgActivity chatImgActivity = (ChatImgActivity) first;
        WKMessageContent content = (WKMessageContent) second;
        if (CommonUtils.isListNotEmpty(arrayList)) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                WKChannel channel = (WKChannel) it.next();
                // Each channel gets its own send of the same content object.
                WKIM.getInstance().getMsgManager().send(content, channel);
            }
            ViewGroup decor = (ViewGroup) chatImgActivity.findViewById(android.R.id.content).getRootView();
            Snackbars snackbar = Snackbars.make(decor, 1000, chatImgActivity.getString(R.string.is_forward));
            snackbar.setAction("", new NavigationClickListener(0));
            snackbar.show();
        }
    }

    /**
     * Forwards the upload outcome and resulting content, with the connection and message captured
     * at construction, to a static handler on WKConnection.
     */
    @Override
    public void onUploadResult(boolean success, WKMessageContent content) {
        WKConnection.a((WKConnection) first, (WKMsg) second, success, content);
    }
}
