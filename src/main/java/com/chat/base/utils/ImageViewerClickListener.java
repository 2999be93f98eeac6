/*
 * Click handler for the buttons of an image viewer's action dialog, where the int given at
 * construction fixes which action an instance performs. A click first closes the dialog held by
 * holder, then reads the CustomImageViewerPopup and item from wrapper and passes the item to the
 * popup's listener, or the source to the popup's save routine.
 */
package com.chat.base.utils;

import android.view.View;

import app.callback4.CallbackAdapter;
import app.dialog.ActionDialog;
import com.chat.base.views.CustomImageViewerPopup;
import com.chat.base.views.ImageViewerListener;
import popup.PopupItem;

public final class ImageViewerClickListener implements View.OnClickListener {

    /**
     * Its target must be an ActionDialog: every click casts it and runs its dismissAction, so any
     * other target type throws ClassCastException.
     */
    public final CallbackAdapter holder;
    /**
     * Its popup must be a CustomImageViewerPopup; item feeds the listener callbacks and source
     * feeds saving.
     */
    public final PopupItem wrapper;

    /**
     * The int becomes mode and cannot change later, so one listener is built for each button.
     */
    public ImageViewerClickListener(CallbackAdapter holder, PopupItem wrapper, int i) {
        this.mode = i;
        this.holder = holder;
        this.wrapper = wrapper;
    }

    // Selects which popup action this listener performs.
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Every mode first runs the dialog's dismissAction. Mode 0 forwards, 1 favourites, 2 saves,
        // and any other value locates. Only the last case dismisses the popup. A null
        // imageViewerListener skips the item callback.
        switch (mode) {
            case 0: {
                ((ActionDialog) this.holder.target).dismissAction.run();
                PopupItem wrapper0 = this.wrapper;
                ImageViewerListener imageViewerListener = ((CustomImageViewerPopup) wrapper0.popup).imageViewerListener;
                if (imageViewerListener != null) {
                    imageViewerListener.onOtherAction(wrapper0.item);
                }
                return;
            }

            case 1: {
                ((ActionDialog) this.holder.target).dismissAction.run();
                PopupItem wrapper1 = this.wrapper;
                ImageViewerListener imageViewerListener = ((CustomImageViewerPopup) wrapper1.popup).imageViewerListener;
                if (imageViewerListener != null) {
                    imageViewerListener.onFavorite(wrapper1.item);
                }
                return;
            }

            case 2: {
                ((ActionDialog) this.holder.target).dismissAction.run();
                PopupItem wrapper2 = this.wrapper;
                // Saving goes through the popup itself, not imageViewerListener, so it runs even
                // when no listener is set.
                CustomImageViewerPopup.saveImage((CustomImageViewerPopup) wrapper2.popup, String.valueOf(wrapper2.source));
                return;
            }

            default: {
                ((ActionDialog) this.holder.target).dismissAction.run();
                PopupItem wrapper3 = this.wrapper;
                CustomImageViewerPopup imagePopup = (CustomImageViewerPopup) wrapper3.popup;
                ImageViewerListener listener = imagePopup.imageViewerListener;
                if (listener != null) {
                    listener.onShowInChat(wrapper3.item);
                }
                // Runs after the callback, so the listener is called while the viewer is still
                // showing.
                imagePopup.dismiss();
                return;
            }
        }
    }
}
