package com.chat.advanced.ui.search;

import androidx.activity.q_2;

/**
 * Lists the images of a chat, newest first.
 */
public class ChatImgActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;

    /** The chat whose images are listed (extras channel_id / channel_type). */
    public String channelId = "";
    public byte channelType;

    /** The image list (a ChatImageAdapter: item type 0 images, 1 date headers); its image clicks open the viewer. */
    public com.chad.library.adapter.base.BaseQuickAdapter adapter;
}
