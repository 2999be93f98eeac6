package f4;

import android.content.Context;
import com.lorvevan.tsdd.demo.ChatApplication;
import java.lang.ref.WeakReference;

/** Gives the running application's context (set up in ChatApplication.onCreate). */
public final class AppContextProvider {
    public static final AppContextProvider instance = new AppContextProvider();

    private AppContextProvider() {
    }

    /** The application context, or null before the application has started. */
    public Context getContext() {
        WeakReference<ChatApplication> ref = ChatApplication.Companion.getInstanceRef();
        return ref == null ? null : ref.get();
    }
}
