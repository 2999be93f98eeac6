package com.chat.base.glide;

/** What kind of media an album pick is. */
public enum ChooseResultModel {
    image, video
}
