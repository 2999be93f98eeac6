/*
 * Menu entry: ItemAdapter shows label and selected, and MenuItemHolder toggles selected.
 */
package app.gallery;

public final class GalleryItem {
    public String label;
    public boolean selected;
}
