// Stand-in for a WebRTC data channel: keeps its observer; there is no RTC engine.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    private Observer observer;

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }
}
