package f4;

import android.content.Context;
import com.lorvevan.tsdd.demo.ChatApplication;
import java.lang.ref.WeakReference;

/** Gives the running application's context (set up in ChatApplication.onCreate). */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** The application context, or null before the application has started. */
    public Context c() {
        WeakReference<ChatApplication> ref = ChatApplication.Companion.getInstanceRef();
        return ref == null ? null : ref.get();
    }
}
