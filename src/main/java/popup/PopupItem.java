package popup;

/**
 * One image of the image viewer, as its action menu sees it: the viewer popup, the image's index
 * in it and the image's source (url or path).
 */
public final class PopupItem {
    public final Object popup;
    public final int item;
    public final Object source;

    public PopupItem(Object popup, int item, Object source) {
        this.popup = popup;
        this.item = item;
        this.source = source;
    }
}
