package entity;

/** A list row that tells the adapter which layout type it uses. */
public interface TypedItem {
    int getItemType();
}
