/*
 * Row holder for gallery menu entries: a click makes the tapped GalleryItem the only selected one
 * and rebinds the popup's list.
 */
package app.gallery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

public final class MenuItemHolder extends ViewHolder implements View.OnClickListener {

  public TextView nameView;
  public RadioButton selectBox;

  public ItemAdapter adapter;

  public MenuItemHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void onClick(View v) {
    if (adapter == null) {
      return;
    }

    GalleryMenuPopup helper = (GalleryMenuPopup) adapter.data;
    // getAdapterPosition gives -1 when the row has no valid position, so the bounds check below
    // drops such clicks.
    int idx = getAdapterPosition();
    ItemAdapter adapter2 = helper.adapter;

    GalleryItem item = null;
    if (idx >= 0 && idx < adapter2.getItemCount()) {
      item = (GalleryItem) ((GalleryMenuPopup) adapter2.data).items.get(idx);
    }
    else {
      idx = -1;
    }

    if (idx < 0 || item == null) {
      return;
    }

    // Only the clicked entry stays selected
    if (helper.items != null) {
      for (GalleryItem i : (ArrayList<GalleryItem>) helper.items) {
        // Compares by reference. For example, items A, B, C with B selected and C clicked end as
        // false, false, true.
        i.selected = i == item;
      }
    }

    adapter2.notifyDataSetChanged();

  }
}
