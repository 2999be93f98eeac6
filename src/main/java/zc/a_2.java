package zc;

import android.graphics.Typeface;
import app.media.route.n_2;
import app.media.route.r_2;
import java.util.Collection;

/**
 * Callbacks of a merged listener: font loaded (b), upload failed (d), upload finished (u), and a
 * dynamic group's routes changed (f).
 */
public interface a_2 {
    void b(Typeface typeface);

    void d();

    void u(String msg);

    void f(r_2 controller, n_2 groupRoute, Collection<?> routes);
}
