/*
 * Inflates the sticker-detail layout and holds its required views, so a screen reaches the buttons
 * and the preview image without repeated lookups. The static inflate either finds every required
 * view and builds the holder, or throws naming the first view it could not find.
 */
package n7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.funny.chat.R;

import app.binding3.ImageBinding;
import l2.ViewBinding;

/**
 * View holder for act_sticker_detail_layout: b is the "add" button, c the sticker-store button,
 * f the included preview image.
 */
public final class StickerDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final ImageBinding f;

    public StickerDetailBinding(@NonNull LinearLayout root, @NonNull TextView addButton, @NonNull TextView storeButton,
            @NonNull ImageBinding image) {
        this.a = root;
        this.b = addButton;
        this.c = storeButton;
        this.f = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return a;
    }

    @NonNull
    public static StickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done by hand below, so
        // attachToParent alone decides it.
        View root = inflater.inflate(R.layout.act_sticker_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view being looked up, so the exception names the first missing one;
        // e.g. a present add button with a missing store button reports stickerStoreBtn.
        int id = R.id.stickerAddBtn;
        TextView addButton = root.findViewById(id);
        if (addButton != null) {
            id = R.id.stickerStoreBtn;
            TextView storeButton = root.findViewById(id);
            if (storeButton != null) {
                id = R.id.stickerImageLayout;
                View imageRoot = root.findViewById(id);
                if (imageRoot != null) {
                    id = R.id.imageView;
                    // The image view is searched inside the included layout, not across the whole
                    // root.
                    AppCompatImageView imageView = imageRoot.findViewById(id);
                    if (imageView != null) {
                        // The layout root and the included image root are cast to LinearLayout, so
                        // a different root type throws ClassCastException.
                        return new StickerDetailBinding((LinearLayout) root, addButton, storeButton,
                                new ImageBinding((LinearLayout) imageRoot, imageView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
