// Stand-in for CameraX ProcessingException: only the members this app calls.
package androidx.camera.core;

public class ProcessingException extends Exception {
    public ProcessingException() {
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
