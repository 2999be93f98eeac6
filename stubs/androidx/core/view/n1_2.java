// Stand-in for androidx core's view animator listener (obfuscated name): takes the view off screen when the animation ends.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class n1_2 extends AnimatorListenerAdapter {
    public final View a;
    public final Object b;
    public final int c;

    public n1_2(View view, Object owner, int kind) {
        this.a = view;
        this.b = owner;
        this.c = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (a.getParent() instanceof ViewGroup) {
            ((ViewGroup) a.getParent()).removeView(a);
        }
    }
}
