package com.chat.base.entity;

/** One row of a long-press popup menu: text, icon and what a tap does. */
public class PopupMenuItem {
    public interface IClick {
        void onClick();
    }

    public final String text;
    public final int imageResource;
    public final IClick iClick;

    public PopupMenuItem(String text, int imageResource, IClick iClick) {
        this.text = text;
        this.imageResource = imageResource;
        this.iClick = iClick;
    }

    public IClick getIClick() {
        return iClick;
    }
}
