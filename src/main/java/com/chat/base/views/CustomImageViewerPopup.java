package com.chat.base.views;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Full-screen image viewer: a pager over the image URLs; a tap on the current image reports it. */
public class CustomImageViewerPopup extends FrameLayout {
    public interface OnImageClickListener {
        void onClick(int position, Object url);
    }

    public final ViewPager pager;
    public final List<Object> urls = new ArrayList<>();
    public OnImageClickListener imageClickListener;

    public CustomImageViewerPopup(Context context) {
        super(context);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onCurrentImageClick(int position, Object url) {
        if (imageClickListener != null) {
            imageClickListener.onClick(position, url);
        }
    }
}
