// Stand-in for the Xiaomi push SDK's client-change listener.
package app.chat.sync;

public interface ChannelListener {
    void onChanged();
}
