/*
 * Wraps a route selector and an active-scan flag in a Bundle, so a discovery request can travel as
 * extras and have its selector rebuilt lazily. Equality, hashing and the string form all restore
 * the selector first and then compare or print it with the flag.
 */
package app.media.route;

import android.os.Bundle;

public final class DiscoveryRequest {
    public final Bundle extras;
    public RouteSelector selector;

    /**
     * Keeps the given bundle as it is; the selector stays null until ensureSelector reads it from
     * the "selector" entry.
     */
    public DiscoveryRequest(Bundle extras) {
        this.extras = extras;
    }

    public DiscoveryRequest(RouteSelector selector, boolean activeScan) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        // Both values go into the bundle, so a request later built from these extras can restore
        // the same selector and flag.
        this.extras = new Bundle();
        this.selector = selector;
        extras.putBundle("selector", selector.bundle);
        extras.putBoolean("activeScan", activeScan);
    }

    // Restores the selector from the bundle on first use, falling back to the empty selector.
    public final void ensureSelector() {
        if (selector == null) {
            selector = RouteSelector.fromBundle(extras.getBundle("selector"));
            if (selector == null) {
                selector = RouteSelector.EMPTY;
            }
        }
    }

    public final boolean isActiveScan() {
        // A missing "activeScan" key reads as false.
        return extras.getBoolean("activeScan");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DiscoveryRequest) {
            DiscoveryRequest other = (DiscoveryRequest) obj;
            // Both sides must restore their selectors first, because a request built from a bundle
            // has a null selector until then.
            this.ensureSelector();
            RouteSelector selector1 = this.selector;
            other.ensureSelector();
            if (selector1.equals(other.selector)
                    && this.isActiveScan() == other.isActiveScan()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        this.ensureSelector();
        // XOR with 1 or 0 flips only the lowest bit, so the same selector hashes differently with
        // and without active scan.
        return selector.hashCode() ^ (this.isActiveScan() ? 1 : 0);
    }

    @Override
    public final String toString() {
        this.ensureSelector();
        String selectorStr = String.valueOf(this.selector);
        boolean activeScan = isActiveScan();
        this.ensureSelector();
        RouteSelector selector1 = this.selector;
        selector1.ensureSelector();
        // isValid is true only when the selector's entries hold no null.
        return "DiscoveryRequest{ selector=" + selectorStr + ", activeScan=" + activeScan + ", isValid=" + !selector1.entries.contains(null) + " }";
    }
}
