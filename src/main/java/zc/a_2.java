package zc;

import android.graphics.Typeface;

/**
 * Callbacks of a merged listener: font loaded (b), upload failed (d), upload finished (u), and a
 * dynamic group's routes changed (f).
 */
public interface a_2 {
    void b(Typeface typeface);

    void d();

    void u(String msg);

    void f(app.media.route.r_2 controller, app.media.route.n_2 groupRoute, java.util.Collection<?> routes);
}
