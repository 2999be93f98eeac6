/*
 * Mutable holder for one WeakReference, which does not keep its target alive.
 */
package app.scan;

import java.lang.ref.WeakReference;

public final class ScanRef {
    public WeakReference weakRef;
}
