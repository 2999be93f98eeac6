/*
 * Inflates the add-custom-sticker layout and keeps its root, preview image and choose button as
 * fields, so the screen does not have to look them up again.
 */
package stickerui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;

/** View binding for act_add_custom_sticker_layout: the chosen picture and the button that chooses it. */
public final class AddCustomStickerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView previewIv;
    public final TextView chooseTv;

    public AddCustomStickerBinding(LinearLayout rootLayout, ImageView previewIv, TextView chooseTv) {
        this.rootLayout = rootLayout;
        this.previewIv = previewIv;
        this.chooseTv = chooseTv;
    }

    public static AddCustomStickerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself, for example by
        // passing getRoot() to setContentView.
        View root = inflater.inflate(R.layout.act_add_custom_sticker_layout, null, false);
        // The layout's root must be a LinearLayout or the cast throws; a missing id leaves that
        // field null.
        return new AddCustomStickerBinding((LinearLayout) root, root.findViewById(R.id.previewIv), root.findViewById(R.id.chooseTv));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
