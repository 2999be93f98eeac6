/*
 * Inflates the sticker store detail layout and holds its views. The two-argument form can also add
 * the root to a given parent in the same step.
 */
package stickerui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;

/** View binding for act_sticker_store_detail_layout: the category's name, description, add button and stickers. */
public final class StickerDetailBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView nameTv;
    public final TextView descTv;
    public final Button addBtn;
    /** The category's stickers. */
    public final RecyclerView recyclerView;

    public StickerDetailBinding(LinearLayout rootLayout, TextView nameTv, TextView descTv, Button addBtn, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.nameTv = nameTv;
        this.descTv = descTv;
        this.addBtn = addBtn;
        this.recyclerView = recyclerView;
    }

    public static StickerDetailBinding inflate(LayoutInflater inflater) {
        // Same as passing no parent and attachToParent false: the caller attaches getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    public static StickerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the layout's root. A
        // non-null parent only supplies layout params for it.
        View root = inflater.inflate(R.layout.act_sticker_store_detail_layout, parent, false);
        // attachToParent true with a null parent throws NullPointerException, so attach only when
        // a real parent is given.
        if (attachToParent) parent.addView(root);
        // The root must be a LinearLayout or the cast throws. An id that is missing from the
        // layout leaves its field null.
        return new StickerDetailBinding((LinearLayout) root, root.findViewById(R.id.nameTv),
                root.findViewById(R.id.descTv), root.findViewById(R.id.addBtn), root.findViewById(R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
