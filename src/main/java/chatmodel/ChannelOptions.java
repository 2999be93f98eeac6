/*
 * Immutable pair of a WKChannel and the WKSendOptions to use with it, both stored as given without
 * checks.
 */
package chatmodel;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKSendOptions;

public final class ChannelOptions {
    public final WKChannel channel;
    public final WKSendOptions options;

    public ChannelOptions(WKChannel channel2, WKSendOptions wKSendOptions) {
        this.channel = channel2;
        this.options = wKSendOptions;
    }
}
