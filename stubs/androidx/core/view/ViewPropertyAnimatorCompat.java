// Stand-in for androidx ViewPropertyAnimatorCompat: only the members this app calls.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    private final WeakReference<View> view;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }

    /** Animates alpha to the value. */
    public ViewPropertyAnimatorCompat a(float alpha) {
        View v = view.get();
        if (v != null) v.animate().alpha(alpha);
        return this;
    }

    /** Cancels the running animation. */
    public void b() {
        View v = view.get();
        if (v != null) v.animate().cancel();
    }

    /** Sets the listener told about start, end and cancel. */
    public ViewPropertyAnimatorCompat d(final ViewPropertyAnimatorListener listener) {
        final View v = view.get();
        if (v == null) return this;
        if (listener == null) {
            v.animate().setListener(null);
            return this;
        }
        v.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(v);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(v);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(v);
            }
        });
        return this;
    }
}
