/*
 * Creates one shared ChannelRegistry when the class is first loaded.
 */
package chat.ui.click;

import app.chat.sync.ChannelRegistry;

public abstract class SharedHolder {
    public static final ChannelRegistry executor = new ChannelRegistry(9);
}
