package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.media3.MediaUtils;
import com.lorvevan.wukongim.entity.WKChannel;

/**
 * Round avatar of a user or group.
 */
public class AvatarView extends FrameLayout {
    /** The image showing the avatar, filling the view. */
    public final ImageView imageView;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the avatar of a channel (type 1 user, 2 group). */
    public void load(String channelId, byte channelType) {
        MediaUtils.loadGroupAvatar(getContext(), channelId, channelType, "", imageView);
    }

    /** Same as load; the cache key marks a changed avatar and is not needed here. */
    public void loadWithCacheKey(String channelId, byte channelType, String cacheKey) {
        load(channelId, channelType);
    }

    /** Same as load. */
    public void showAvatar(String channelId, byte channelType) {
        load(channelId, channelType);
    }

    /** Same as loadWithCacheKey. */
    public void showAvatar(String channelId, byte channelType, String cacheKey) {
        loadWithCacheKey(channelId, channelType, cacheKey);
    }

    /** Shows the channel's avatar (the flag is a refresh hint not needed here). */
    public void showAvatar(WKChannel channel, boolean refresh) {
        if (channel != null) {
            load(channel.channelID, channel.channelType);
        }
    }

    /** Sets width and height to the size in dp. */
    public void setSize(float sizeDp) {
        int px = (int) Math.ceil(sizeDp * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new LayoutParams(px, px);
        } else {
            params.width = px;
            params.height = px;
        }
        setLayoutParams(params);
    }
}
