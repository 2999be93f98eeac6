// Stand-in for androidx mediarouter MediaRouteSelector: a list of control categories kept in a Bundle.
package app.media.route;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteSelector {
    public static final RouteSelector EMPTY = new RouteSelector(new Bundle(), Collections.emptyList());

    public final Bundle bundle;
    /** The control categories; null until ensureSelector reads them from the bundle. */
    public List<String> entries;

    RouteSelector(Bundle bundle, List<String> entries) {
        this.bundle = bundle;
        this.entries = entries;
    }

    public static RouteSelector fromBundle(Bundle bundle) {
        return bundle != null ? new RouteSelector(bundle, null) : null;
    }

    public void ensureSelector() {
        if (entries == null) {
            ArrayList<String> list = bundle.getStringArrayList("controlCategories");
            entries = list == null || list.isEmpty() ? Collections.emptyList() : list;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RouteSelector)) {
            return false;
        }
        RouteSelector other = (RouteSelector) obj;
        ensureSelector();
        other.ensureSelector();
        return entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        ensureSelector();
        return entries.hashCode();
    }

    @Override
    public String toString() {
        ensureSelector();
        return "RouteSelector{ controlCategories=" + entries + " }";
    }
}
