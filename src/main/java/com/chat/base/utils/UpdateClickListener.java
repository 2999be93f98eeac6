/*
 * Click handler for an app update dialog, with two modes. Mode 0 closes the dialog only when the
 * update is not forced. The other mode installs a package already in the public Downloads folder
 * if it is at least the offered version. Otherwise it starts a single DownloadManager download,
 * and the started flag in the shared DownloadState keeps a repeat click from queuing a second one.
 * Every path of the download mode ends by dismissing the dialog.
 */
package com.chat.base.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.chat.base.config.ChatConfig;
import com.chat.base.entity.AppVersion;
import com.chat.rtc.R;
import app.bridge.CompatUtils;
import lifecycle.ActivityTracker;
import lifecycle.AppContextHolder;

import java.io.File;

public final class UpdateClickListener implements View.OnClickListener {
    public final int mode;
    public final AppVersion version;
    public final AlertDialog dialog;

    public UpdateClickListener(AppVersion version, AlertDialog dialog, int i) {
        this.mode = i;
        this.version = version;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A forced update (is_force non-zero) leaves the dialog open, so it cannot be
                // skipped this way.
                if (this.version.is_force == 0) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                DownloadState state = DownloadStateHolder.state;
                Context context = AppContextHolder.tracker.getContext();
                AppVersion version = this.version;
                String app_version = version.app_version;
                String str = version.download_url;
                String downloadUrl = ChatConfig.resolveUrl(str);
                // Without a version no file name can be built, so nothing is downloaded and the
                // dialog just closes.
                if (!TextUtils.isEmpty(app_version)) {
                    state.url = downloadUrl;
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Creates the Downloads folder if it is missing; a failure is only logged.
                    if (externalStoragePublicDirectory != null && !externalStoragePublicDirectory.exists()) {
                        try {
                            externalStoragePublicDirectory.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The file name is the package name followed directly by the version, for
                    // example pkg and 2.1.0 give pkg2.1.0.apk.
                    File file = new File(externalStoragePublicDirectory, context.getPackageName() + app_version + ".apk");
                    state.file = file;
                    if (file.exists()) {
                        boolean installExisting = false;
                        try {
                            // Reads the package metadata from the archive file without installing
                            // it.
                            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
                            if (packageArchiveInfo != null && context.getPackageName().equals(packageArchiveInfo.packageName)) {
                                // The file is installed only if it is this app's package and its
                                // version is at least the offered one, for example 2.1.0 against
                                // 2.0.9. A non-numeric or null versionName makes compareVersions
                                // throw, and the catch then leads to a fresh download.
                                installExisting = compareVersions(packageArchiveInfo.versionName, app_version) >= 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An already downloaded package is installed instead of being downloaded again
                        if (installExisting) {
                            File downloadFile = state.file;
                            if (downloadFile != null && downloadFile.exists()) {
                                state.install(state.file);
                                dialog.dismiss();
                                return;
                            }
                        }
                    }
                    // When a download is already recorded as started, a repeat click only shows a
                    // toast.
                    if (state.started) {
                        ActivityTracker tracker = AppContextHolder.tracker;
                        if (tracker.getContext() != null) {
                            Toast toast = Toast.makeText(tracker.getContext(), "\u4e0b\u8f7d\u4efb\u52a1\u5df2\u7ecf\u5b58\u5728\uff0c\u53ef\u5728\u901a\u77e5\u680f\u4e2d\u67e5\u770b\u72b6\u6001", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP, 0, 400);
                            toast.show();
                        }
                    } else {
                        // Set before any work is done, so later clicks see the download as
                        // started; it is cleared again if the URL cannot be used.
                        state.started = true;
                        com.xiaomi.mipush.sdk.q_2.o(state.file);
                        DownloadManager.Request request;
                        try {
                            request = new DownloadManager.Request(Uri.parse(downloadUrl));
                        } catch (Exception e) {
                            // Resetting the flag lets a later click try again.
                            state.started = false;
                            dialog.dismiss();
                            return;
                        }
                        request.setAllowedOverRoaming(false);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        request.setTitle(context.getString(R.string.app_name) + "新版本下载");
                        request.setDescription("下载中...");
                        request.setVisibleInDownloadsUi(true);
                        // The destination name matches state.file, so the existence check above
                        // finds this download on a later click.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, state.file.getName());
                        state.file.getAbsolutePath();
                        if (state.downloadManager == null) {
                            // Fetched once and kept in the shared state.
                            state.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        }
                        state.downloadId = state.downloadManager.enqueue(request);
                        // The id from enqueue is stored, and DownloadManager completion broadcasts
                        // are routed to the receiver held in state.
                        CompatUtils.Companion.registerReceiverCompat(context, state.receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), 4);
                        ActivityTracker tracker = AppContextHolder.tracker;
                        if (tracker.getContext() != null) {
                            Toast toast = Toast.makeText(tracker.getContext(), "后台下载中，可在通知栏中查看状态", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP, 0, 400);
                            toast.show();
                        }
                    }
                }
                dialog.dismiss();
                return;
        }
    }

    /**
     * Compares dotted numeric versions part by part, treating missing parts as 0, and returns -1,
     * 0 or 1. For example, "1.2" against "1.2.0" gives 0, and "1.10" against "1.9" gives 1 because
     * 10 > 9. A non-numeric part throws NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }
}
