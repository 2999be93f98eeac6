/*
 * Runnable that carries many unrelated deferred actions in one class. The kind field picks a
 * switch branch, and that branch casts target and payload to the types it needs, so a mismatched
 * kind and object pair fails at run time with ClassCastException. The branches cover: completing a
 * chained future from another future, releasing a latch after a task result, storing a notify key
 * and showing push notifications, handling Google API connection and sign-in results, buffering
 * telemetry events and perf records, reporting a nearby upload through a handler, writing tiny
 * data under a file lock, and setting up looping video playback on a camera view.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.z1_2;

import com.amap.api.services.nearby.UploadInfo;
import com.chat.video.camera.JCameraView;
import com.google.common.util.concurrent.q0_2;
import com.xiaomi.push.e1;
import com.xiaomi.push.f1_2;
import com.xiaomi.push.hq;
import com.xiaomi.push.n3_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import push.PendingNotify;
import push.PushNotifier;
import push.PushPrefs;
import push.PushRegistry;

import api.ApiConnection;
import api.ApiKey;
import api.ApiManager;
import api.SignInCoordinator;

import app.telemetry.EventRecord;
import app.telemetry.PerfRecord;

import app.bridge.ResourceCloser;

import app.net.ExceptionReporter;
import app.net.NearbySearcher;

import sync.SyncLock;

import app.stats.CleanupTask;
import app.stats.StatsManager;

import app.media2.ServiceHolder;

import app.ui.effects.MediaPreparedListener;
import app.video.CameraPreviewCallback;

import video.VideoSizeListener;

import util.log.Logger2;

import futures.ChainedFuture;
import futures.FutureUtils;

import tasks.ResultCallback;

/**
 * Runs one of several deferred actions, selected by {@code kind}.
 */
public final class TaskRunnable implements java.lang.Runnable {

    /**
     * Arguments are ordered target, payload, kind; TaskListenerDispatcher builds kind 0 runnables
     * through this form.
     */
    public TaskRunnable(Object target,
                        Object action,
                        int flag) {
        this.kind = flag;
        this.target = target;
        this.payload = action;
    }

