// Stand-in for ConstraintLayout's Carousel helper: its motion layout p and current index o.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Carousel extends View {
    public Motion p = new Motion();
    public int o;

    public Carousel(Context context) {
        super(context);
    }

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The carousel's motion layout: only its transition progress. */
    public static class Motion {
        public float progress;

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }
}
