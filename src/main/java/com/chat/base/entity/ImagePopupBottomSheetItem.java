package com.chat.base.entity;

/** One row of the image viewer's bottom sheet; a tap reports the image's position. */
public class ImagePopupBottomSheetItem {
    public interface IBottomSheetClick {
        void onClick(int position);
    }

    public final String text;
    public final int icon;
    public final IBottomSheetClick iBottomSheetClick;

    public ImagePopupBottomSheetItem(String text, int icon, IBottomSheetClick iBottomSheetClick) {
        this.text = text;
        this.icon = icon;
        this.iBottomSheetClick = iBottomSheetClick;
    }
}
