// Stand-in for a merged callback class (obfuscated name in the Remote Config package) that holds app endpoints,
// selected by kind: 10 new-message sound, 15 create_qrcode, 16 parse_qrcode, 23 save_label, 24 choose_label;
// as a request's result, a failure is shown as a toast.
package com.google.firebase.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.chat.base.act.WKWebViewActivity;
import com.chat.label.ui.LabelActivity;
import com.chat.label.ui.LabelDetailActivity;
import com.chat.scan.WKScanOtherResultActivity;
import com.funny.chat.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import callback.ResultCallback;
import chatmodel.DecodeResult;
import chatmodel.ItemsContext;
import manager.ChatManager;
import base.AppContextHolder;

public class b_2 implements ChatManager.Handler, ResultCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 10:
                playNewMessageSound();
                return null;
            case 15:
                return param instanceof String ? createQrCode((String) param, 400) : null;
            case 16:
                if (param instanceof DecodeResult) parseQrCode((DecodeResult) param);
                return null;
            case 23:
                if (param instanceof ItemsContext) {
                    ItemsContext items = (ItemsContext) param;
                    Intent intent = new Intent(items.context, LabelDetailActivity.class);
                    intent.putParcelableArrayListExtra("list", items.items);
                    start(items.context, intent);
                }
                return null;
            case 24:
                if (param instanceof Context) start((Context) param, new Intent((Context) param, LabelActivity.class));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onResult(int code, String message) {
        if (code == 200 || TextUtils.isEmpty(message)) return;
        Context context = currentContext();
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private static Context currentContext() {
        return AppContextHolder.provider.currentContext();
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void playNewMessageSound() {
        Context context = currentContext();
        if (context == null) return;
        Ringtone ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) ringtone.play();
    }

    /** A black-on-white QR code of the text, size pixels square; null when the text cannot be encoded. */
    public static Bitmap createQrCode(String text, int size) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }

    /** The text of the code in the bitmap, or null when there is none. */
    public static String decodeQrCode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** Decodes off the main thread; the text opens as a link or as plain text, none gives a toast. */
    private static void parseQrCode(DecodeResult request) {
        Context context = request.request instanceof Context ? (Context) request.request : currentContext();
        if (context == null) return;
        new Thread(() -> {
            String text = decodeQrCode(request.bitmap);
            MAIN.post(() -> {
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(context, R.string.wk_scan_module_scan_no_result, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent;
                if (text.startsWith("http://") || text.startsWith("https://")) {
                    intent = new Intent(context, WKWebViewActivity.class);
                    intent.putExtra("url", text);
                } else {
                    intent = new Intent(context, WKScanOtherResultActivity.class);
                    intent.putExtra("result", text);
                }
                start(context, intent);
            });
        }).start();
    }
}
