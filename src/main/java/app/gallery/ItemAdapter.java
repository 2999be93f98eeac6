/*
 * RecyclerView adapter with two modes, chosen by constructor: rows for a GalleryMenuPopup's
 * GalleryItem list, or centered avatars for a WKChannel list. The viewType field drives every
 * switch and data is cast to match it, so the two must agree. In menu mode each row's
 * MenuItemHolder keeps this adapter and becomes the row's click listener, which changes selection
 * flags and asks the popup's adapter to rebind.
 */
package app.gallery;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.CommonUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;

import app.chatui.AvatarViewHolder;
import app.chatui.ChatForwardHelper;

public final class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

  // 0: gallery menu entries of a GalleryMenuPopup, otherwise: a list of channel avatars
  public final int viewType;
  /**
   * GalleryMenuPopup in mode 0, ArrayList of WKChannel in mode 1; every cast follows viewType.
   */
  public final Object data;

  public ItemAdapter(GalleryMenuPopup data) {
    this.viewType = 0;
    this.data = data;
  }

  /**
   * The viewType argument is not read; the mode set in the constructor picks the row kind, and any
   * non-zero mode takes the avatar branch.
   */
  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (this.viewType) {
      default:
        Context mContext = parent.getContext();
        LinearLayout rootLay = new LinearLayout(mContext);
        AvatarView avatarView =
          new AvatarView(parent.getContext());
        avatarView.setTag("avatar");
        // Wraps the avatar in a LinearLayout, centered with a margin of 5 on each side, and
        // returns it in an AvatarViewHolder.
        rootLay.addView(avatarView, CommonUtils.createLinearParamsWithMarginsAndGravity(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 5,5,5,5));
        return new AvatarViewHolder(rootLay);
      case 0:
        GalleryMenuPopup helper = (GalleryMenuPopup) data;
        // The inflater is built once from the popup's activity and cached on the popup for later
        // rows.
        if (helper.inflater == null) {
          helper.inflater = LayoutInflater.from(helper.activity);
        }
        // Passing parent with false gives layout params without attaching, because RecyclerView
        // adds the view itself.
        View view = helper.inflater.inflate(R.layout.image_layout_gallery_menu_item, parent, false);

        MenuItemHolder holder = new MenuItemHolder(view);
        // Set so that onClick can reach the popup through data.
        holder.adapter = this;
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_image);
        holder.nameView = (TextView) view.findViewById(R.id.tv_name);
        holder.selectBox = (RadioButton) view.findViewById(R.id.rb_select);
        view.setOnClickListener(holder);
        return holder;
    }

  }

  @Override
  public int getItemCount() {
    switch (viewType) {
      case 0:
        GalleryMenuPopup helper = (GalleryMenuPopup) data;
        // A null items list counts as empty.
        return helper.items == null ? 0 : helper.items.size();
      default: return ((ArrayList) data).size();
    }

  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    switch (this.viewType) {
      case 0:
        MenuItemHolder item = (MenuItemHolder) holder;
        GalleryMenuPopup helper = (GalleryMenuPopup) data;

        GalleryItem galleryItem = null;
        if (position >= 0 && position < getItemCount()) {
          galleryItem = (GalleryItem) helper.items.get(position);
        }

        item.nameView.setText(galleryItem.label);
        item.selectBox.setChecked(galleryItem.selected);
        break;
      default:
        ArrayList<WKChannel> list = (ArrayList<WKChannel>) data;
        AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
        // Every avatar is sized to 40 before the channel at this position is shown.
        avatarViewHolder.avatar.setSize(40.0F);
        avatarViewHolder.avatar.showAvatar(list.get(position),false);
        break;
    }
  }

  public ItemAdapter(ChatForwardHelper helper, ArrayList list) {
    // Mode 1 sends each method to its avatar branch, with the list as data.
    this.viewType = 1;
    this.data = list;
  }
}
