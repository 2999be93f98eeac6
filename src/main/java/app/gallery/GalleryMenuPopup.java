/*
 * A PopupWindow used as shared state: ItemAdapter reads activity and items and caches its inflater
 * here, and MenuItemHolder reads adapter on clicks.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.chat.imgeditor.IMGGalleryActivity;

import java.util.ArrayList;

public final class GalleryMenuPopup extends PopupWindow {

  public IMGGalleryActivity activity;

  public LayoutInflater inflater;

  public ArrayList items;
  public ItemAdapter adapter;

  public GalleryMenuPopup(Context context) {
    super(context);
  }

}
