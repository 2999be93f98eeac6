package qr;

/** Request for the user's QR card: the QR screen that shows the result. */
public class QrCallback {
    public final Object activity;

    public QrCallback(Object activity) {
        this.activity = activity;
    }
}
