package com.chat.base.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import com.chat.base.utils.CommonUtils;
import com.funny.chat.R;
import java.io.InputStream;

import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Full-screen image viewer: a pager over the image URLs; a tap on the current image reports it. */
public class CustomImageViewerPopup extends FrameLayout {
    public interface OnImageClickListener {
        void onClick(int position, Object url);
    }

    public final ViewPager pager;
    public final List<Object> urls = new ArrayList<>();
    public OnImageClickListener imageClickListener;
    /** Hears the viewer's menu actions (forward, favourite, locate); may be null. */
    public ImageViewerListener imageViewerListener;
    /** Closes the window that shows the viewer; set by whoever shows it. */
    public Runnable onDismiss;

    public void dismiss() {
        if (onDismiss != null) onDismiss.run();
    }

    /**
     * Saves the image at url (a local path, or an http(s) address downloaded first) to the album,
     * off the main thread; a toast tells when it is saved.
     */
    public static void saveImage(CustomImageViewerPopup popup, String url) {
        Context context = popup.getContext().getApplicationContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    try (InputStream in = response.body().byteStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) return;
            CommonUtils.saveBitmap(context, bitmap, true, null);
            popup.post(() -> Toast.makeText(context, R.string.saved_album, Toast.LENGTH_SHORT).show());
        }).start();
    }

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
