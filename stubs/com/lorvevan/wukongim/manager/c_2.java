// Stand-in for the messaging SDK's image-load target for a channel (obfuscated name c_2): keeps the loaded
// bitmap for its channel and closes the loading popup when loading ends.
package com.lorvevan.wukongim.manager;

import android.graphics.Bitmap;

import com.lxj.xpopup.impl.LoadingPopupView;

public class c_2 {
    public final Object owner;
    public final String channelID;
    public final byte channelType;
    public final LoadingPopupView loadingPopup;
    public Bitmap resource;

    public c_2(Object owner, String channelID, byte channelType, LoadingPopupView loadingPopup) {
        this.owner = owner;
        this.channelID = channelID;
        this.channelType = channelType;
        this.loadingPopup = loadingPopup;
    }

    public void onResourceReady(Bitmap bitmap) {
        resource = bitmap;
        if (loadingPopup != null) loadingPopup.e();
    }

    public void onLoadFailed() {
        if (loadingPopup != null) loadingPopup.e();
    }
}
