// Stand-in for Firebase data-transport's TransportRuntime: hands out transport factories; nothing is sent anywhere.
package transport;

import android.content.Context;

import destinations.UploadDestination;
import encoding.PayloadEncoding;

public final class TransportHub {
    private static volatile TransportHub instance;

    public final Context context;

    private TransportHub(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportHub.class) {
                if (instance == null) instance = new TransportHub(context.getApplicationContext());
            }
        }
    }

    public static TransportHub getInstance() {
        TransportHub hub = instance;
        if (hub == null) throw new IllegalStateException("Not initialized!");
        return hub;
    }

    public Factory newFactory(UploadDestination destination) {
        return new Factory(destination);
    }

    /** Makes named transports for one destination. */
    public static final class Factory {
        public final UploadDestination destination;

        Factory(UploadDestination destination) {
            this.destination = destination;
        }

        public Transport getTransport(String name, PayloadEncoding encoding, Object transformer) {
            // No check that the destination supports the encoding, unlike the library, which
            // throws IllegalArgumentException for an unsupported one.
            return new Transport(name, encoding, transformer, destination);
        }
    }

    /** A named transport; events handed to it are dropped. */
    public static final class Transport {
        public final String name;
        public final PayloadEncoding encoding;
        public final Object transformer;
        public final UploadDestination destination;

        Transport(String name, PayloadEncoding encoding, Object transformer, UploadDestination destination) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
            this.destination = destination;
        }

        /**
         * The library would hand the event to the runtime for scheduling and upload.
         */
        public void send(Object event) {
        }
    }
}
