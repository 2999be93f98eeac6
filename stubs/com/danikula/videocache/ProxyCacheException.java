// Stand-in for AndroidVideoCache's ProxyCacheException.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        // Message is kept as given; the library appends its own version text.
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
