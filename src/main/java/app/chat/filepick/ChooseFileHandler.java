/*
 * Callback object for the file chooser screen whose work depends on which interface calls it and,
 * for results, on mode. As an activity-result callback, mode 0 turns the returned Intent's data
 * URI, or each ClipData URI, into a local path and passes it to activity.sendLocalFile, while any
 * other mode only calls requestStoragePermission. As an item listener it runs taps through
 * ClickUtils.handleClick, and as a click callback, choice 1 opens the system all-files-access
 * settings page for this app.
 */
package app.chat.filepick;

import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.j_2;
import com.chat.base.utils.ClickCallback;
import com.chat.file.ChooseFileActivity;
import com.xiaomi.mipush.sdk.q_2;

import app.core.AppContextHolder;
import app.ui.ClickUtils;
import app.ui.listeners.ItemClickHandler;
import app.ui.listeners.ItemClickListener;

public final class ChooseFileHandler implements ActivityResultCallback, ItemClickListener, ClickCallback {
    /**
     * Read only by onActivityResult: 0 resolves picked files, any other value requests storage
     * permission.
     */
    public final int mode;
    public final ChooseFileActivity activity;

    public ChooseFileHandler(ChooseFileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClicked(j_2 adapter, final View view, int position) {
        // Adapter and position are captured at tap time in the handler that is passed, with the
        // tapped view, to ClickUtils.handleClick.
        ItemClickHandler dispatchingHandler = new ItemClickHandler(this.activity, adapter, position, 8);
        ClickUtils.handleClick(view, dispatchingHandler);
    }

    @Override
    public final void onActivityResult(Object result) {
        int currentMode = this.mode;
        ChooseFileActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        switch (currentMode) {
            case 0: {
                // A null result or one with no Intent sends nothing.
                if (activityResult == null || activityResult.getData() == null) {
                    return;
                }
                // A single data URI wins; ClipData is read only when getData() is null, and with
                // neither nothing is sent.
                if (activityResult.getData().getData() != null) {
                    Uri data = activityResult.getData().getData();
                    String w;
                    if ("file".equalsIgnoreCase(data.getScheme())) {
                        w = data.getPath();
                    } else {
                        w = q_2.w(activity, data);
                    }
                    activity.sendLocalFile(w);
                    return;
                } else if (activityResult.getData().getClipData() != null) {
                    ClipData clipData = activityResult.getData().getClipData();
                    // Items are resolved and sent one at a time in ClipData order, so three picked
                    // files give three sendLocalFile calls.
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri uri = clipData.getItemAt(i).getUri();

                        String u = null;
                        try {
                            // This loop uses the context held by AppContextHolder, not the
                            // activity used for a single URI.
                            Context context = AppContextHolder.instance.context;
                            String id;
                            if (DocumentsContract.isDocumentUri(context, uri)) {
                                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                                    // Ids look like volume:path, e.g. primary:Download/a.pdf gives
                                    // <external storage dir>/Download/a.pdf. Other volumes leave u
                                    // null, and an id with no colon makes split[1] throw, which
                                    // the catch turns into null.
                                    final String[] split = DocumentsContract.getDocumentId(uri).split(":");
                                    if ("primary".equalsIgnoreCase(split[0])) {
                                        u = Environment.getExternalStorageDirectory() + "/" + split[1];
                                    }
                                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                    id = DocumentsContract.getDocumentId(uri);
                                    // A "raw:" id carries the path itself. Any other non-numeric id
                                    // is looked up, or copied, through the document URI. A numeric id
                                    // is parsed as a long.
                                    if (id.startsWith("raw:")) {
                                        u = id.substring(4);
                                    } else if (!id.matches("\\d+")) {
                                        u = q_2.w(context, uri);
                                    } else {
                                        u = q_2.r(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
                                    }
                                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                    final String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                                    String str = split2[0];
                                    char mediaType = 65535;
                                    // The hash only narrows the match; equals confirms the name,
                                    // and 65535 matches no case below, so any other prefix reaches
                                    // the default.
                                    switch (str.hashCode()) {
                                        case 93166550:
                                            if (str.equals("audio")) {
                                                mediaType = 0;
                                            }
                                            break;
                                        case 100313435:
                                            if (str.equals("image")) {
                                                mediaType = 1;
                                            }
                                            break;
                                        case 112202875:
                                            if (str.equals("video")) {
                                                mediaType = 2;
                                            }
                                            break;
                                    }
                                    switch (mediaType) {
                                        case 0:
                                            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                            break;
                                        case 1:
                                            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                            break;
                                        case 2:
                                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                            break;
                                        default:
                                            // Any other media type, such as a document, is looked
                                            // up in the shared external files table.
                                            uri = MediaStore.Files.getContentUri("external");
                                            break;
                                    }
                                    // The part after the colon, e.g. 31 from image:31, is matched
                                    // against _id in the chosen table; an id without a colon
                                    // throws here and yields null.
                                    u = q_2.s(context, uri, "_id=?", new String[]{split2[1]});
                                }
                            } else {
                                // Non-document content URIs go to q_2.s with no selection; schemes
                                // other than content and file leave u null.
                                if ("content".equalsIgnoreCase(uri.getScheme())) {
                                    u = q_2.s(context, uri, null, null);
                                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                                    u = uri.getPath();
                                }
                            }
                        } catch (Exception e) {
                            // A failure only affects this item: the loop carries on and the null
                            // path is still passed to sendLocalFile.
                            u = null;
                        }
                        activity.sendLocalFile(u);
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                // Non-zero modes ignore the result, even a null one.
                activity.requestStoragePermission();
                return;
            }
        }
    }

    @Override
    public final void onClick(int which) {
        // Other values of which do nothing. The package: URI opens the settings entry for this
        // app's own package, and the Intent goes to the activity's pickFileLauncherAlt.
        if (which == 1) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            ChooseFileActivity activity = this.activity;
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.pickFileLauncherAlt.a(intent);
        }
    }

}
