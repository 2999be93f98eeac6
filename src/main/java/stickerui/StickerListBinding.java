/*
 * Inflates the sticker list layout and holds its root, header text and category list, so the
 * screen uses these fields instead of looking the views up again.
 */
package stickerui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;

/** View binding for act_sticker_list_layout: a header row above a list of sticker categories. */
public final class StickerListBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView headerTv;
    public final RecyclerView recyclerView;

    public StickerListBinding(LinearLayout rootLayout, TextView headerTv, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.headerTv = headerTv;
        this.recyclerView = recyclerView;
    }

    public static StickerListBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent: the caller attaches getRoot(), for example through
        // setContentView.
        View root = inflater.inflate(R.layout.act_sticker_list_layout, null, false);
        // The cast needs a LinearLayout root; a missing id gives a null field.
        return new StickerListBinding((LinearLayout) root, root.findViewById(R.id.headerTv), root.findViewById(R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
