// Stand-in for androidx core's ViewCompat: the view helpers this app calls, on the platform APIs.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsetsCompat result = listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets));
            WindowInsets out = result == null ? null : result.toWindowInsets();
            return out != null ? out : insets;
        });
        view.requestApplyInsets();
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    /**
     * Offers content to the view. There is no receiver registry here, so nothing is consumed and
     * the whole payload is returned.
     */
    public static Object performReceiveContent(View view, Object payload) {
        return payload;
    }
}
