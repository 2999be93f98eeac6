// Stand-in for the BaseRecyclerViewAdapterHelper multi-type item entity (MultiItemEntity): a row that names its layout type.
package adapterentity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface TypedItem extends MultiItemEntity {
    int getItemType();
}
