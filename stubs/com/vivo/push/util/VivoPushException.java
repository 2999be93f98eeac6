// Stand-in for the vivo push VivoPushException: only the members this app calls.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
