package com.chat.base.entity;

/** One row of a bottom sheet: text, icon and what a tap does. */
public class BottomSheetItem {
    public interface IBottomSheetClick {
        void onClick();
    }

    public final String text;
    public final int icon;
    public final IBottomSheetClick iBottomSheetClick;

    public BottomSheetItem(String text, int icon, IBottomSheetClick iBottomSheetClick) {
        this.text = text;
        this.icon = icon;
        this.iBottomSheetClick = iBottomSheetClick;
    }
}