    /**
     * Fills the same three fields, in payload, kind, target order. The boolean is never stored.
     */
    public TaskRunnable(Object payload,
                        int kind,
                        Object target,
                        boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public final int kind;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            // Any kind without its own case lands here. Payload's result is passed to target's
            // completer. Cancellation cancels the target with cancel(false), and an
            // ExecutionException forwards only its cause. The finally clears target.pending on
            // every path, including the early returns.
            default: {
                try {
                    complete((ChainedFuture) target, FutureUtils.getResult((q0_2) payload));
                    return;
                } catch (CancellationException e) {
                    ((ChainedFuture) target).cancel(false);
                    return;
                } catch (ExecutionException e) {
                    completeExceptionally(e.getCause(), (ChainedFuture) target);
                    return;
                } finally {
                    ((ChainedFuture) target).pending = null;
                }
            }
            case 0: {
                // The result is fetched only for its side effect. If the task stored an exception,
                // getResult throws out of run before countDown, so the latch held by the
                // ServiceHolder is counted down only on success.
                synchronized (((TaskListenerDispatcher) target).lock) {
                    ServiceHolder holder = (ServiceHolder) ((TaskListenerDispatcher) target).target;
                    ((CompletableTask) payload).getResult();

                    CountDownLatch completionLatch = (CountDownLatch) holder.target;
                    completionLatch.countDown();
                    break;
                }
            }
            case 1: {
                // Target must be a Callable. Its value or its exception goes to the
                // ResultCallback, so exceptions thrown by call() do not leave run.
                runCallable((ResultCallback) payload, target);
                break;
            }
            case 2: {
                // Nothing happens unless a message is pending. The key goes first into the
                // in-memory cache, and then into SharedPreferences only when load() left a
                // non-null preferences object.
                PendingNotify pendingNotify = (PendingNotify) target;
                if (pendingNotify.message != null) {
                    PushPrefs pushPrefs = PushRegistry.getPrefs();
                    long notifyKey = pendingNotify.notifyKey;
                    pushPrefs.cache.put("com.vivo.push.notify_key", notifyKey);
                    pushPrefs.load();
                    if (pushPrefs.preferences != null) {
                        SharedPreferences.Editor editor = pushPrefs.preferences.edit();
                        editor.putLong("com.vivo.push.notify_key", notifyKey);
                        PushPrefs.apply(editor);
                    }
                    // The notifications use the list passed as payload.
                    PushNotifier.showNotifications(pendingNotify.context, (List) payload, pendingNotify.message, pendingNotify.notifyKey, pendingNotify.extras, pendingNotify.flags);
                }
                break;
            }
            case 3: {
                // Handles a connection result for one API key. The case does nothing when the
                // manager has no connection registered for that key.
                z1_2 connectionHandler = (z1_2) target;
                com.google.android.gms.common.b_2 connectionResult = (com.google.android.gms.common.b_2) payload;
                com.google.android.gms.common.api.c_2 client = (com.google.android.gms.common.api.c_2) connectionHandler.c;
                ApiConnection connection = (ApiConnection) ((ApiManager) connectionHandler.g).connections.get((ApiKey) connectionHandler.d);
                if (connection == null) {
                    return;
                }

                if (connectionResult.isSuccess()) {
                    // Setting b marks the connection as up; kind 4 reads this flag to decide
                    // whether to call g immediately or leave account and scopes for this case to
                    // use.
                    connectionHandler.b = true;
                    if (client.e()) {
                        if (connectionHandler.b) {
                            com.google.android.gms.common.internal.i_2 signInAccount = (com.google.android.gms.common.internal.i_2) connectionHandler.e;
                            if (signInAccount != null) {
                                client.g(signInAccount, (Set) connectionHandler.f);
                            }
                        }

                    } else {
                        // If f() or g throws SecurityException, the error is logged and a(...) is
                        // called with the message. A connection result built with code 10 then
                        // goes to onConnectionFailed instead of the original result.
                        try {
                            client.g(null, client.f());
                        } catch (SecurityException e) {
                            android.util.Log.e("GoogleApiManager", "Failed to get service from broker. ", e);

                            client.a("Failed to get service from broker.");
                            connection.onConnectionFailed(new com.google.android.gms.common.b_2(10), null);
                        }
                    }

                } else {
                    // A failed result is passed unchanged to the connection.
                    connection.onConnectionFailed(connectionResult, null);
                }
                break;
            }
            case 4: {
                com.google.android.gms.common.internal.s_2 resolveAccountResponse;
                com.google.android.gms.common.b_2 resolveAccountResult;
                // Handles a sign-in result. A failed sign-in goes to the handler's h. A success
                // whose account resolution failed is logged and also goes to h. Otherwise the
                // account and scopes are stored on the handler.
                SignInCoordinator coordinator = (SignInCoordinator) target;
                com.google.android.gms.signin.internal.f_2 signInResult = (com.google.android.gms.signin.internal.f_2) payload;
                com.google.android.gms.common.b_2 signInConnectionResult = signInResult.zaa();
                if (signInConnectionResult.isSuccess()) {
                    resolveAccountResponse = signInResult.zab();
                    com.google.android.gms.common.internal.b0_2.h(resolveAccountResponse);
                    resolveAccountResult = resolveAccountResponse.zaa();
                    if (!resolveAccountResult.isSuccess()) {
                        String msg = String.valueOf(resolveAccountResult);
                        android.util.Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(msg), new Exception());
                        coordinator.connectionHandler.h(resolveAccountResult);

                    } else {
                        z1_2 connectionHandler = coordinator.connectionHandler;
                        com.google.android.gms.common.internal.i_2 account = resolveAccountResponse.zab();
                        Set scopes = coordinator.scopes;
                        // The returned value is unused; the call throws NullPointerException if
                        // the handler is null.
                        connectionHandler.getClass();
                        if (account != null && scopes != null) {
                            connectionHandler.e = account;
                            connectionHandler.f = scopes;
                            // b is set by kind 3 after a successful connection. If it is not yet
                            // set, e and f stay stored and kind 3 uses them when the connection
                            // succeeds.
                            if (connectionHandler.b) {
                                ((com.google.android.gms.common.api.c_2) connectionHandler.c).g(account, scopes);
                            }
                        } else {
                            // A null account or null scopes is reported to h as a result built
                            // with code 4.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connectionHandler.h(new com.google.android.gms.common.b_2(4));
                        }
                    }
                } else {
                    coordinator.connectionHandler.h(signInConnectionResult);
                }
                // The sign-in client is disconnected after every outcome of this case.
                coordinator.signInClient.disconnect();
                break;
            }
            case 5: {
                // Appends the event to the buffer list for its channel, then either flushes at
                // once or schedules a CleanupTask of type 0.
                StatsManager stats = (StatsManager) target;
                EventRecord r = (EventRecord) payload;
                e1 eventBuffer = stats.eventWriter;
                if (eventBuffer != null) {
                    if (eventBuffer.b != null) {
                        String serviceChannel = String.valueOf(r.channel);
                        ArrayList records = (ArrayList) eventBuffer.b.get(serviceChannel);
                        if (records == null) {
                            records = new ArrayList();
                        }
                        records.add(r);
                        // The put is needed for a newly created list; for an existing list it
                        // stores the same object again.
                        eventBuffer.b.put(serviceChannel, records);
                    }
                    // Flushing starts at 10 pending: with 9 pending the cleanup task is handed off
                    // with batchLimit instead.
                    if (stats.pendingCount() >= 10) {
                        stats.flushEvents();
                        com.xiaomi.push.f_2.a(stats.context).d(100888);
                    } else {
                        CleanupTask cleanupTask = new CleanupTask(stats, 0);
                        int batchLimit = StatsManager.batchLimit;
                        com.xiaomi.push.f_2.a(stats.context).j(cleanupTask, batchLimit);
                    }
                }
                break;
            }
            case 6: {
                // Perf records are grouped by "channel#name", and within that group by
                // ResourceCloser.buildKey.
                StatsManager stats = (StatsManager) target;
                PerfRecord perfModel = (PerfRecord) payload;
                f1_2 perfBuffer = stats.perfWriter;
                if (perfBuffer != null) {
                    if (perfBuffer.b != null) {
                        String serviceChannel = String.valueOf(perfModel.channel) + "#" + perfModel.name;
                        String cursor = ResourceCloser.buildKey(perfModel);
                        HashMap<String, Object> entries = (HashMap<String, Object>) perfBuffer.b.get(serviceChannel);
                        if (entries == null) {
                            entries = new HashMap();
                        }
                        PerfRecord existingEntry = (PerfRecord) entries.get(cursor);
                        if (existingEntry != null) {
                            // The new record replaces the old one but carries its totals. An old
                            // record with counts 3 and latencies 40, followed by a new one with 1
                            // and 10, is stored as 4 and 50.
                            perfModel.perfCounts += existingEntry.perfCounts;
                            perfModel.perfLatencies += existingEntry.perfLatencies;
                        }
                        entries.put(cursor, perfModel);
                        perfBuffer.b.put(serviceChannel, entries);
                    }
                    // Same threshold as events, but it uses totalSize, flushPerf and a CleanupTask
                    // of type 1.
                    if (stats.totalSize() >= 10) {
                        stats.flushPerf();
                        com.xiaomi.push.f_2.a(stats.context).d(100889);
                    } else {
                        CleanupTask cleanupTask = new CleanupTask(stats, 1);
                        int batchLimit = StatsManager.batchLimit;
                        com.xiaomi.push.f_2.a(stats.context).j(cleanupTask, batchLimit);
                    }
                }
                break;
            }
            case 7: {
                NearbySearcher searcher = (NearbySearcher) target;
                try {
                    // The message is sent to the searcher's handler with arg1 10 and the listener
                    // as obj. what is 2200 while auto-uploading, otherwise the code returned by
                    // uploadNearbyInfo.
                    Message completionMsg = searcher.handler.obtainMessage();
                    completionMsg.arg1 = 10;
                    completionMsg.obj = searcher.listener;
                    UploadInfo uploadInfo = (UploadInfo) payload;
                    if (searcher.autoUploading) {
                        completionMsg.what = 2200;

                    } else {
                        completionMsg.what = searcher.uploadNearbyInfo(uploadInfo);
                    }
                    searcher.handler.sendMessage(completionMsg);
                } catch (Throwable e) {
                    // Any Throwable, including one from uploadNearbyInfo, is reported, and the
                    // message is then not sent.
                    ExceptionReporter.report(e, "NearbySearch", "uploadNearbyInfoAsyn");
                }
                break;
            }
            case 8: {
                RandomAccessFile randomAccessFile = null;
                FileLock lock = null;
                // SyncLock.LOCK serializes writers inside this process. The FileLock on
                // tiny_data.lock in the files directory also serializes writers in other
                // processes, and storeTinyData runs while holding both.
                synchronized (SyncLock.LOCK) {
                    try {
                        File lockFile = new File(((Context) payload).getFilesDir(), "tiny_data.lock");
                        n3_2.Q(lockFile);
                        randomAccessFile = new RandomAccessFile(lockFile, "rw");
                        lock = randomAccessFile.getChannel().lock();
                        SyncLock.storeTinyData((Context) payload, (hq) target);
                    } catch (Exception e) {
                        Logger2.logException(e);

                    } finally {
                        // The file lock is released only if it was acquired and is still valid.
                        // The file is always passed to n3_2.z, even when opening it failed and it
                        // is still null.
                        if (lock != null && lock.isValid()) {
                            try {
                                lock.release();
                            } catch (IOException e2) {
                                Logger2.logException(e2);
                            }
                        }

                        n3_2.z(randomAccessFile);
                    }
                }
                break;
            }
            case 9: {
                View surface = ((JCameraView) target).videoView;
                // The layout params are applied only when both the video view and the params are
                // present.
                if (surface != null && payload != null) {
                    surface.setLayoutParams((ViewGroup.LayoutParams) payload);
                }
                break;
            }
            case 10: {
                try {
                    // An existing player is reset and reused, so repeated calls do not create new
                    // players.
                    if (((JCameraView) target).mediaPlayer == null) {
                        ((JCameraView) target).mediaPlayer = new MediaPlayer();

                    } else {
                        ((JCameraView) target).mediaPlayer.reset();
                    }
                    ((JCameraView) target).mediaPlayer.setDataSource((String) payload);
                    ((JCameraView) target).mediaPlayer.setSurface(((JCameraView) target).videoView.getHolder().getSurface());

                    ((JCameraView) target).mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    ((JCameraView) target).mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    ((JCameraView) target).mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
                    ((JCameraView) target).mediaPlayer.setOnPreparedListener(new MediaPreparedListener(new CameraPreviewCallback(target), 1));
                    ((JCameraView) target).mediaPlayer.setLooping(true);
                    ((JCameraView) target).mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private final void completeExceptionally(Throwable cause, ChainedFuture future) {
        // A future with no completer ignores the failure.
        androidx.concurrent.futures.j_2 completer = future.completer;
        if (completer != null) {
            completer.c(cause);
        }
    }

    private final void runCallable(ResultCallback callback, Object operation) {
        try {
            callback.setResult(((Callable) operation).call());
        } catch (Exception e) {
            callback.setException(e);
        }
    }

    private final void complete(ChainedFuture future, Object value) {
        // As with failures, a null completer means the value is dropped.
        androidx.concurrent.futures.j_2 completer = future.completer;
        if (completer != null) {
            completer.a(value);
        }
    }
}
