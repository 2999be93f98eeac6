package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A list row that tells the adapter which layout type it uses. */
public interface TypedItem extends MultiItemEntity {
    int getItemType();
}
