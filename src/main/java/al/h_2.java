package al;

import java.lang.ref.WeakReference;

/** Presenter holding its view weakly (b). */
public class h_2 {
    public final WeakReference<Object> b;

    public h_2(Object view) {
        this.b = new WeakReference<>(view);
    }
}
