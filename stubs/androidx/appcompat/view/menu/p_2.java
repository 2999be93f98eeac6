// Stand-in for androidx appcompat's MenuBuilder (obfuscated name): item-change dispatch can be held back while rebuilding.
package androidx.appcompat.view.menu;

public abstract class p_2 extends MenuBuilder {
    /** Whether item-change notifications are held back. */
    public boolean preventDispatchingItemsChanged;
    /** Whether items changed while notifications were held back. */
    public boolean itemsChangedWhileDispatchPrevented;

    /** Stops dispatching item changes. */
    public void y() {
        if (!preventDispatchingItemsChanged) {
            preventDispatchingItemsChanged = true;
            itemsChangedWhileDispatchPrevented = false;
        }
    }

    /** Starts dispatching item changes again. */
    public void x() {
        preventDispatchingItemsChanged = false;
        if (itemsChangedWhileDispatchPrevented) {
            itemsChangedWhileDispatchPrevented = false;
            onItemsChanged();
        }
    }

    /** Called when items changed. */
    public void onItemsChanged() {
    }
}
