package com.chat.base.glide;

/**
 * What the media picker offers: images only, videos only, or both.
 */
public enum ChooseMimeType {
    img, video, all
}
