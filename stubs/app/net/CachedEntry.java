// Stand-in for the map SDK's pending auth entry: who gets the result, the SDK info and the requested keys.
package app.net;

import app.chat.util.ChatCallbackDispatcher;

public final class CachedEntry {
    public ChatCallbackDispatcher dispatcher;
    public ServerConfig config;
    /** Keys the auth asks for, ';'-separated. */
    public String productInfo;

    public CachedEntry(ChatCallbackDispatcher dispatcher, ServerConfig config, String productInfo) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.productInfo = productInfo;
    }
}
