package host;

import android.app.Activity;

/**
 * A screen that asks for a QR code to be read from a bitmap ("parse_qrcode"): the decode result
 * names it as the request.
 */
public abstract class HostActivity extends Activity implements activity.Request2 {
}
