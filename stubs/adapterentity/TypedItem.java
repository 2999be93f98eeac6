// Stand-in for the BaseRecyclerViewAdapterHelper multi-type item entity (MultiItemEntity): a row that names its layout type.
package adapterentity;

public interface TypedItem {
    int getItemType();
}
