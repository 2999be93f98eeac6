package com.chat.base.utils;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;

import java.io.File;

import lifecycle.AppContextHolder;

/**
 * The one app-update download: where it comes from, the file it goes to, and the DownloadManager
 * job. When that job completes, the receiver installs the file.
 */
public final class DownloadState {
    public String url;
    public File file;
    public boolean started;
    public DownloadManager downloadManager;
    public long downloadId = -1;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != downloadId) return;
            started = false;
            try {
                context.unregisterReceiver(this);
            } catch (Exception ignored) {
                // already unregistered
            }
            if (file != null && file.exists()) install(file);
        }
    };

    /** Opens the system installer on the downloaded package. */
    public void install(File apk) {
        Context context = AppContextHolder.tracker.getContext();
        if (context == null || apk == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            e.printStackTrace();
        }
    }
}
