package com.chat.sticker.ui.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import org.telegram.ui.Components.RLottieImageView;

import java.io.File;

import app.conference.RenderTask;
import chat.upload.UploadCallback;

/**
 * Shows one sticker: a picture (imageView) or an animated emoji (emojiView). The picture comes from
 * the sticker cache, or is downloaded into it first (RenderTask; this view hears the download).
 */
public class StickerView extends FrameLayout implements UploadCallback {
    public RLottieImageView imageView;
    public RLottieImageView emojiView;
    /** The view a cached sticker file is shown in (the picture view). */
    public RLottieImageView stickerImage;
    /** Download URL of the sticker being fetched. */
    public String url;
    /** Size (px) the sticker is shown at. */
    private int size;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new RLottieImageView(context);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emojiView = imageView;
        stickerImage = imageView;
    }

    /** Shows a downloaded sticker file in view; autoRepeat keeps an animation looping. */
    public static void showSticker(RLottieImageView view, boolean animate, File file, int size, boolean autoRepeat) {
        view.setAutoRepeat(autoRepeat);
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        if (picture != null) view.setImageBitmap(picture);
    }

    public RLottieImageView getImageView() {
        return imageView;
    }

    /** Loads the sticker at path, sized size px (same as showSticker). */
    public void loadSticker(int size, String path, String placeholder) {
        showSticker(size, path, placeholder);
    }

    /** Shows the sticker at path, sized size px; placeholder is shown until it is there. */
    public void showSticker(int size, String path, String placeholder) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
        this.size = size;
        new RenderTask(this, path, false, size, true).run();
    }

    /** The sticker being fetched is in the cache: it is shown. */
    @Override
    public void onComplete(String file, String url) {
        if (url != null && url.equals(this.url)) showSticker(stickerImage, false, new File(file), size, true);
    }

    @Override
    public void onProgress(int progress, Object tag) {
    }

    @Override
    public void onStart() {
    }
}
