package com.chat.sticker.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chat.base.config.UrlConfig;
import com.chat.sticker.service.StickerService;

import org.telegram.ui.Components.RLottieImageView;

import java.io.File;

/** Shows one sticker: a picture (imageView) or an animated emoji (emojiView). */
public class StickerView extends FrameLayout {
    public RLottieImageView imageView;
    public RLottieImageView emojiView;
    /** The view a cached sticker file is shown in (the picture view). */
    public RLottieImageView stickerImage;
    /** Download URL of the sticker being fetched. */
    public String url;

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
        view.setImageURI(android.net.Uri.fromFile(file));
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
        File local = new File(StickerService.getLocalPath(path));
        if (!local.exists()) {
            new StickerService().download(UrlConfig.getShowUrl(path), local.getAbsolutePath());
        }
        setTag(local.exists() ? local.getAbsolutePath() : UrlConfig.getShowUrl(path));
    }
}
