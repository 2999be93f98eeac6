/*
 * Turns a local picture into a custom sticker. The picture comes from the "path" extra on start,
 * or from a one-image album pick on chooseTv. Both routes go through showPicture, which sets
 * imagePath and path and shows the preview. The right button needs a non-empty path. It builds a
 * remote path under the user's uid, asks the upload service for an upload URL, and hands the
 * outcome to a CallbackAdapter.
 */
package com.chat.sticker.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.glide.ChooseMimeType;
import com.chat.base.net.entity.UploadFileUrl;
import com.funny.chat.R;

import java.io.File;
import java.util.ArrayList;

import app.callback4.CallbackAdapter;
import app.chat.click.MediaChooserExtKt;
import app.gallery.glide.ImageLoaderHolder;
import gallery.ImageCallback;
import gallery.ImageItem;
import stickerui.AddCustomStickerBinding;
import u4.FileUploadService;

/**
 * Adds a picture (extra "path", or one chosen from the album here) as a custom sticker: the title's
 * right button uploads it, then registers it with the user's stickers.
 */
public class AddCustomStickerActivity extends WKBaseActivity<AddCustomStickerBinding> {
    @Override
    public AddCustomStickerBinding getViewBinding() {
        return AddCustomStickerBinding.inflate(getLayoutInflater());
    }

    public String imagePath = "";
    public String path = "";

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.sticker_add_custom_title);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.sticker_add_custom_upload);
    }

    @Override
    public void initData() {
        // stringExtra turns a missing extra into "", so without a path the preview stays empty
        // until the user picks one.
        showPicture(stringExtra("path"));
    }

    @Override
    public void initListener() {
        wkVBinding.chooseTv.setOnClickListener(v -> MediaChooserExtKt.chooseImages(ImageLoaderHolder.instance, this, 1,
                false, ChooseMimeType.img, false, true, new ImageCallback() {
                    @Override
                    public void onImagesSelected(ArrayList<?> images) {
                        // The picker is asked for one image (count 1), so the first entry is the
                        // user's choice.
                        showPicture(((ImageItem) images.get(0)).path);
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                    }
                }));
    }

    /** Asks where to upload the picture; the answer goes on to the upload (CallbackAdapter.onUploadResult). */
    @Override
    public void rightLayoutClick() {
        // Both sources can leave path empty (no extra, nothing picked), so uploading is refused
        // with a toast.
        if (path.isEmpty()) {
            showToast(R.string.sticker_add_custom_none);
            return;
        }
        showTitleRightLoading();
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Example: "/sdcard/a/cat.png" gives dot 3 and extension ".png", so uid 42 at time T
        // yields "/sticker/42/T.png". A name without a dot gets no extension.
        String remotePath = "/sticker/" + ChatConfig.getUid() + "/" + System.currentTimeMillis() + (dot >= 0 ? name.substring(dot) : "");
        CallbackAdapter result = new CallbackAdapter(this, 0);
        new WKBaseModel().request(WKBaseModel.createService(FileUploadService.class)
                        .requestUpload(ChatConfig.baseUrl + "file/upload?type=sticker&path=" + remotePath),
                new WKBaseModel.IRequestResultListener<UploadFileUrl>() {
                    @Override
                    public void onSuccess(UploadFileUrl data) {
                        // Success reports code 200 with an empty message and the URL; failure
                        // reports the server code and message with an empty URL, so the receiver
                        // can tell them apart by code.
                        result.onUploadResult(200, "", data.url);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        result.onUploadResult(code, msg, "");
                    }
                });
    }

    /** Shows the picture at this local path as the one to add. */
    private void showPicture(String localPath) {
        imagePath = localPath;
        path = imagePath;
        // An empty path clears the preview. decodeFile returns null for a file it cannot decode,
        // which also clears it.
        wkVBinding.previewIv.setImageBitmap(localPath.isEmpty() ? null : BitmapFactory.decodeFile(localPath));
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        // A null extra becomes "", so callers only ever test isEmpty.
        return value == null ? "" : value;
    }
}
