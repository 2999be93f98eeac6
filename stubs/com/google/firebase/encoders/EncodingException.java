// Stand-in for Firebase's encoding exception.
package com.google.firebase.encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
