// Stand-in for the PictureSelector PictureSelectionModel: only the members this app calls.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.style.PictureSelectorStyle;

/** Collects the gallery settings; this build has no gallery, so forResult delivers nothing. */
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

    public void forResult(Object listener) {
        resultListener = listener;
    }
}
