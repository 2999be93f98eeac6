// Stand-in for the Firebase sessions event logger: plain stand-in, nothing is sent.
package com.google.firebase.sessions;

public class EventGDTLogger {
    /** Encodes a session event; nothing is sent, so there is no payload. */
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        return null;
    }
}
