package activity;

import android.content.Intent;

/**
 * Marks a screen that asks for a QR code to be read from a bitmap ("parse_qrcode").
 */
public interface Request2 {
    /** The screen opens the result (screens get this from Activity). */
    void startActivity(Intent intent);
}
