// Stand-in for the RxPermissions helper (obfuscated name): a(permissions) makes a request whose d(consumer)
// asks the host activity for the permissions still missing and tells the consumer whether all are granted now.
package z4;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import io.reactivex.rxjava3.functions.Consumer;

public class b_2 {
    public final Object host;

    public b_2(Object host) {
        this.host = host;
    }

    public Request a(String[] permissions) {
        return new Request(host, permissions);
    }

    public static final class Request {
        private final Object host;
        private final String[] permissions;

        Request(Object host, String[] permissions) {
            this.host = host;
            this.permissions = permissions;
        }

        /**
         * Reports the grant state from before the dialog is answered, so missing permissions
         * always give false; RxPermissions emits its result only after the user responds.
         */
        public void d(Consumer<Object> consumer) {
            Context context = host instanceof Context ? (Context) host : null;
            boolean granted = context != null;
            java.util.ArrayList<String> missing = new java.util.ArrayList<>();
            for (String permission : permissions) {
                if (context == null || context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty() && host instanceof Activity) {
                ((Activity) host).requestPermissions(missing.toArray(new String[0]), 0x7A04);
            }
            try {
                consumer.accept(granted);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }
}
