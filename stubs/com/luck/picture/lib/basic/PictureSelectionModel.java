// Stand-in for the PictureSelector PictureSelectionModel: only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Collects the gallery settings; forResult lists the device's pictures folder (images only for an
 * image pick) and hands the one the user taps to the listener.
 */
public class PictureSelectionModel {
    public final PictureSelector selector;
    public final int chooseMode;
    public Object imageEngine;
    public Object compressEngine;
    public Object editMediaInterceptListener;
    public PictureSelectorStyle style;
    public boolean pageStrategy;
    public int pageSize;
    public int ofAllCameraType;
    public int recyclerAnimationMode;
    public boolean maxSelectEnabledMask;
    public boolean previewVideo;
    public int maxSelectNum = 9;
    public int maxVideoSelectNum = 1;
    public int imageSpanCount = 4;
    public boolean withSelectVideoImage;
    public boolean displayCamera = true;
    public boolean previewImage = true;
    public boolean originalControl;
    public boolean gif;
    public Object resultListener;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setImageEngine(Object engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean enabled, int pageSize) {
        this.pageStrategy = enabled;
        this.pageSize = pageSize;
        return this;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel setOfAllCameraType(int type) {
        ofAllCameraType = type;
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) {
        recyclerAnimationMode = mode;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        maxSelectEnabledMask = enabled;
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean enabled) {
        previewVideo = enabled;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int num) {
        maxVideoSelectNum = num;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int count) {
        imageSpanCount = count;
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean enabled) {
        withSelectVideoImage = enabled;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean enabled) {
        displayCamera = enabled;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enabled) {
        previewImage = enabled;
        return this;
    }

    public PictureSelectionModel setCompressEngine(Object engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionModel isOriginalControl(boolean enabled) {
        originalControl = enabled;
        return this;
    }

    public PictureSelectionModel setEditMediaInterceptListener(Object listener) {
        editMediaInterceptListener = listener;
        return this;
    }

    public PictureSelectionModel isGif(boolean enabled) {
        gif = enabled;
        return this;
    }

    /**
     * Unlike PictureSelector, which opens its own selection screen and applies the settings stored
     * above, this stub uses only the choose mode. It lists the files directly inside the public
     * Pictures folder, sorted by path, in a system dialog, and judges images by file extension
     * alone. It gives the listener the single tapped path, and Cancel calls onCancel. With no
     * activity left, or a listener of another type, it returns without showing anything.
     */
    public void forResult(Object listener) {
        resultListener = listener;
        Activity activity = selector.getActivity();
        if (activity == null || !(listener instanceof OnResultCallbackListener)) return;
        OnResultCallbackListener callback = (OnResultCallbackListener) listener;
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(file -> file.isFile() && (chooseMode != SelectMimeType.TYPE_IMAGE || isImage(file.getName())));
        File[] files = found == null ? new File[0] : found;
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) names[i] = files[i].getName();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setItems(names, (dialog, which) -> callback.onResult(new ArrayList<>(Arrays.asList(files[which].getPath()))))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .show();
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif") || lower.endsWith(".webp");
    }
}
