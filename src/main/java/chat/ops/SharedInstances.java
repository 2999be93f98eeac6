/*
 * Creates one shared ChatHelper and one SharedProvider when the class first loads.
 */
package chat.ops;

import app.provider.SharedProvider;

public abstract class SharedInstances {
    public static final ChatHelper helper = new ChatHelper();
    public static final SharedProvider provider = new SharedProvider(0);
}
