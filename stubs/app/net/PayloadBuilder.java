// Stand-in for the map SDK's log payload step: keeps its header source, next step, key and fields.
package app.net;

import androidx.appcompat.view.menu.e_2;

public final class PayloadBuilder extends e_2 {
    public final Object headerProvider;
    public final String key;
    public final Object[] fields;

    public PayloadBuilder(Object headerProvider, e_2 next, String key, Object[] fields) {
        super(next, 0);
        this.headerProvider = headerProvider;
        this.key = key;
        this.fields = fields;
    }
}
